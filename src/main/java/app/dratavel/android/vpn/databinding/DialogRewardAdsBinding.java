/*
 * Holds the five child views of the reward ads dialog, whose root is a ConstraintLayout, so
 * callers get typed references in one step. Both inflate overloads build the tree from
 * dialog_reward_ads and end in bind. bind finds each view by id in the order the fields are
 * declared and, if all are present, passes them to the private constructor. If any view is
 * missing, it throws a NullPointerException with the resource name of the first id not found.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogRewardAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancelRewardAdsDialog;

  @NonNull
  public final CustomTextView tvContentRewardAdsDialog;

  @NonNull
  public final CustomTextView tvTitleRewardAdsDialog;

  @NonNull
  public final CustomTextView tvWatchVideoRewardAdsDialog;

  @NonNull
  public final ConstraintLayout viewGetCoin;

  /**
   * The root and viewGetCoin share the type ConstraintLayout, so these two arguments would not be
   * caught by the compiler if swapped.
   */
  private DialogRewardAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancelRewardAdsDialog,
      @NonNull CustomTextView tvContentRewardAdsDialog,
      @NonNull CustomTextView tvTitleRewardAdsDialog,
      @NonNull CustomTextView tvWatchVideoRewardAdsDialog, @NonNull ConstraintLayout viewGetCoin) {
    this.rootView = rootView;
    this.ivCancelRewardAdsDialog = ivCancelRewardAdsDialog;
    this.tvContentRewardAdsDialog = tvContentRewardAdsDialog;
    this.tvTitleRewardAdsDialog = tvTitleRewardAdsDialog;
    this.tvWatchVideoRewardAdsDialog = tvWatchVideoRewardAdsDialog;
    this.viewGetCoin = viewGetCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below when
    // asked.
    View root = inflater.inflate(R.layout.dialog_reward_ads, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every failed lookup breaks out here with id left on the missing view; later lookups are
    // skipped.
    missingId: {
      id = R.id.ivCancelRewardAdsDialog;
      AppCompatImageView ivCancelRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvContentRewardAdsDialog;
      CustomTextView tvContentRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleRewardAdsDialog;
      CustomTextView tvTitleRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRewardAdsDialog == null) {
        break missingId;
      }

      id = R.id.tvWatchVideoRewardAdsDialog;
      CustomTextView tvWatchVideoRewardAdsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoRewardAdsDialog == null) {
        break missingId;
      }

      // viewGetCoin is a nested ConstraintLayout found by its own id, distinct from the root
      // passed in.
      id = R.id.viewGetCoin;
      ConstraintLayout viewGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewGetCoin == null) {
        break missingId;
      }

      // Runs only when all five views were found; the root cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogRewardAdsBinding((ConstraintLayout) rootView, ivCancelRewardAdsDialog,
          tvContentRewardAdsDialog, tvTitleRewardAdsDialog, tvWatchVideoRewardAdsDialog,
          viewGetCoin);
    }
    // For example, if tvTitleRewardAdsDialog is missing, the third lookup fails, and the message
    // names that id even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_lucky_wheel layout with the view-binding library rather than data binding.
 * inflate creates the tree and passes it to bind. bind looks up each required child by id with
 * ViewBindings.findChildViewById and builds the binding only if all are found. The
 * viewCongratulations child is wrapped by ViewCongratulationsBinding.bind, so its views are
 * reached through a nested binding. The instance holds only final view references and keeps no
 * other state.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.gamification.luckywheel.view.LuckyWheelView;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Typed references for dialog_lucky_wheel, including a nested binding for the included
 * congratulations layout. Every child is required.
 */
public final class DialogLuckyWheelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRedeem3Spin;

  @NonNull
  public final CustomTextView tvRedeem6Spin;

  @NonNull
  public final CustomTextView tvSpin;

  @NonNull
  public final CustomTextView tvSpinCount;

  /**
   * A nested binding rather than a View, built from the included layout's root.
   */
  @NonNull
  public final ViewCongratulationsBinding viewCongratulations;

  @NonNull
  public final LinearLayout viewRedeem3Spin;

  @NonNull
  public final LinearLayout viewRedeem6Spin;

  @NonNull
  public final LinearLayout viewRedeemSpin;

  @NonNull
  public final LinearLayout viewSpin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogLuckyWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LuckyWheelView luckyWheel, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvRedeem3Spin, @NonNull CustomTextView tvRedeem6Spin,
      @NonNull CustomTextView tvSpin, @NonNull CustomTextView tvSpinCount,
      @NonNull ViewCongratulationsBinding viewCongratulations,
      @NonNull LinearLayout viewRedeem3Spin, @NonNull LinearLayout viewRedeem6Spin,
      @NonNull LinearLayout viewRedeemSpin, @NonNull LinearLayout viewSpin) {
    this.rootView = rootView;
    this.luckyWheel = luckyWheel;
    this.tvCancel = tvCancel;
    this.tvRedeem3Spin = tvRedeem3Spin;
    this.tvRedeem6Spin = tvRedeem6Spin;
    this.tvSpin = tvSpin;
    this.tvSpinCount = tvSpinCount;
    this.viewCongratulations = viewCongratulations;
    this.viewRedeem3Spin = viewRedeem3Spin;
    this.viewRedeem6Spin = viewRedeem6Spin;
    this.viewRedeemSpin = viewRedeemSpin;
    this.viewSpin = viewSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater returns the parent when
    // it attaches itself, and bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_lucky_wheel, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind throws if a required child is missing, so a returned binding always has every field
    // set.
    return bind(root);
  }

  /**
   * The first missing child, in the order below, ends the search and is the id reported.
   */
  @NonNull
  public static DialogLuckyWheelBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was missing.
    int id;
    // Each successful lookup falls through to the next. Any null breaks out of the block with id
    // still holding the failed id, and the code after the block turns it into an error.
    missingId: {
      id = R.id.luckyWheel;
      // findChildViewById searches rootView's children and their subtrees, never rootView itself.
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRedeem3Spin;
      CustomTextView tvRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem3Spin == null) {
        break missingId;
      }

      id = R.id.tvRedeem6Spin;
      CustomTextView tvRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem6Spin == null) {
        break missingId;
      }

      id = R.id.tvSpin;
      CustomTextView tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
        break missingId;
      }

      id = R.id.tvSpinCount;
      CustomTextView tvSpinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinCount == null) {
        break missingId;
      }

      id = R.id.viewCongratulations;
      // Typed as a plain View because the nested binding, not this class, knows the included
      // layout's root type.
      View viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }
      // Any failure inside ViewCongratulationsBinding.bind surfaces here, before the remaining ids
      // are looked up.
      ViewCongratulationsBinding binding_viewCongratulations = ViewCongratulationsBinding.bind(viewCongratulations);

      id = R.id.viewRedeem3Spin;
      LinearLayout viewRedeem3Spin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeem3Spin == null) {
        break missingId;
      }

      id = R.id.viewRedeem6Spin;
      LinearLayout viewRedeem6Spin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeem6Spin == null) {
        break missingId;
      }

      id = R.id.viewRedeemSpin;
      LinearLayout viewRedeemSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemSpin == null) {
        break missingId;
      }

      id = R.id.viewSpin;
      LinearLayout viewSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewSpin == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; a different root type
      // throws a ClassCastException.
      return new DialogLuckyWheelBinding((ConstraintLayout) rootView, luckyWheel, tvCancel,
          tvRedeem3Spin, tvRedeem6Spin, tvSpin, tvSpinCount, binding_viewCongratulations,
          viewRedeem3Spin, viewRedeem6Spin, viewRedeemSpin, viewSpin);
    }
    // Resolves the id to its full resource name, in package:id/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break missingId. For example, if tvSpin is absent, the lookups from
    // luckyWheel to tvRedeem6Spin succeed and the tvSpin lookup returns null. The message then
    // names R.id.tvSpin, and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the clear-history confirmation dialog layout to typed fields: its root ConstraintLayout
 * and four text views. Both inflate overloads inflate the layout and then call bind; callers that
 * already hold the inflated view can call bind directly. bind looks up each child by id and
 * returns a binding only when all four are present. If one is absent, bind throws a
 * NullPointerException that names that resource. The references are set once in the private
 * constructor and never change.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogConfirmClearHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogClearHistory;

  @NonNull
  public final CustomTextView tvConfirmDialogClearHistory;

  @NonNull
  public final CustomTextView tvDesDialogClearHistory;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogConfirmClearHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvCancelDialogClearHistory,
      @NonNull CustomTextView tvConfirmDialogClearHistory,
      @NonNull CustomTextView tvDesDialogClearHistory, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancelDialogClearHistory = tvCancelDialogClearHistory;
    this.tvConfirmDialogClearHistory = tvConfirmDialogClearHistory;
    this.tvDesDialogClearHistory = tvDesDialogClearHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so root is the layout's own top view rather
    // than the parent. The parent is given only so the root's layout params can be resolved. If
    // attachToParent is true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmClearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing id. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.tvCancelDialogClearHistory;
      CustomTextView tvCancelDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogClearHistory;
      CustomTextView tvConfirmDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvDesDialogClearHistory;
      CustomTextView tvDesDialogClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesDialogClearHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogConfirmClearHistoryBinding((ConstraintLayout) rootView,
          tvCancelDialogClearHistory, tvConfirmDialogClearHistory, tvDesDialogClearHistory,
          tvTitle);
    }
    // Turns the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

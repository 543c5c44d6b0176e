/*
 * Binds the delete confirmation dialog layout to typed fields for its ConstraintLayout root and
 * three text views: cancel, delete and title. Both inflate overloads inflate the layout and then
 * pass the result to bind, which requires all three children. A failed lookup stops bind and
 * raises a NullPointerException naming the missing id. The fields are assigned once in the private
 * constructor, so a binding is only ever built from a fully resolved view tree.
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

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancelDialogConfirm;

  @NonNull
  public final CustomTextView tvDeleteDialogConfirm;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvCancelDialogConfirm,
      @NonNull CustomTextView tvDeleteDialogConfirm,
      @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.tvCancelDialogConfirm = tvCancelDialogConfirm;
    this.tvDeleteDialogConfirm = tvDeleteDialogConfirm;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used only to resolve layout params during inflation. Attaching is done by
    // hand afterwards, so the returned binding always wraps the inflated root. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id set to the view that was not found. For example, a layout
    // lacking tvDeleteDialogConfirm passes the first check and exits at the second, and the
    // message names that id.
    missingId: {
      id = R.id.tvCancelDialogConfirm;
      CustomTextView tvCancelDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeleteDialogConfirm;
      CustomTextView tvDeleteDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // This point is reached only when all three lookups succeeded. The root must be a
      // ConstraintLayout for the cast to pass.
      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, tvCancelDialogConfirm,
          tvDeleteDialogConfirm, tvTitleDialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rename dialog's six views under a ConstraintLayout root: an icon, a text input layout
 * with its edit field, and three text views. inflate builds the tree from dialog_rename and hands
 * it to bind. bind checks the ids one at a time and builds the binding only if every view exists;
 * the first one that is missing ends the search and is reported by resource name in a
 * NullPointerException. The fields are final and set once in the private constructor, so a binding
 * always refers to the views found at bind time.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRenameDialog;

  @NonNull
  public final TextInputLayout layoutRenameField;

  @NonNull
  public final TextInputEditText renameField;

  @NonNull
  public final CustomTextView tvCancelDialogRename;

  @NonNull
  public final CustomTextView tvRenameDialog;

  @NonNull
  public final CustomTextView tvTitleDialogConfirm;

  private DialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRenameDialog, @NonNull TextInputLayout layoutRenameField,
      @NonNull TextInputEditText renameField, @NonNull CustomTextView tvCancelDialogRename,
      @NonNull CustomTextView tvRenameDialog, @NonNull CustomTextView tvTitleDialogConfirm) {
    this.rootView = rootView;
    this.ivRenameDialog = ivRenameDialog;
    this.layoutRenameField = layoutRenameField;
    this.renameField = renameField;
    this.tvCancelDialogRename = tvCancelDialogRename;
    this.tvRenameDialog = tvRenameDialog;
    this.tvTitleDialogConfirm = tvTitleDialogConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching, if asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup leave early with id naming that view, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.ivRenameDialog;
      AppCompatImageView ivRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameDialog == null) {
        break missingId;
      }

      id = R.id.layoutRenameField;
      TextInputLayout layoutRenameField = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenameField == null) {
        break missingId;
      }

      id = R.id.renameField;
      // The edit field is searched from the root, not from layoutRenameField, so it is found even
      // though it sits inside that layout.
      TextInputEditText renameField = ViewBindings.findChildViewById(rootView, id);
      if (renameField == null) {
        break missingId;
      }

      id = R.id.tvCancelDialogRename;
      CustomTextView tvCancelDialogRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogRename == null) {
        break missingId;
      }

      id = R.id.tvRenameDialog;
      CustomTextView tvRenameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogConfirm;
      CustomTextView tvTitleDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to work.
      return new DialogRenameBinding((ConstraintLayout) rootView, ivRenameDialog, layoutRenameField,
          renameField, tvCancelDialogRename, tvRenameDialog, tvTitleDialogConfirm);
    }
    // For example, a layout without tvRenameDialog stops at the fifth lookup, and the message
    // names tvRenameDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

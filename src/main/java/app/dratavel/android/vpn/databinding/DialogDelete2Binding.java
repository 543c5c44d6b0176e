/*
 * Binds the second delete dialog layout to typed fields for its ConstraintLayout root and four
 * text views: cancel, content, title and yes. Both inflate overloads inflate the layout and then
 * call bind, which finds every child by id in a fixed order. A binding is returned only if all
 * four exist; otherwise bind throws a NullPointerException naming the first missing id. The fields
 * are final and set once in the private constructor.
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

public final class DialogDelete2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYes;

  private DialogDelete2Binding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvYes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelete2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelete2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred, so root is the layout's own top view. The parent only helps
    // resolve layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelete2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the break leaves it naming the failed view. For
    // instance, if tvTitle is absent, cancel and content are found, the third check breaks, and
    // the message names tvTitle.
    missingId: {
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      CustomTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all four views resolved. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogDelete2Binding((ConstraintLayout) rootView, tvCancel, tvContent, tvTitle,
          tvYes);
    }
    // The resource name makes the exception message identify the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

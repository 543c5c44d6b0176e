/*
 * Declares the data-binding base for the delete dialog, exposing a recycle-bin image and four text
 * views as public final fields. A concrete subclass passes in the views it has located. The static
 * inflate and bind methods delegate to ViewDataBinding with R.layout.dialog_delete to obtain the
 * concrete instance. Overloads that omit the component use DataBindingUtil.getDefaultComponent();
 * the deprecated overloads accept one. No state is kept beyond the view references and what the
 * base class manages.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRecycleBinDeleteNote;

  @NonNull
  public final CustomTextView tvCancelDeleteNotes;

  @NonNull
  public final CustomTextView tvConfirmDeleteNotes;

  @NonNull
  public final CustomTextView tvDeleteNotes;

  @NonNull
  public final CustomTextView tvDesDeleteNotes;

  /**
   * Passes _localFieldCount to the base class, which uses it to size its observable-field
   * tracking, and stores the five views unchanged.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecycleBinDeleteNote, CustomTextView tvCancelDeleteNotes,
      CustomTextView tvConfirmDeleteNotes, CustomTextView tvDeleteNotes,
      CustomTextView tvDesDeleteNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecycleBinDeleteNote = ivRecycleBinDeleteNote;
    this.tvCancelDeleteNotes = tvCancelDeleteNotes;
    this.tvConfirmDeleteNotes = tvConfirmDeleteNotes;
    this.tvDeleteNotes = tvDeleteNotes;
    this.tvDesDeleteNotes = tvDesDeleteNotes;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and takes the no-container path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attaching, so the returned binding's root stands alone.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are forwarded as given; the binding is built for this layout id.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is cast to this abstract type.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}

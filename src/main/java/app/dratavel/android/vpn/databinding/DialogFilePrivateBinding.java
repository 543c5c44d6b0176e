/*
 * Exposes the four text views of dialog_file_private as final fields on a ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then builds the subclass, which finds the views and calls the
 * protected constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obroria.designsystem.view.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

/**
 * Binding for dialog_file_private (FilePrivateDialog): a title, a description and cancel/confirm
 * buttons. It declares no variables.
 */
public abstract class DialogFilePrivateBinding extends ViewDataBinding {
  /**
   * Each of these fields is set exactly once by the constructor, from views the subclass has
   * already found.
   */
  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  /**
   * Protected, so only a subclass can create it; _localFieldCount goes to ViewDataBinding to size
   * its observed-field storage.
   */
  protected DialogFilePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle, CustomTextView tvDes, CustomTextView tvCancel, CustomTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets LayoutInflater apply its layout params to the inflated view even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<DialogFilePrivateBinding>inflateInternal(inflater, R.layout.dialog_file_private, null, false, component);
  }

  public static DialogFilePrivateBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated bind, which expects view to be the
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_file_private layout (tag "layout/dialog_file_private_0").
    return (DialogFilePrivateBinding)bind(component, view, R.layout.dialog_file_private);
  }
}

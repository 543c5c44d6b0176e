/*
 * Gives typed access to the four text views of dialog_network_error through the data-binding
 * library. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated ones. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library creates the subclass mapped to that layout, which finds the
 * views and calls the constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

/**
 * Data-binding form of dialog_network_error: a title, a description and confirm / cancel text views.
 */
public abstract class DialogNetworkErrorBinding extends ViewDataBinding {
  /**
   * All four fields are final and assigned once, in the constructor, from views the subclass has
   * already found.
   */
  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvCancel;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvConfirm;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvDes;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking with
   * it.
   */
  public DialogNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obroria.designsystem.view.CustomTextView tvCancel, com.obroria.designsystem.view.CustomTextView tvConfirm, com.obroria.designsystem.view.CustomTextView tvDes, com.obroria.designsystem.view.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and gets no parent layout params.
    return ViewDataBinding.<DialogNetworkErrorBinding>inflateInternal(inflater, R.layout.dialog_network_error, null, false, component);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<DialogNetworkErrorBinding>inflateInternal(inflater, R.layout.dialog_network_error, root, attachToRoot, component);
  }

  public static DialogNetworkErrorBinding bind(@NonNull View view) {
    // view should be the root of an inflated dialog_network_error tree; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.dialog_network_error to a subclass of this
    // type.
    return (DialogNetworkErrorBinding)bind(component, view, R.layout.dialog_network_error);
  }
}

/*
 * Gives typed access to the cancel icon and retry text view of dialog_error_billing through the
 * data-binding library. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dratavel.android.vpn.R;

/**
 * Binding for R.layout.dialog_error_billing: cancel icon and retry button.
 */
public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the subclass's mapped array; tvRetry comes from
   * slot 2.
   */
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView tvRetry;

  /**
   * Both views arrive already found and cast by the subclass that calls this constructor.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed on even when attachToRoot is false, so LayoutInflater can build the root's
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root is left for the caller to add.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params and is returned detached.
    return ViewDataBinding.<DialogErrorBillingBinding>inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    // Delegates with the default component; the result's runtime type is the subclass the library
    // maps to the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an R.layout.dialog_error_billing inflation.
   */
  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for
    // R.layout.dialog_error_billing.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }
}

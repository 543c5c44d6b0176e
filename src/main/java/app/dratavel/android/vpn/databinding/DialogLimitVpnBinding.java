/*
 * Exposes the RecyclerView and the two CustomTextViews of dialog_limit_vpn as final fields on a
 * ViewDataBinding. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass then finds the views and calls the protected
 * constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for dialog_limit_vpn (LimitDialogFragment). It declares no variables: rcView lists the
 * allowed countries and their servers, tvOK returns the pick, tvUnLockLimitations opens the store.
 */
public abstract class DialogLimitVpnBinding extends ViewDataBinding {
  /**
   * Holds the layout's RecyclerView; this class sets nothing on it.
   */
  @NonNull
  public final RecyclerView rcView;

  /**
   * Assigned once in the constructor, like the other two view fields.
   */
  @NonNull
  public final CustomTextView tvOK;

  @NonNull
  public final CustomTextView tvUnLockLimitations;

  /**
   * The subclass must pass the views in this parameter order, so its casts have to line up with
   * rcView, tvOK and tvUnLockLimitations.
   */
  protected DialogLimitVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, CustomTextView tvOK, CustomTextView tvUnLockLimitations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tvOK = tvOK;
    this.tvUnLockLimitations = tvUnLockLimitations;
  }

  @NonNull
  public static DialogLimitVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params to the inflated view when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<DialogLimitVpnBinding>inflateInternal(inflater, R.layout.dialog_limit_vpn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it itself.
    return ViewDataBinding.<DialogLimitVpnBinding>inflateInternal(inflater, R.layout.dialog_limit_vpn, null, false, component);
  }

  public static DialogLimitVpnBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_limit_vpn layout (tag "layout/dialog_limit_vpn_0").
    return (DialogLimitVpnBinding)bind(component, view, R.layout.dialog_limit_vpn);
  }
}

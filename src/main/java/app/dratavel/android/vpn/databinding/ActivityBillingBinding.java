/*
 * Declares the typed view holder for the activity_billing layout on top of the AndroidX
 * data-binding base class. It exposes the toolbar, the back and banner images, the package list,
 * the point row and its text, and the nested loading binding as final fields. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_billing, and that base helper picks the concrete subclass. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBannerBilling;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final CustomTextView tvPoint;

  /**
   * Holds a binding of the included loading layout rather than a plain view, so the outer binding
   * can drive its dirty state and lifecycle.
   */
  @NonNull
  public final ViewLoadingBillingBinding viewLoadingBilling;

  @NonNull
  public final LinearLayout viewPoint;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the concrete subclass
   * passes 1, for the included loading binding. The views arrive already located, so this
   * constructor only stores them.
   */
  public ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBannerBilling, RecyclerView rvPackage,
      CustomTextView tvPoint, ViewLoadingBillingBinding viewLoadingBilling, LinearLayout viewPoint,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBannerBilling = ivBannerBilling;
    this.rvPackage = rvPackage;
    this.tvPoint = tvPoint;
    this.viewLoadingBilling = viewLoadingBilling;
    this.viewPoint = viewPoint;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the process-wide default component, which is null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root supplies layout params, and with attachToRoot true the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base class's generic
    // return type.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}

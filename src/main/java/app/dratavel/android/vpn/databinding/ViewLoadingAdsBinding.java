/*
 * Declares the typed view fields and static factories for the view_loading_ads layout on top of
 * the data binding base class ViewDataBinding. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind, called with R.layout.view_loading_ads. When no binding
 * component is given, DataBindingUtil's default component is passed. The result is cast to this
 * type. ViewLoadingAdsBindingImpl supplies the views through the public constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewLoadingAdsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * A subclass passes in the three views; _localFieldCount is the number of observed fields, which
   * ViewLoadingAdsBindingImpl gives as 0.
   */
  public ViewLoadingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pbLoading, TextView tvLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return (ViewLoadingAdsBinding)inflateInternal(inflater, R.layout.view_loading_ads, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ViewLoadingAdsBinding)inflateInternal(inflater, R.layout.view_loading_ads, parent, attachToParent, bindingComponent);
  }

  public static ViewLoadingAdsBinding bind(@NonNull View view) {
    // Does not inflate anything; view must already be the root of a view_loading_ads tree, because
    // the layout id passed with it decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingAdsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base class returns a binding for this layout id.
    return (ViewLoadingAdsBinding)bind(bindingComponent, view, R.layout.view_loading_ads);
  }
}

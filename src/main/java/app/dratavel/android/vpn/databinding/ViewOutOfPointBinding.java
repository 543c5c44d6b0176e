/*
 * Holds typed references to the four id views of the view_out_of_point layout and the factories
 * that create them. Inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and
 * bind overloads pass it to the base bind. Versions without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views up and hands them
 * to the protected constructor.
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

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for view_out_of_point (OutOfPointDialog). It declares no variables: viewGetOutOfPoint
 * leads to more points, tvGetPremium to the store, ivCanOutOfPoint closes.
 */
public abstract class ViewOutOfPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCanOutOfPoint;

  @NonNull
  public final CustomTextView tvGetPremium;

  @NonNull
  public final LinearLayout viewGetOutOfPoint;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Protected, so only a subclass or code in this package builds one; the views are stored without
   * checks.
   */
  protected ViewOutOfPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCanOutOfPoint, CustomTextView tvGetPremium, LinearLayout viewGetOutOfPoint, LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanOutOfPoint = ivCanOutOfPoint;
    this.tvGetPremium = tvGetPremium;
    this.viewGetOutOfPoint = viewGetOutOfPoint;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root, and the binding still wraps the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutOfPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach make this return a detached layout.
    return ViewDataBinding.<ViewOutOfPointBinding>inflateInternal(inflater, R.layout.view_out_of_point, null, false, component);
  }

  public static ViewOutOfPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOutOfPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_out_of_point layout (tag "layout/view_out_of_point_0").
    return (ViewOutOfPointBinding)bind(component, view, R.layout.view_out_of_point);
  }
}

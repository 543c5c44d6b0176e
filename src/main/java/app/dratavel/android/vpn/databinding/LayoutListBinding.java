/*
 * Declares the binding for R.layout.layout_list: a RelativeLayout toolbar holding a back image and
 * two CustomTextViews, placed above a TabLayout and a ViewPager2. Callers get an instance only
 * through the static inflate and bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind, keyed on R.layout.layout_list. Because
 * the class is abstract, the object returned is always a concrete subclass. The six public view
 * fields are set once in the constructor and never reassigned, so callers can keep them for the
 * whole life of the binding.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dratavel.android.vpn.R;

import com.google.android.material.tabs.TabLayout;
import com.obroria.designsystem.view.CustomTextView;

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * must track. The view arguments must already be resolved from the inflated tree, in this exact
   * parameter order.
   */
  public LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, TabLayout tabLayout, RelativeLayout toolbar,
      CustomTextView tvPoint, CustomTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent with no parent, so the result is detached and the
    // root's XML layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent as root even when attachToRoot is false, so the root view's layout
    // parameters are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout is fixed to
    // R.layout.layout_list; only root, attachToRoot and component vary.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  public static LayoutListBinding bind(@NonNull View view) {
    // The view must be the root of an R.layout.layout_list inflation, because the lookup below is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListBinding)bind(component, view, R.layout.layout_list);
  }
}

/*
 * Exposes typed references to the views of the fragment_browser_parent layout: a ConstraintLayout,
 * a plain View, a BottomNavigationView, a ViewPager2, a ProgressBar, and the nested binding of an
 * included loading layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. A subclass such as FragmentBrowserParentBindingImpl finds each view and hands it to the
 * constructor, after which the final fields do not change.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dratavel.android.vpn.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentBrowserParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final View line;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final ProgressBar progressBrowserParent;

  /**
   * A binding object for the included layout rather than a View; reach its root view through
   * getRoot().
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Only stores what it is given, so the subclass must pass the views in this parameter order;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  public FragmentBrowserParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottomView, View line, BottomNavigationView mainBottom,
      ViewPager2 mainViewpager, ProgressBar progressBrowserParent,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomView = layoutBottomView;
    this.line = line;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.progressBrowserParent = progressBrowserParent;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static FragmentBrowserParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserParentBinding>inflateInternal(inflater, R.layout.fragment_browser_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserParentBinding>inflateInternal(inflater, R.layout.fragment_browser_parent, null, false, component);
  }

  public static FragmentBrowserParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_browser_parent, because the lookup is made
    // for that layout id.
    return (FragmentBrowserParentBinding)bind(component, view, R.layout.fragment_browser_parent);
  }
}

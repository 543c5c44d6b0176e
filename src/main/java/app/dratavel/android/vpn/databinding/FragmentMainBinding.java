/*
 * Declares typed handles for the fragment_main layout's views and the static methods that inflate
 * or bind it. The short overloads supply the default binding component and call the
 * component-taking variants. Those variants go through the base class to inflate
 * R.layout.fragment_main or to wrap an existing view. A subclass passes the view references in
 * through the constructor, and from then on the final fields do not change.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.banner.MainBannerAdView;
import app.dratavel.android.vpn.ads.cp.ExpandNativeCPView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final ExpandNativeCPView nativeCpViewMain;

  @NonNull
  public final FrameLayout nativeMain;

  @NonNull
  public final MainBannerAdView viewBannerAds;

  /**
   * This is the binding of an included layout rather than a plain view, so the included views are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view handles are
   * stored exactly as given.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainNavigation, ViewPager2 mainViewpager,
      ExpandNativeCPView nativeCpViewMain, FrameLayout nativeMain, MainBannerAdView viewBannerAds,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigation = mainNavigation;
    this.mainViewpager = mainViewpager;
    this.nativeCpViewMain = nativeCpViewMain;
    this.nativeMain = nativeMain;
    this.viewBannerAds = viewBannerAds;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_main, using the default component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main under the caller's component and returns the binding the
    // base class creates for it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}

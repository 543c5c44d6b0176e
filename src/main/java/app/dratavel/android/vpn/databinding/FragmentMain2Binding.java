/*
 * Declares typed, final fields for every id view in the main home layout, and a nested
 * ViewLoadingAdsBinding for the included loading layout. It also offers static factories that
 * create the binding. A concrete subclass finds the views with mapBindings and passes them to the
 * protected constructor in the parameter order shown. That order must match field for field,
 * because each argument is simply assigned. The inflate overloads without a component fetch the
 * default DataBindingComponent and end in inflateInternal, while bind attaches to an existing root
 * instead of inflating a new one.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for fragment_main2, the home tab (HomeFragment). It declares no variables; the included
 * view_loading_ads binding is viewLoadingAds, whose viewLoading covers the screen while an ad loads.
 */
public abstract class FragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationConnectedHome;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView cardThumb;

  @NonNull
  public final FrameLayout connectionStatus;

  @NonNull
  public final AppCompatImageView icSearchHome;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView ivBrowserHome;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * A direct child of layoutConnect: HomeFragment changes its vertical bias there.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutBrowserHome;

  @NonNull
  public final ConstraintLayout layoutConnect;

  @NonNull
  public final ConstraintLayout llByteIn;

  @NonNull
  public final RelativeLayout llChooseVPN;

  @NonNull
  public final ConstraintLayout llConnectState;

  @NonNull
  public final NativeAdView nativeAdsHome;

  @NonNull
  public final MediumNativeCPView nativeCpHome;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextView tvByteIn;

  @NonNull
  public final CustomTextView tvByteInUnit;

  @NonNull
  public final CustomTextView tvByteOut;

  @NonNull
  public final CustomTextView tvByteOutUnit;

  @NonNull
  public final CustomTextView tvConnected;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvIP;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTimeVip;

  @NonNull
  public final CustomTextView tvTitleByteIn;

  @NonNull
  public final CustomTextView tvTitleByteOut;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  @NonNull
  public final LinearLayout viewDayVip;

  /**
   * This is a binding of its own rather than a view; the loading layout's views are reached
   * through it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final FrameLayout viewVip;

  /**
   * The connect button; hidden while animationConnectedHome shows the connected state.
   */
  @NonNull
  public final AppCompatImageView vpnBtn;

  /**
   * Each parameter is stored as given, with no checks. A subclass that passes views in another
   * order gets fields that point at the wrong views, or fails at its own cast before this
   * constructor runs.
   */
  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationConnectedHome, LottieAnimationView animationView,
      ShapeableImageView cardThumb, FrameLayout connectionStatus, AppCompatImageView icSearchHome,
      AppCompatImageView imgNext, AppCompatImageView ivBrowserHome,
      AppCompatImageView ivCrossExchange, AppCompatImageView ivVip, FrameLayout layoutAds,
      ConstraintLayout layoutBrowserHome, ConstraintLayout layoutConnect, ConstraintLayout llByteIn,
      RelativeLayout llChooseVPN, ConstraintLayout llConnectState, NativeAdView nativeAdsHome,
      MediumNativeCPView nativeCpHome, LottieAnimationView progressBar, LinearLayout toolbar,
      CustomTextView tvByteIn, CustomTextView tvByteInUnit, CustomTextView tvByteOut,
      CustomTextView tvByteOutUnit, CustomTextView tvConnected, CustomTextView tvCountry,
      CustomTextView tvIP, CustomTextView tvNewApp, CustomTextView tvStatus,
      CustomTextView tvTimeVip, CustomTextView tvTitleByteIn, CustomTextView tvTitleByteOut,
      View vCenter, ConstraintLayout viewCrossExchange, LinearLayout viewDayVip,
      ViewLoadingAdsBinding viewLoadingAds, FrameLayout viewVip, AppCompatImageView vpnBtn) {
    // Passes the count through; ViewDataBinding sizes its table of observed fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationConnectedHome = animationConnectedHome;
    this.animationView = animationView;
    this.cardThumb = cardThumb;
    this.connectionStatus = connectionStatus;
    this.icSearchHome = icSearchHome;
    this.imgNext = imgNext;
    this.ivBrowserHome = ivBrowserHome;
    this.ivCrossExchange = ivCrossExchange;
    this.ivVip = ivVip;
    this.layoutAds = layoutAds;
    this.layoutBrowserHome = layoutBrowserHome;
    this.layoutConnect = layoutConnect;
    this.llByteIn = llByteIn;
    this.llChooseVPN = llChooseVPN;
    this.llConnectState = llConnectState;
    this.nativeAdsHome = nativeAdsHome;
    this.nativeCpHome = nativeCpHome;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvByteIn = tvByteIn;
    this.tvByteInUnit = tvByteInUnit;
    this.tvByteOut = tvByteOut;
    this.tvByteOutUnit = tvByteOutUnit;
    this.tvConnected = tvConnected;
    this.tvCountry = tvCountry;
    this.tvIP = tvIP;
    this.tvNewApp = tvNewApp;
    this.tvStatus = tvStatus;
    this.tvTimeVip = tvTimeVip;
    this.tvTitleByteIn = tvTitleByteIn;
    this.tvTitleByteOut = tvTitleByteOut;
    this.vCenter = vCenter;
    this.viewCrossExchange = viewCrossExchange;
    this.viewDayVip = viewDayVip;
    this.viewLoadingAds = viewLoadingAds;
    this.viewVip = viewVip;
    this.vpnBtn = vpnBtn;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Public so callers can pass their own component; the shorter overloads route here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a container.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    // Creates a binding over an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class builds the fragment_main2 binding for this view, then
   * casts the result to this type.
   */
  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main2 layout (tag "layout/fragment_main2_0").
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main2);
  }
}

/*
 * Exposes typed references to the views of the fragment_favorite_sites layout: a ScrollView, three
 * ConstraintLayouts, a LinearLayout, an AppCompatImageView, a RecyclerView, eight CustomTextViews,
 * two native ad views, a FrameLayout and the nested binding of an included loading layout. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal and the bind
 * overloads attach to a view already inflated from it. A subclass must find every view and hand it
 * to the constructor; the final fields keep those references for the life of the binding.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentFavoriteSitesBinding extends ViewDataBinding {
  /**
   * An AppCompatImageView; viewCrossExchange further down is a separate ConstraintLayout field.
   */
  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final ConstraintLayout layoutHistoryFavoriteSites;

  @NonNull
  public final LinearLayout layoutMoreHistoryFavoriteSites;

  @NonNull
  public final ConstraintLayout layoutShortCut;

  /**
   * Typed as a ScrollView, whatever its name suggests.
   */
  @NonNull
  public final ScrollView llRoot;

  /**
   * NativeAdView is from the com.obroria channel-manager package; nativeCpViewItem is the app's
   * own MediumNativeCPView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewItem;

  @NonNull
  public final RecyclerView rcvHistoryFavoriteSites;

  /**
   * Eight of the text fields are CustomTextView from the com.obroria design system, not
   * android.widget.TextView, so their own methods are available directly.
   */
  @NonNull
  public final CustomTextView tvDailymotionHomeBrowser;

  @NonNull
  public final CustomTextView tvFacebookHomeBrowser;

  @NonNull
  public final CustomTextView tvHistoryFavoriteSites;

  @NonNull
  public final CustomTextView tvInstagramHomeBrowser;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final CustomTextView tvTiktokHomeBrowser;

  @NonNull
  public final CustomTextView tvTwitterHomeBrowser;

  @NonNull
  public final CustomTextView tvVimeoHomeBrowser;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  /**
   * A nested binding for the included layout, not a View; use getRoot() for its root view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Nineteen view references plus the nested binding are stored as given; many parameters share
   * the CustomTextView or ConstraintLayout type, so a wrong order would still compile and silently
   * swap views.
   */
  public FragmentFavoriteSitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCrossExchange,
      ConstraintLayout layoutHistoryFavoriteSites, LinearLayout layoutMoreHistoryFavoriteSites,
      ConstraintLayout layoutShortCut, ScrollView llRoot, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewItem, RecyclerView rcvHistoryFavoriteSites,
      CustomTextView tvDailymotionHomeBrowser, CustomTextView tvFacebookHomeBrowser,
      CustomTextView tvHistoryFavoriteSites, CustomTextView tvInstagramHomeBrowser,
      CustomTextView tvNewApp, CustomTextView tvTiktokHomeBrowser,
      CustomTextView tvTwitterHomeBrowser, CustomTextView tvVimeoHomeBrowser, FrameLayout viewAds,
      ConstraintLayout viewCrossExchange, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrossExchange = ivCrossExchange;
    this.layoutHistoryFavoriteSites = layoutHistoryFavoriteSites;
    this.layoutMoreHistoryFavoriteSites = layoutMoreHistoryFavoriteSites;
    this.layoutShortCut = layoutShortCut;
    this.llRoot = llRoot;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.rcvHistoryFavoriteSites = rcvHistoryFavoriteSites;
    this.tvDailymotionHomeBrowser = tvDailymotionHomeBrowser;
    this.tvFacebookHomeBrowser = tvFacebookHomeBrowser;
    this.tvHistoryFavoriteSites = tvHistoryFavoriteSites;
    this.tvInstagramHomeBrowser = tvInstagramHomeBrowser;
    this.tvNewApp = tvNewApp;
    this.tvTiktokHomeBrowser = tvTiktokHomeBrowser;
    this.tvTwitterHomeBrowser = tvTwitterHomeBrowser;
    this.tvVimeoHomeBrowser = tvVimeoHomeBrowser;
    this.viewAds = viewAds;
    this.viewCrossExchange = viewCrossExchange;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so only the inflater, parent and attach flag are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_favorite_sites into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentFavoriteSitesBinding>inflateInternal(inflater, R.layout.fragment_favorite_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return ViewDataBinding.<FragmentFavoriteSitesBinding>inflateInternal(inflater, R.layout.fragment_favorite_sites, null, false, component);
  }

  public static FragmentFavoriteSitesBinding bind(@NonNull View view) {
    // The same default component is used as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteSitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_favorite_sites, since the lookup is keyed on that layout
    // id; the result is cast to this type.
    return (FragmentFavoriteSitesBinding)bind(component, view, R.layout.fragment_favorite_sites);
  }
}

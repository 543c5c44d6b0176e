/*
 * Holds final, typed references to the views of the browser fragment layout and to the binding of
 * its included loading-ads layout, so fragment code reaches views through fields instead of
 * lookups. The views span a drawer, a home area with tabs and a pager, a browser toolbar and web
 * view, a download button, ad containers and a bookmark drawer. The static bind and inflate
 * methods all target R.layout.fragment_browser. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call the ViewDataBinding
 * helpers and cast the result to this type.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.banner.WebViewBannerAdView;
import app.dratavel.android.vpn.ads.cp.ExpandNativeCPView;
import app.dratavel.android.vpn.browser.view.CustomWebView;
import app.dratavel.android.vpn.browser.view.ResizableKeyboardCoordinatorLayout;
import app.dratavel.android.vpn.browser.view.RipplePulseLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bookmarkDrawer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RipplePulseLayout btnDownload;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the bindings array, the slot
   * reserved for the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Filled from slot 3, the first entry in the subclass's id table, which comes right after the
   * root, include-parent and included-binding slots.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText editTextBrowser;

  @NonNull
  public final AppCompatEditText editTextHome;

  @NonNull
  public final AppCompatImageView ivBackToolbarHome;

  @NonNull
  public final AppCompatImageView ivBookmarkDrawer;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivMenuBrowser;

  @NonNull
  public final AppCompatImageView ivMenuHome;

  @NonNull
  public final ResizableKeyboardCoordinatorLayout layoutBrowser;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final LinearLayout layoutNoResourceBookmarkDrawer;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchBrowser;

  @NonNull
  public final FrameLayout layoutSuggestSiteHome;

  @NonNull
  public final View lineBookmarkDrawer;

  /**
   * Filled from slot 1, the view that contains the included loading-ads layout; it is located
   * through its binding tag, not through the id table, so it has no id entry there.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Typed as the project's CustomWebView rather than a plain WebView, so callers can use that
   * class's own members without casting.
   */
  @NonNull
  public final CustomWebView mainWebView;

  @NonNull
  public final FrameLayout nativeBrowser;

  @NonNull
  public final ExpandNativeCPView nativeCpViewBrowser;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressParsingVideo;

  @NonNull
  public final RecyclerView rcvBookmarkDrawer;

  @NonNull
  public final RecyclerView rcvSuggestSiteBrowser;

  @NonNull
  public final RecyclerView rcvSuggestSiteHome;

  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final MotionLayout toolbarBrowser;

  @NonNull
  public final MotionLayout toolbarHome;

  @NonNull
  public final CustomTextView tvCancelHome;

  @NonNull
  public final WebViewBannerAdView viewBrowserBannerAds;

  @NonNull
  public final FrameLayout viewContainBrowserBannerAds;

  /**
   * Holds the included layout's binding object, not a view; the subclass forwards invalidation,
   * pending-bind checks, lifecycle owner and execution to it, so code using this binding does not
   * manage the child separately.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final AppCompatImageView viewOverlaySuggestSitesBrowser;

  @NonNull
  public final ViewPager2 viewpagerHome;

  /**
   * Parameters are sorted by field name, not by layout position, and the subclass picks each from
   * its bindings slot; adding or removing a view means changing this signature, the field list and
   * the subclass's cast list together.
   */
  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout bookmarkDrawer, AppCompatImageView btnBack,
      RipplePulseLayout btnDownload, AppCompatImageView btnHome, AppCompatImageView btnNext,
      AppCompatImageView btnReload, AppCompatImageView btnSearch,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout,
      DrawerLayout drawerLayout, AppCompatEditText editTextBrowser, AppCompatEditText editTextHome,
      AppCompatImageView ivBackToolbarHome, AppCompatImageView ivBookmarkDrawer,
      AppCompatImageView ivDownload, AppCompatImageView ivMenuBrowser,
      AppCompatImageView ivMenuHome, ResizableKeyboardCoordinatorLayout layoutBrowser,
      ConstraintLayout layoutHome, LinearLayout layoutNoResourceBookmarkDrawer,
      LinearLayout layoutSearch, LinearLayout layoutSearchBrowser,
      FrameLayout layoutSuggestSiteHome, View lineBookmarkDrawer, ConstraintLayout llRoot,
      CustomWebView mainWebView, FrameLayout nativeBrowser, ExpandNativeCPView nativeCpViewBrowser,
      ProgressBar progressBar3, ProgressBar progressParsingVideo,
      RecyclerView rcvBookmarkDrawer, RecyclerView rcvSuggestSiteBrowser,
      RecyclerView rcvSuggestSiteHome, TabLayout tabsHome, MotionLayout toolbarBrowser,
      MotionLayout toolbarHome, CustomTextView tvCancelHome,
      WebViewBannerAdView viewBrowserBannerAds, FrameLayout viewContainBrowserBannerAds,
      ViewLoadingAdsBinding viewLoadingAds, AppCompatImageView viewOverlaySuggestSitesBrowser,
      ViewPager2 viewpagerHome) {
    // _localFieldCount is the number of observed slots; the subclass passes 1 so that the included
    // binding can report changes as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bookmarkDrawer = bookmarkDrawer;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnReload = btnReload;
    this.btnSearch = btnSearch;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.editTextBrowser = editTextBrowser;
    this.editTextHome = editTextHome;
    this.ivBackToolbarHome = ivBackToolbarHome;
    this.ivBookmarkDrawer = ivBookmarkDrawer;
    this.ivDownload = ivDownload;
    this.ivMenuBrowser = ivMenuBrowser;
    this.ivMenuHome = ivMenuHome;
    this.layoutBrowser = layoutBrowser;
    this.layoutHome = layoutHome;
    this.layoutNoResourceBookmarkDrawer = layoutNoResourceBookmarkDrawer;
    this.layoutSearch = layoutSearch;
    this.layoutSearchBrowser = layoutSearchBrowser;
    this.layoutSuggestSiteHome = layoutSuggestSiteHome;
    this.lineBookmarkDrawer = lineBookmarkDrawer;
    this.llRoot = llRoot;
    this.mainWebView = mainWebView;
    this.nativeBrowser = nativeBrowser;
    this.nativeCpViewBrowser = nativeCpViewBrowser;
    this.progressBar3 = progressBar3;
    this.progressParsingVideo = progressParsingVideo;
    this.rcvBookmarkDrawer = rcvBookmarkDrawer;
    this.rcvSuggestSiteBrowser = rcvSuggestSiteBrowser;
    this.rcvSuggestSiteHome = rcvSuggestSiteHome;
    this.tabsHome = tabsHome;
    this.toolbarBrowser = toolbarBrowser;
    this.toolbarHome = toolbarHome;
    this.tvCancelHome = tvCancelHome;
    this.viewBrowserBannerAds = viewBrowserBannerAds;
    this.viewContainBrowserBannerAds = viewContainBrowserBannerAds;
    this.viewLoadingAds = viewLoadingAds;
    this.viewOverlaySuggestSitesBrowser = viewOverlaySuggestSitesBrowser;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Wraps a view already inflated from fragment_browser, for example one the fragment received,
   * using the default binding component.
   */
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual entry point for a fragment's view creation: root gives layout params, and
   * attachToRoot decides whether the view is added to it immediately.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding class for the view; the cast
    // narrows that result to this type.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, and the inflater builds the whole view tree,
    // including the included loading-ads layout.
    return (FragmentBrowserBinding)inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view before it is laid out
   * inside a container.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the XML root's layout params stay unresolved until some parent
    // adds the view.
    return (FragmentBrowserBinding)inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }
}

/*
 * Declares the binding for R.layout.layout_list_normal. The layout holds a search row (search
 * image, CustomEditText, delete image), a RecyclerView, a connect text view, a ServerBannerAdView
 * and an ExpandNativeCPView with their FrameLayout containers, and an included view_loading_ads
 * layout exposed as its own ViewLoadingAdsBinding. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind, keyed on R.layout.layout_list_normal, and
 * returns a concrete subclass instance. viewLoadingAds is a nested binding rather than a view, so
 * its invalidation, pending work and lifecycle owner are driven through this parent.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.banner.ServerBannerAdView;
import app.dratavel.android.vpn.ads.cp.ExpandNativeCPView;

import com.obroria.designsystem.view.CustomEditText;
import com.obroria.designsystem.view.CustomTextView;

public abstract class LayoutListNormalBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edSearch;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ExpandNativeCPView nativeCpViewServer;

  @NonNull
  public final FrameLayout nativeServer;

  @NonNull
  public final CustomTextView tvConnect;

  @NonNull
  public final ServerBannerAdView viewBannerAds;

  /**
   * Holds the included layout's binding, not a view: reach the included views through this object.
   * Its root lies inside this layout's tree.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Subclasses must pass each view in this parameter order, which differs from the order of the
   * slots in the mapped view tree.
   */
  public LayoutListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edSearch, FrameLayout frameBanner, AppCompatImageView imgSearch,
      AppCompatImageView imvDelete, RecyclerView listRecyclerView,
      ExpandNativeCPView nativeCpViewServer, FrameLayout nativeServer, CustomTextView tvConnect,
      ServerBannerAdView viewBannerAds, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.frameBanner = frameBanner;
    this.imgSearch = imgSearch;
    this.imvDelete = imvDelete;
    this.listRecyclerView = listRecyclerView;
    this.nativeCpViewServer = nativeCpViewServer;
    this.nativeServer = nativeServer;
    this.tvConnect = tvConnect;
    this.viewBannerAds = viewBannerAds;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static LayoutListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even with attachToRoot false, so the root's layout params
    // are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout id stays
    // R.layout.layout_list_normal; only root, attachToRoot and component differ.
    return ViewDataBinding.<LayoutListNormalBinding>inflateInternal(inflater, R.layout.layout_list_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListNormalBinding>inflateInternal(inflater, R.layout.layout_list_normal, null, false, component);
  }

  public static LayoutListNormalBinding bind(@NonNull View view) {
    // The view must be the root of an R.layout.layout_list_normal inflation, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListNormalBinding)bind(component, view, R.layout.layout_list_normal);
  }
}

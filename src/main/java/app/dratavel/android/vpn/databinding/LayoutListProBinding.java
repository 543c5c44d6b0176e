/*
 * Declares the binding for R.layout.layout_list_pro. It has the same search row, RecyclerView,
 * connect text view, banner container and ServerBannerAdView as the normal list binding, but uses
 * nativeServerPro and nativeCpViewServerPro as its native containers and has no included loading
 * layout. Instances come only from the static inflate and bind overloads. These all resolve to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.layout_list_pro, and return
 * a concrete subclass. The nine public view fields are set once in the constructor and then stay
 * fixed.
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

public abstract class LayoutListProBinding extends ViewDataBinding {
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
  public final ExpandNativeCPView nativeCpViewServerPro;

  @NonNull
  public final FrameLayout nativeServerPro;

  @NonNull
  public final CustomTextView tvConnect;

  @NonNull
  public final ServerBannerAdView viewBannerAds;

  /**
   * Subclasses pass the views in this exact parameter order, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public LayoutListProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText edSearch, FrameLayout frameBanner, AppCompatImageView imgSearch,
      AppCompatImageView imvDelete, RecyclerView listRecyclerView,
      ExpandNativeCPView nativeCpViewServerPro, FrameLayout nativeServerPro,
      CustomTextView tvConnect, ServerBannerAdView viewBannerAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.frameBanner = frameBanner;
    this.imgSearch = imgSearch;
    this.imvDelete = imvDelete;
    this.listRecyclerView = listRecyclerView;
    this.nativeCpViewServerPro = nativeCpViewServerPro;
    this.nativeServerPro = nativeServerPro;
    this.tvConnect = tvConnect;
    this.viewBannerAds = viewBannerAds;
  }

  @NonNull
  public static LayoutListProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the intended parent with attachToRoot false still lets the root's XML layout
    // params be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here or in the next method, so only root, attachToRoot and
    // component vary; the layout is always R.layout.layout_list_pro.
    return ViewDataBinding.<LayoutListProBinding>inflateInternal(inflater, R.layout.layout_list_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListProBinding>inflateInternal(inflater, R.layout.layout_list_pro, null, false, component);
  }

  public static LayoutListProBinding bind(@NonNull View view) {
    // The view must be the root of an R.layout.layout_list_pro inflation, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListProBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListProBinding)bind(component, view, R.layout.layout_list_pro);
  }
}

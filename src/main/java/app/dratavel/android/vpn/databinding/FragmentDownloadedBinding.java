/*
 * Exposes typed references to the views of the fragment_downloaded layout: a RecyclerView, four
 * AppCompatImageViews, a LinearLayout, two native ad views from different packages, an
 * ExtendedFloatingActionButton, a ProgressBar, a SwipeRefreshLayout, a ConstraintLayout, a
 * TextView, a CustomTextView, a FrameLayout and the nested binding of an included loading layout.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal and the bind
 * overloads attach to a view already inflated from it. A subclass looks each view up and passes it
 * to the constructor once; every field is final from then on.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView VideoRV;

  @NonNull
  public final AppCompatImageView ivBackToolbarDownloaded;

  @NonNull
  public final AppCompatImageView ivPrivateFolder;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarDownloaded;

  @NonNull
  public final AppCompatImageView ivSelectToolbarDownloaded;

  @NonNull
  public final LinearLayout layoutNoResourceDownloaded;

  /**
   * NativeAdView comes from the com.obroria channel-manager package, while nativeCpViewItem below
   * is the app's own MediumNativeCPView; both are held side by side.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewItem;

  @NonNull
  public final ExtendedFloatingActionButton nowPlayingBtn;

  @NonNull
  public final ProgressBar progressDownloaded;

  /**
   * Despite the name this is the SwipeRefreshLayout that FragmentDownloadedBindingImpl passes from
   * slot 0, the layout root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarDownloaded;

  @NonNull
  public final TextView totalVideos;

  @NonNull
  public final CustomTextView tvTitleToolbarDownloaded;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * A binding object for the included layout, not a View; its own views are reached through its
   * fields or getRoot().
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Stores the sixteen references in the order given; the subclass must match this parameter order
   * exactly, since adjacent parameters share types and a swap would still compile.
   */
  public FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView VideoRV, AppCompatImageView ivBackToolbarDownloaded,
      AppCompatImageView ivPrivateFolder, AppCompatImageView ivRemoveToolbarDownloaded,
      AppCompatImageView ivSelectToolbarDownloaded, LinearLayout layoutNoResourceDownloaded,
      NativeAdView nativeAdView, MediumNativeCPView nativeCpViewItem,
      ExtendedFloatingActionButton nowPlayingBtn, ProgressBar progressDownloaded,
      SwipeRefreshLayout rootView, ConstraintLayout toolbarDownloaded, TextView totalVideos,
      CustomTextView tvTitleToolbarDownloaded, FrameLayout viewAds,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoRV = VideoRV;
    this.ivBackToolbarDownloaded = ivBackToolbarDownloaded;
    this.ivPrivateFolder = ivPrivateFolder;
    this.ivRemoveToolbarDownloaded = ivRemoveToolbarDownloaded;
    this.ivSelectToolbarDownloaded = ivSelectToolbarDownloaded;
    this.layoutNoResourceDownloaded = layoutNoResourceDownloaded;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.nowPlayingBtn = nowPlayingBtn;
    this.progressDownloaded = progressDownloaded;
    this.rootView = rootView;
    this.toolbarDownloaded = toolbarDownloaded;
    this.totalVideos = totalVideos;
    this.tvTitleToolbarDownloaded = tvTitleToolbarDownloaded;
    this.viewAds = viewAds;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, the one set app-wide, if any, so callers need
    // not supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root receives no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, null, false, component);
  }

  public static FragmentDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_downloaded, as the lookup is keyed on that
    // layout id.
    return (FragmentDownloadedBinding)bind(component, view, R.layout.fragment_downloaded);
  }
}

/*
 * Gives typed access to the views of the fragment_private_folder layout, and creates that access
 * either by inflating the layout or by attaching to a view already inflated. Each bind and inflate
 * overload narrows to the fullest form. When the caller gives no component, DataBindingUtil's
 * default component is filled in. The fullest forms call the base class's bind or inflateInternal
 * with the fragment_private_folder layout id and cast the result to this type. Every field is
 * final and set once in the constructor, which a concrete subclass calls after locating the views.
 * Three of the fields hold bindings of nested layouts rather than plain views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentPrivateFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFolderLock;

  @NonNull
  public final AppCompatImageView ivMenuToolbar;

  @NonNull
  public final AppCompatImageView ivRemoveToolbar;

  @NonNull
  public final AppCompatImageView ivUnLockToolbar;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final NativeAdView nativeAdsVideoFound;

  @NonNull
  public final MediumNativeCPView nativeCpVideoFound;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final ConstraintLayout rootViewPrivateFolder;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final CustomTextView tvAddVideo;

  @NonNull
  public final CustomTextView tvDesEmpty;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * viewLoadingAd and viewLoadingAds are two separate instances of the same nested loading layout.
   * The subclass fills them from different slots, so swapping them would swap which placeholder a
   * caller controls.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAd;

  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Unlike the two loading placeholders, this nested layout is not inflated as an include. The
   * subclass binds it from a view it finds by id.
   */
  @NonNull
  public final AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * The view arguments are stored by position, so the subclass must pass them in exactly this
   * order. _localFieldCount tells the base class how many observed slots to reserve, and the
   * subclass passes 2, one for each nested loading layout.
   */
  public FragmentPrivateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFolderLock, AppCompatImageView ivMenuToolbar,
      AppCompatImageView ivRemoveToolbar, AppCompatImageView ivUnLockToolbar,
      FrameLayout layoutNative, NativeAdView nativeAdsVideoFound,
      MediumNativeCPView nativeCpVideoFound, ProgressBar prLoading,
      ConstraintLayout rootViewPrivateFolder, RecyclerView rvVideo, CustomTextView tvAddVideo,
      CustomTextView tvDesEmpty, CustomTextView tvTitleToolbar, ConstraintLayout viewEmpty,
      FrameLayout viewLoading, ViewLoadingAdsBinding viewLoadingAd,
      ViewLoadingAdsBinding viewLoadingAds, AdsLayoutApplovinMediumBinding viewLoadingNativeVideoFound,
      LinearLayout viewToolbar) {
    // The base class records the component and root view and reserves the observed slots before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFolderLock = ivFolderLock;
    this.ivMenuToolbar = ivMenuToolbar;
    this.ivRemoveToolbar = ivRemoveToolbar;
    this.ivUnLockToolbar = ivUnLockToolbar;
    this.layoutNative = layoutNative;
    this.nativeAdsVideoFound = nativeAdsVideoFound;
    this.nativeCpVideoFound = nativeCpVideoFound;
    this.prLoading = prLoading;
    this.rootViewPrivateFolder = rootViewPrivateFolder;
    this.rvVideo = rvVideo;
    this.tvAddVideo = tvAddVideo;
    this.tvDesEmpty = tvDesEmpty;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
    this.viewLoadingAd = viewLoadingAd;
    this.viewLoadingAds = viewLoadingAds;
    this.viewLoadingNativeVideoFound = viewLoadingNativeVideoFound;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Passes DataBindingUtil's current default component, so a component installed there is used
   * without the caller naming it.
   */
  public static FragmentPrivateFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view keyed by the fragment_private_folder layout
    // id. The cast holds because that id selects this type's implementation.
    return (FragmentPrivateFolderBinding)bind(component, view, R.layout.fragment_private_folder);
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view. Layout params from a
    // parent are not applied, and the caller must add the view to a tree itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent, which supplies layout params, while using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_private_folder and builds the binding for its root. The
    // view is added to root only when attachToRoot is true.
    return (FragmentPrivateFolderBinding)inflateInternal(inflater, R.layout.fragment_private_folder, root, attachToRoot, component);
  }
}

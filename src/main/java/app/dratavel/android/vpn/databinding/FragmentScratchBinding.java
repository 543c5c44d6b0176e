/*
 * Gives typed access to the views of the fragment_scratch layout, and creates that access by
 * inflating the layout or by attaching to a view already inflated. The views include a
 * ScratchCard, toolbar controls, a point text, two native ad views and the binding of a nested
 * loading placeholder layout. Each bind and inflate overload narrows to the base class's bind or
 * inflateInternal with the fragment_scratch layout id, using DataBindingUtil's default component
 * where none is given. The result is then cast to this type. Every field is final and set once in
 * the constructor, which a concrete subclass calls after locating the views.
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

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;
import app.dratavel.android.vpn.gamification.scratch.view.ScratchCard;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentScratchBinding extends ViewDataBinding {
  @NonNull
  public final ScratchCard cardClose;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewHome;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Holds the binding of a nested layout rather than a view, so the placeholder's own views are
   * reached through its fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewDes;

  @NonNull
  public final ConstraintLayout viewScratch;

  @NonNull
  public final ScrollView viewScroll;

  /**
   * Arguments are stored by position, so the subclass must pass them in this order.
   * _localFieldCount tells the base class how many observed slots to reserve.
   */
  public FragmentScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchCard cardClose, CustomTextView customTextView7, AppCompatImageView ivBack,
      AppCompatImageView ivOpen, AppCompatImageView ivTooltip, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewHome, LinearLayout toolbar, CustomTextView tvGotIt,
      CustomTextView tvPoint, CustomTextView tvTitleToolbar, FrameLayout viewAds,
      ViewLoadingAdsBinding viewAdsLoadingRoot, LinearLayout viewCongratulations,
      LinearLayout viewDes, ConstraintLayout viewScratch, ScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.customTextView7 = customTextView7;
    this.ivBack = ivBack;
    this.ivOpen = ivOpen;
    this.ivTooltip = ivTooltip;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.toolbar = toolbar;
    this.tvGotIt = tvGotIt;
    this.tvPoint = tvPoint;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewAds = viewAds;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewCongratulations = viewCongratulations;
    this.viewDes = viewDes;
    this.viewScratch = viewScratch;
    this.viewScroll = viewScroll;
  }

  public static FragmentScratchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller names none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view against fragment_scratch. The cast holds
    // because that layout id selects this type's implementation.
    return (FragmentScratchBinding)bind(component, view, R.layout.fragment_scratch);
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent, which supplies layout params, while using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_scratch and builds its binding. The view is added to root
    // only when attachToRoot is true.
    return (FragmentScratchBinding)inflateInternal(inflater, R.layout.fragment_scratch, root, attachToRoot, component);
  }
}

/*
 * Abstract binding for the game fragment layout. Each view with an id in fragment_game is a final
 * field, the included loading-ads layout is a binding in viewAdsLoadingRoot, and the class holds a
 * bindable GameFragmentViewModel that the subclass setter stores. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_game. That call
 * supplies the concrete subclass, which looks up the views and fills these fields through the
 * constructor. The non-deprecated overloads supply the default binding component themselves.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;
import app.dratavel.android.vpn.gamification.viewmodel.GameFragmentViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Guideline baseLineGame;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBannerPoint;

  @NonNull
  public final AppCompatImageView ivTotalPoint;

  @NonNull
  public final AppCompatImageView ivYourPoint;

  @NonNull
  public final AppCompatImageView luckyWheel;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewHome;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextView tvCheckIn;

  @NonNull
  public final CustomTextView tvDesYourPoint;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvTotalPoint;

  @NonNull
  public final CustomTextView tvWatchVideo;

  @NonNull
  public final CustomTextView tvYourPoint;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Binding of the included loading-ads layout rather than a view; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewCheckin;

  @NonNull
  public final FrameLayout viewLuckyWheel;

  @NonNull
  public final ConstraintLayout viewRegister;

  @NonNull
  public final FrameLayout viewScratchGame;

  @NonNull
  public final ShimmerFrameLayout viewShimmerRegister;

  @NonNull
  public final LinearLayout viewWatchVideo;

  /**
   * Null until setGameViewModel runs. getGameViewModel returns the stored value without checks, so
   * callers must handle null.
   */
  @Bindable
  protected GameFragmentViewModel mGameViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored in this fixed order without checks, so a subclass must pass them in the
   * same order.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      Guideline baseLineGame, AppCompatImageView ivBack, AppCompatImageView ivBannerPoint,
      AppCompatImageView ivTotalPoint, AppCompatImageView ivYourPoint,
      AppCompatImageView luckyWheel, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewHome, LinearLayout toolbar, CustomTextView tvCheckIn,
      CustomTextView tvDesYourPoint, CustomTextView tvRegister, CustomTextView tvTitleToolbar,
      CustomTextView tvTotalPoint, CustomTextView tvWatchVideo, CustomTextView tvYourPoint,
      FrameLayout viewAds, ViewLoadingAdsBinding viewAdsLoadingRoot, LinearLayout viewCheckin,
      FrameLayout viewLuckyWheel, ConstraintLayout viewRegister, FrameLayout viewScratchGame,
      ShimmerFrameLayout viewShimmerRegister, LinearLayout viewWatchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.baseLineGame = baseLineGame;
    this.ivBack = ivBack;
    this.ivBannerPoint = ivBannerPoint;
    this.ivTotalPoint = ivTotalPoint;
    this.ivYourPoint = ivYourPoint;
    this.luckyWheel = luckyWheel;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.toolbar = toolbar;
    this.tvCheckIn = tvCheckIn;
    this.tvDesYourPoint = tvDesYourPoint;
    this.tvRegister = tvRegister;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTotalPoint = tvTotalPoint;
    this.tvWatchVideo = tvWatchVideo;
    this.tvYourPoint = tvYourPoint;
    this.viewAds = viewAds;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewCheckin = viewCheckin;
    this.viewLuckyWheel = viewLuckyWheel;
    this.viewRegister = viewRegister;
    this.viewScratchGame = viewScratchGame;
    this.viewShimmerRegister = viewShimmerRegister;
    this.viewWatchVideo = viewWatchVideo;
  }

  /**
   * FragmentGameBindingImpl stores the model, marks it dirty, notifies variable id 1 and requests
   * a rebind. Null is accepted.
   */
  public abstract void setGameViewModel(@Nullable GameFragmentViewModel gameViewModel);

  @Nullable
  public GameFragmentViewModel getGameViewModel() {
    return mGameViewModel;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload without a parent, so the view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the inflated view is added to it.
    // When it is false, root is used for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The returned binding is already set up for
    // that layout.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and receives no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_game layout. Binding any other view does not
    // yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, and its result is cast to this type.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}

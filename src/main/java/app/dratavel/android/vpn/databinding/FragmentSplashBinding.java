/*
 * Declares typed, final fields for the splash layout's views: a Lottie animation, a ProgressBar,
 * an image, three LinearLayouts and two text views. It also offers static factories that inflate
 * R.layout.fragment_splash or bind an existing tree. Factories without a component use
 * DataBindingUtil's default, and all inflation ends in inflateInternal. A concrete subclass finds
 * the views with mapBindings and hands them to the protected constructor, which stores each one.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_splash, shared by SplashActivity and SplashFragment. It declares no
 * variables. llIntro, llDesign, imgIntro and layoutPolicy start hidden and are shown from code.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Follows the splash animation: 0 to 100, hidden when the animation ends.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvLetGetStarted;

  @NonNull
  public final AppCompatTextView tvPolicy;

  /**
   * Parameters follow the fields' alphabetical order. The subclass passes bindings[2] first for
   * imgIntro and bindings[5] last for tvPolicy, so the slot numbers do not follow this order.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIntro, LinearLayout layoutPolicy, LinearLayout llDesign,
      LinearLayout llIntro, LottieAnimationView lottieView, ProgressBar progress,
      AppCompatTextView tvLetGetStarted, AppCompatTextView tvPolicy) {
    // Passes the count through; ViewDataBinding sizes its table of observed fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.layoutPolicy = layoutPolicy;
    this.llDesign = llDesign;
    this.llIntro = llIntro;
    this.lottieView = lottieView;
    this.progress = progress;
    this.tvLetGetStarted = tvLetGetStarted;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and no layout params come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from fragment_splash.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_splash layout (tag "layout/fragment_splash_0").
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}

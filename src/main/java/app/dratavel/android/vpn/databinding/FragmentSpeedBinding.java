/*
 * Declares typed, final fields for the speed screen's views, which are a SuperGaugeView, an image,
 * a LinearLayout and several text views. It also offers static factories that inflate
 * R.layout.fragment_speed or bind an existing tree. The short overloads add DataBindingUtil's
 * default component and fall through to inflateInternal or the base bind. The protected
 * constructor is called by a concrete subclass with views from mapBindings, and it assigns each
 * argument to its field unchanged.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.widget.SuperGaugeView;

/**
 * Binding for fragment_speed, the speed-test tab (SpeedFragment). It declares no variables.
 * llSpeedInfo (the network found: imgThumb, tvCountry, tvIp) starts hidden.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final LinearLayout llSpeedInfo;

  /**
   * Typed as the app's SuperGaugeView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final SuperGaugeView speedView;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvPing;

  /**
   * The start button; SpeedFragment disables it while a test runs and writes the phase in it.
   */
  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's slot order. The subclass
   * passes bindings[6] first for imgThumb and bindings[3] last for tvUpload.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgThumb, LinearLayout llSpeedInfo, SuperGaugeView speedView,
      AppCompatTextView tvCountry, AppCompatTextView tvDownload, AppCompatTextView tvIp,
      AppCompatTextView tvPing, AppCompatTextView tvTest, AppCompatTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.llSpeedInfo = llSpeedInfo;
    this.speedView = speedView;
    this.tvCountry = tvCountry;
    this.tvDownload = tvDownload;
    this.tvIp = tvIp;
    this.tvPing = tvPing;
    this.tvTest = tvTest;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  public static FragmentSpeedBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_speed rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_speed layout (tag "layout/fragment_speed_0").
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}

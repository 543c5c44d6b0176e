package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for dialog_disconnect (DialogDisconnectFragment). It declares no variables: tvDisconnect
 * sends the disconnect result after a countdown, tvCancel closes, the ad slot holds a native ad or
 * the house card.
 */
public abstract class DialogDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAdsDisconnect;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineDisconnect;

  @NonNull
  public final NativeAdView nativeAdsDisconnect;

  @NonNull
  public final MediumNativeCPView nativeCpDisconnect;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDisconnect;

  @NonNull
  public final CustomTextView tvTitle;

  protected DialogDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAdsDisconnect, View line1, View lineDisconnect, NativeAdView nativeAdsDisconnect, MediumNativeCPView nativeCpDisconnect, CustomTextView tvCancel, CustomTextView tvDisconnect, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdsDisconnect = layoutAdsDisconnect;
    this.line1 = line1;
    this.lineDisconnect = lineDisconnect;
    this.nativeAdsDisconnect = nativeAdsDisconnect;
    this.nativeCpDisconnect = nativeCpDisconnect;
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding through the app's DataBinderMapperImpl.
    return ViewDataBinding.<DialogDisconnectBinding>inflateInternal(inflater, R.layout.dialog_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDisconnectBinding>inflateInternal(inflater, R.layout.dialog_disconnect, null, false, component);
  }

  public static DialogDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_disconnect layout (tag "layout/dialog_disconnect_0").
    return (DialogDisconnectBinding)bind(component, view, R.layout.dialog_disconnect);
  }
}

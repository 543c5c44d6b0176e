/*
 * Gives typed access to six views of the fragment_progress layout: a list, a toolbar text, a
 * linear container, a frame and two native ad views. It creates that access either by inflating
 * the layout or by attaching to a view already inflated. All the bind and inflate overloads narrow
 * to two base-class calls keyed by the fragment_progress layout id. Where the caller gives no
 * component, DataBindingUtil's default component is filled in. The fields are final and set once
 * in the constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoResourceProgress;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewItem;

  @NonNull
  public final RecyclerView rcvProgress;

  @NonNull
  public final CustomTextView tvToolbar;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * The view arguments are stored by position, so the subclass must pass them in this order. It
   * passes 0 as the local field count because nothing is observed.
   */
  public FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoResourceProgress, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewItem, RecyclerView rcvProgress, CustomTextView tvToolbar,
      FrameLayout viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoResourceProgress = layoutNoResourceProgress;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.rcvProgress = rcvProgress;
    this.tvToolbar = tvToolbar;
    this.viewAds = viewAds;
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller names none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding that belongs to the
    // fragment_progress layout id.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a tree itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_progress and also adds the inflated view to root when
    // attachToRoot is true.
    return (FragmentProgressBinding)inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }
}

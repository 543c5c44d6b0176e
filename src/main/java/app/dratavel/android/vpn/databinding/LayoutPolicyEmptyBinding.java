/*
 * Declares the data-binding base type for the empty-policy layout, with fields for the retry
 * button and the layout's root LinearLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The overloads without a
 * component pass DataBindingUtil's default component. bind goes through ViewDataBinding.bind with
 * the same layout id and casts the result, so a view inflated from a different layout cannot yield
 * this type.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.button.WellButton;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {
  @NonNull
  public final WellButton btnRetry;

  @NonNull
  public final LinearLayout viewEmptyRoot;

  /**
   * Subclasses pass the views they have already resolved. The local field count tells the base
   * class how many observable fields it must track.
   */
  public LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WellButton btnRetry, LinearLayout viewEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewEmptyRoot = viewEmptyRoot;
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged, so attachToRoot true adds the layout
    // to root, while false only uses root for layout parameters.
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyEmptyBinding>inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
  }

  public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for this layout's id; the view must
    // have been inflated from that layout.
    return (LayoutPolicyEmptyBinding)bind(component, view, R.layout.layout_policy_empty);
  }
}

/*
 * Declares typed view fields for the item_billing layout on top of ViewDataBinding. The overloads
 * that take no component fill in DataBindingUtil's default component. All of them then funnel into
 * inflateInternal, or into the base class's bind, with R.layout.item_billing. The class is
 * abstract, so callers receive the concrete binding that this machinery creates for the layout,
 * cast to this type.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemBillingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Subclasses pass the four text views already found in the layout. _localFieldCount tells the
   * base class how many observable fields it has to track.
   */
  public ItemBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDes, CustomTextView tvName, CustomTextView tvPoint,
      CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form; this one returns a root that is attached
    // to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; with attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<ItemBillingBinding>inflateInternal(inflater, R.layout.item_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillingBinding>inflateInternal(inflater, R.layout.item_billing, null, false, component);
  }

  public static ItemBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with the layout id and casts the result back to this
    // type.
    return (ItemBillingBinding)bind(component, view, R.layout.item_billing);
  }
}

/*
 * Typed access to the five views of the item_day_check_in layout: an image view, two
 * CustomTextViews, a FrameLayout and a LinearLayout. These are stored in final fields by the
 * constructor that subclasses call. Static factories inflate or bind R.layout.item_day_check_in
 * through ViewDataBinding. They use DataBindingUtil's default component unless one is passed to
 * the deprecated overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemDayCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvDateName;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Subclasses must pass the views in this parameter order. tvCoin and tvDateName share a type, so
   * swapping those two arguments would still compile but fill the wrong fields.
   */
  public ItemDayCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, CustomTextView tvCoin, CustomTextView tvDateName,
      FrameLayout viewBottom, LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvCoin = tvCoin;
    this.tvDateName = tvDateName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is attached to nothing and the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; with attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, null, false, component);
  }

  public static ItemDayCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind builds the binding for R.layout.item_day_check_in from the view; the
    // result is cast back to this type.
    return (ItemDayCheckInBinding)bind(component, view, R.layout.item_day_check_in);
  }
}

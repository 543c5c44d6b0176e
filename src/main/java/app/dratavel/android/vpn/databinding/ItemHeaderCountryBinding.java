/*
 * Holds typed, non-null references to nine views of the item_header_country layout, plus the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_header_country. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor,
 * which only stores them.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemHeaderCountryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardThumb;

  @NonNull
  public final Guideline gCenterHorizontal;

  @NonNull
  public final Guideline gCenterVertical;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RelativeLayout llChooseVPN;

  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * are stored as given, so the caller's argument order decides which view each field holds.
   */
  public ItemHeaderCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardThumb, Guideline gCenterHorizontal, Guideline gCenterVertical,
      AppCompatImageView imgCheck, AppCompatImageView imgNext, RelativeLayout llChooseVPN,
      ConstraintLayout llEnd, CustomTextView tvCountry, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardThumb = cardThumb;
    this.gCenterHorizontal = gCenterHorizontal;
    this.gCenterVertical = gCenterVertical;
    this.imgCheck = imgCheck;
    this.imgNext = imgNext;
    this.llChooseVPN = llChooseVPN;
    this.llEnd = llEnd;
    this.tvCountry = tvCountry;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not resolve the layout root's own layout
    // params against a container. Use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout params, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderCountryBinding>inflateInternal(inflater, R.layout.item_header_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderCountryBinding>inflateInternal(inflater, R.layout.item_header_country, null, false, component);
  }

  public static ItemHeaderCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is chosen by R.layout.item_header_country, so view is
    // expected to be the root of that layout.
    return (ItemHeaderCountryBinding)bind(component, view, R.layout.item_header_country);
  }
}

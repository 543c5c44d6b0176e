/*
 * Holds a single non-null reference, imgThumb, for the item_intro1 layout, along with static ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_intro1, and the bind overloads wrap an inflated view with the same layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public abstract class ItemIntro1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Stores the image view and hands the observed-field count to ViewDataBinding.
   */
  public ItemIntro1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  @NonNull
  public static ItemIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: the view is added to root only when
    // both are set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntro1Binding>inflateInternal(inflater, R.layout.item_intro1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ItemIntro1Binding>inflateInternal(inflater, R.layout.item_intro1, null, false, component);
  }

  public static ItemIntro1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntro1Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_intro1 layout, since that layout id
    // selects the binding.
    return (ItemIntro1Binding)bind(component, view, R.layout.item_intro1);
  }
}

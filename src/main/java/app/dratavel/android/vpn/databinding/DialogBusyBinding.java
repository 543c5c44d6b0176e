/*
 * Declares the data-binding type for the dialog_busy layout, which holds three text views: a title
 * and two actions. It also provides the static factories that create it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the dialog_busy layout id, and
 * that call selects the concrete class for the layout. Overloads without a component argument
 * supply DataBindingUtil's default component.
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

public abstract class DialogBusyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDisconnect;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives views already located by the concrete subclass. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public DialogBusyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel, CustomTextView tvDisconnect, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBusyBinding>inflateInternal(inflater, R.layout.dialog_busy, null, false, component);
  }

  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBusyBinding>inflateInternal(inflater, R.layout.dialog_busy, root, attachToRoot, component);
  }

  /**
   * Binds an existing view rather than inflating one, and casts the result to this type, so the
   * view must come from the dialog_busy layout.
   */
  public static DialogBusyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBusyBinding)bind(component, view, R.layout.dialog_busy);
  }
}

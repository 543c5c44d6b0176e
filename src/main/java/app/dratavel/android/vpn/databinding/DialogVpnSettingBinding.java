/*
 * Abstract data-binding base for the dialog_vpn_setting layout, exposing its four CustomTextView
 * children as public final fields. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which creates and returns the concrete binding.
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

public abstract class DialogVpnSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvSetting;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called by the generated subclass with views it has already resolved. _localFieldCount is
   * passed straight to ViewDataBinding and sets how many observable fields the base class tracks.
   */
  public DialogVpnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel, CustomTextView tvContent, CustomTextView tvSetting,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVpnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if none has been set in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVpnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVpnSettingBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must come from the dialog_vpn_setting layout,
    // because the layout id is checked when binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVpnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_vpn_setting and returns the binding that
    // ViewDataBinding creates for that layout.
    return ViewDataBinding.<DialogVpnSettingBinding>inflateInternal(inflater, R.layout.dialog_vpn_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVpnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVpnSettingBinding>inflateInternal(inflater, R.layout.dialog_vpn_setting, null, false, component);
  }

  @Deprecated
  public static DialogVpnSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning the binding registered for
    // R.layout.dialog_vpn_setting.
    return (DialogVpnSettingBinding)bind(component, view, R.layout.dialog_vpn_setting);
  }
}

/*
 * Declares the typed view holder for the settings layout fragment_setting, with public final
 * fields for the notification switch, the row containers and two text views, and no bindable
 * variables. Every static inflate and bind method passes this layout id to the data binding
 * library. The library returns an instance of this type, whose constructor fills the fields.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial swNotify;

  /**
   * tvFeedback, tvIntro, tvPolicy, tvPrivacy, tvRate, tvSetting and tvShare are FrameLayouts and
   * tvLanguage is a RelativeLayout. Only tvValueLanguage and tvVersion are CustomTextView.
   */
  @NonNull
  public final FrameLayout tvFeedback;

  @NonNull
  public final FrameLayout tvIntro;

  @NonNull
  public final RelativeLayout tvLanguage;

  @NonNull
  public final FrameLayout tvPolicy;

  @NonNull
  public final FrameLayout tvPrivacy;

  @NonNull
  public final FrameLayout tvRate;

  @NonNull
  public final FrameLayout tvSetting;

  @NonNull
  public final FrameLayout tvShare;

  @NonNull
  public final CustomTextView tvValueLanguage;

  @NonNull
  public final CustomTextView tvVersion;

  /**
   * Views are stored exactly as passed, without null checks. The subclass passes 0 local fields
   * because nothing is observed.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial swNotify, FrameLayout tvFeedback, FrameLayout tvIntro,
      RelativeLayout tvLanguage, FrameLayout tvPolicy, FrameLayout tvPrivacy, FrameLayout tvRate,
      FrameLayout tvSetting, FrameLayout tvShare, CustomTextView tvValueLanguage,
      CustomTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swNotify = swNotify;
    this.tvFeedback = tvFeedback;
    this.tvIntro = tvIntro;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvValueLanguage = tvValueLanguage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting tree, and the library's result is cast to
    // this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

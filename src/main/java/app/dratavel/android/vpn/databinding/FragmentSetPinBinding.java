/*
 * Declares the typed view holder for the PIN-entry layout fragment_set_pin. It has public fields
 * for the views with ids and for the two included layouts, plus one bindable PasswordViewModel
 * variable. Every static inflate and bind method funnels into the data binding library with this
 * layout id, which returns a binding of this type whose constructor fills the fields. The model is
 * supplied afterwards through setPassWordViewModel.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.vault.password.PasswordViewModel;

import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentSetPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomTextView tvForgotPin;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvWrongPin;

  /**
   * viewKeyboard and viewSetEmail are nested bindings of included layouts, not plain views.
   */
  @NonNull
  public final NumericKeypadBinding viewKeyboard;

  @NonNull
  public final LinearLayout viewPassWord;

  @NonNull
  public final ViewSetEmailBinding viewSetEmail;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Read by FragmentSetPinBindingImpl.executeBindings. A null value is allowed and leaves every
   * PIN indicator in the passWordOutput colour.
   */
  @Bindable
  protected PasswordViewModel mPassWordViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, without checks.
   */
  public FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, CustomTextView tvForgotPin, CustomTextView tvTitle,
      CustomTextView tvTitleToolbar, CustomTextView tvWrongPin, NumericKeypadBinding viewKeyboard,
      LinearLayout viewPassWord, ViewSetEmailBinding viewSetEmail, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvForgotPin = tvForgotPin;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvWrongPin = tvWrongPin;
    this.viewKeyboard = viewKeyboard;
    this.viewPassWord = viewPassWord;
    this.viewSetEmail = viewSetEmail;
    this.viewToolbar = viewToolbar;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so the views update on
   * the next pass.
   */
  public abstract void setPassWordViewModel(@Nullable PasswordViewModel passWordViewModel);

  @Nullable
  public PasswordViewModel getPassWordViewModel() {
    return mPassWordViewModel;
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, null, false, component);
  }

  public static FragmentSetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_set_pin tree, and the library's result is cast to
    // this type.
    return (FragmentSetPinBinding)bind(component, view, R.layout.fragment_set_pin);
  }
}

/*
 * Holds typed references to the nine id views of the view_set_email layout: text views, a Material
 * TextInputLayout, a TextInputEditText and a ProgressBar. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.view_set_email, and every bind overload reaches
 * the base bind. DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 * The concrete subclass resolves the views and passes them to the protected constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

/**
 * Binding for view_set_email, included by fragment_set_pin: the recovery e-mail form shown after a
 * PIN is set (and for a forgotten PIN). It declares no variables.
 */
public abstract class ViewSetEmailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvPasswordTitle;

  @NonNull
  public final CustomTextView tvPassword;

  @NonNull
  public final CustomTextView tvTitleEmail;

  @NonNull
  public final CustomTextView tvEmailForgot;

  @NonNull
  public final TextInputLayout viewEdtEmail;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final CustomTextView tvAutoImPut;

  @NonNull
  public final ProgressBar viewLoadingEmail;

  @NonNull
  public final CustomTextView tvNext;

  /**
   * Stores the views as given, in the same order as the subclass's slot casts; nothing is checked
   * for null here.
   */
  protected ViewSetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvPasswordTitle, CustomTextView tvPassword, CustomTextView tvTitleEmail, CustomTextView tvEmailForgot, TextInputLayout viewEdtEmail, TextInputEditText edtEmail, CustomTextView tvAutoImPut, ProgressBar viewLoadingEmail, CustomTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPassword = tvPassword;
    this.tvTitleEmail = tvTitleEmail;
    this.tvEmailForgot = tvEmailForgot;
    this.viewEdtEmail = viewEdtEmail;
    this.edtEmail = edtEmail;
    this.tvAutoImPut = tvAutoImPut;
    this.viewLoadingEmail = viewLoadingEmail;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the form is added to root, but the binding wraps the form's own root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSetEmailBinding>inflateInternal(inflater, R.layout.view_set_email, null, false, component);
  }

  /**
   * For a view already inflated from view_set_email, such as one found inside a larger layout.
   */
  public static ViewSetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_set_email layout (tag "layout/view_set_email_0").
    return (ViewSetEmailBinding)bind(component, view, R.layout.view_set_email);
  }
}

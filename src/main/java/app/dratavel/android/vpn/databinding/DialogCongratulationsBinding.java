/*
 * Declares the data-binding base for the congratulations dialog, with two text views and two
 * linear layouts as public final fields. A concrete subclass supplies these views to the
 * constructor after locating them. The static inflate and bind methods delegate to ViewDataBinding
 * with R.layout.dialog_congratulations, which produces the concrete instance. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(); the deprecated ones take an
 * explicit component object.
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

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewDes;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already resolved, so this constructor only stores them.
   */
  public DialogCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvGotIt, CustomTextView tvPoint, LinearLayout viewCongratulations,
      LinearLayout viewDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
    this.tvPoint = tvPoint;
    this.viewCongratulations = viewCongratulations;
    this.viewDes = viewDes;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the no-container path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attaching, and returns the binding created for this layout
    // id.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, null, false, component);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, optional attachment to root, and creation of the binding are all handled by
    // inflateInternal for this layout.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, root, attachToRoot, component);
  }

  public static DialogCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against this layout id. The result is cast to this abstract
    // type.
    return (DialogCongratulationsBinding)bind(component, view, R.layout.dialog_congratulations);
  }
}

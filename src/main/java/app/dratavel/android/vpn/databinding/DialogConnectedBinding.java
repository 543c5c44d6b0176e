/*
 * Declares the data-binding base for the connected dialog, with a cancel icon and two text views
 * as public final fields. A concrete subclass passes in views it has already located. The static
 * inflate and bind methods hand off to ViewDataBinding with R.layout.dialog_connected. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
 * overloads take one explicitly.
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

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogConnectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCancel;

  @NonNull
  public final CustomTextView tvPrivateBrowser;

  @NonNull
  public final CustomTextView tvStore;

  /**
   * Stores the resolved views. _localFieldCount is passed to the base class for its
   * observable-field tracking.
   */
  public DialogConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCancel, CustomTextView tvPrivateBrowser, CustomTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCancel = icCancel;
    this.tvPrivateBrowser = tvPrivateBrowser;
    this.tvStore = tvStore;
  }

  @NonNull
  public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated view is returned unattached.
    return ViewDataBinding.<DialogConnectedBinding>inflateInternal(inflater, R.layout.dialog_connected, null, false, component);
  }

  @NonNull
  public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the layout to root before returning the
    // binding.
    return ViewDataBinding.<DialogConnectedBinding>inflateInternal(inflater, R.layout.dialog_connected, root, attachToRoot, component);
  }

  public static DialogConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for this layout id to this abstract type.
    return (DialogConnectedBinding)bind(component, view, R.layout.dialog_connected);
  }
}

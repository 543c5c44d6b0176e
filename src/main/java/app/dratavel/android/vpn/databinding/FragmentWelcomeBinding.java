/*
 * Holds typed references to the views of the fragment_welcome layout and offers the factories that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_welcome, and each bind overload ends in the base bind with that same id. The
 * data binding runtime then picks the concrete subclass for the id, which finds the views and
 * passes them to the constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dratavel.android.vpn.R;

/**
 * Binding for R.layout.fragment_welcome: the three consent boxes, the two links and the confirm button.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbUnderstand;

  @NonNull
  public final LinearLayout viewSelectAll;

  @NonNull
  public final AppCompatCheckBox cbLicense;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final AppCompatCheckBox cbService;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvConfirm;

  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbUnderstand, LinearLayout viewSelectAll, AppCompatCheckBox cbLicense, LinearLayout llLicense, AppCompatCheckBox cbService, LinearLayout llService, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUnderstand = cbUnderstand;
    this.viewSelectAll = viewSelectAll;
    this.cbLicense = cbLicense;
    this.llLicense = llLicense;
    this.cbService = cbService;
    this.llService = llService;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root, yet the returned binding wraps the
    // layout's own root view, not root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root have no container to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an R.layout.fragment_welcome inflation.
   */
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id, and this cast relies on that id mapping to a
    // FragmentWelcomeBinding subclass.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}

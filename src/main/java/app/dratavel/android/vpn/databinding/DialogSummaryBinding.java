/*
 * Declares typed access to the seven text views of the dialog_summary layout, built on the data
 * binding runtime, along with static entry points that build an instance from an existing view or
 * by inflating the layout. Each non-deprecated bind and inflate overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload hands
 * R.layout.dialog_summary to ViewDataBinding.bind or inflateInternal and casts the result to this
 * type. The fields are filled once in the constructor and never reassigned.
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

public abstract class DialogSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvByteIn;

  @NonNull
  public final CustomTextView tvByteOut;

  @NonNull
  public final CustomTextView tvCountry;

  @NonNull
  public final CustomTextView tvDone;

  @NonNull
  public final CustomTextView tvIp;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores views that a subclass has already resolved and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public DialogSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvByteIn, CustomTextView tvByteOut, CustomTextView tvCountry,
      CustomTextView tvDone, CustomTextView tvIp, CustomTextView tvTime, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvByteIn = tvByteIn;
    this.tvByteOut = tvByteOut;
    this.tvCountry = tvCountry;
    this.tvDone = tvDone;
    this.tvIp = tvIp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static DialogSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime returns a binding created for dialog_summary, which is a
    // subclass of this type.
    return (DialogSummaryBinding)bind(component, view, R.layout.dialog_summary);
  }

  @Deprecated
  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned object is
    // still the binding for the layout.
    return (DialogSummaryBinding)inflateInternal(inflater, R.layout.dialog_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the inflated layout detached, with no
    // layout params taken from a container.
    return (DialogSummaryBinding)inflateInternal(inflater, R.layout.dialog_summary, null, false, component);
  }
}

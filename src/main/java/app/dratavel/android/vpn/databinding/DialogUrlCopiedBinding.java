/*
 * Declares typed access to the three text views of the dialog_url_copied layout, plus static bind
 * and inflate entry points that produce it through the data binding runtime. Each non-deprecated
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * That overload passes R.layout.dialog_url_copied to ViewDataBinding.bind or inflateInternal and
 * casts the result. The fields are set once by the constructor from views that a subclass has
 * already looked up.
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

public abstract class DialogUrlCopiedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancelOpenLinkCopied;

  @NonNull
  public final CustomTextView tvLinkCopied;

  @NonNull
  public final CustomTextView tvOpenLinkCopied;

  /**
   * A subclass supplies the views in this parameter order, which differs from their slot order in
   * the layout map.
   */
  public DialogUrlCopiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancelOpenLinkCopied, CustomTextView tvLinkCopied,
      CustomTextView tvOpenLinkCopied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelOpenLinkCopied = tvCancelOpenLinkCopied;
    this.tvLinkCopied = tvLinkCopied;
    this.tvOpenLinkCopied = tvOpenLinkCopied;
  }

  public static DialogUrlCopiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlCopiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding created for dialog_url_copied.
    return (DialogUrlCopiedBinding)bind(component, view, R.layout.dialog_url_copied);
  }

  @Deprecated
  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but this binding is returned rather
    // than root.
    return (DialogUrlCopiedBinding)inflateInternal(inflater, R.layout.dialog_url_copied, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlCopiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated layout unattached.
    return (DialogUrlCopiedBinding)inflateInternal(inflater, R.layout.dialog_url_copied, null, false, component);
  }
}

/*
 * Declares the typed holder for the medium native-ad layout: twelve view references, among them
 * the background root, icon, title, description, rating bar, ad-choice frame, secondary frame and
 * store button, each set once in the constructor. The static bind and inflate overloads pass the
 * layout resource to the data-binding base class, which creates the concrete binding for it, and
 * cast the result back to this type. The forms without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated forms that take one. No variable setters are declared,
 * so callers fill the public views directly.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewMediumNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnGotoStore;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already found and cast by the subclass and only stores them; _localFieldCount
   * goes to the base class, which uses it for its own tracking of observed fields.
   */
  public ViewMediumNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, AppCompatButton btnGotoStore,
      ConstraintLayout ctlLeft, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
      FrameLayout layoutSecondary, ConstraintLayout middle, RatingBar ratingBar, TextView secondary,
      CustomTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.ctlLeft = ctlLeft;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public static ViewMediumNativeCpBinding bind(@NonNull View view) {
    // Uses whatever component is set as DataBindingUtil's default, which can be null when none has
    // been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediumNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by this layout id, so view must be the root of
    // view_medium_native_cp for the cast to hold.
    return (ViewMediumNativeCpBinding)bind(component, view, R.layout.view_medium_native_cp);
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the returned binding
    // still wraps the newly inflated layout, not root.
    return (ViewMediumNativeCpBinding)inflateInternal(inflater, R.layout.view_medium_native_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // supplies them when adding it.
    return (ViewMediumNativeCpBinding)inflateInternal(inflater, R.layout.view_medium_native_cp, null, false, component);
  }
}

/*
 * Declares the typed holder for the standard native-ad layout, which pairs a banner card and image
 * with an icon card and image, title, description, an ad-choice frame and a viewCTA card holding
 * the store button. The constructor stores the twelve views once as public final fields, and
 * callers fill them in directly. The static bind and inflate overloads pass the layout resource to
 * the data-binding base class, which creates the concrete binding for it, then cast the result
 * back to this type. The forms without a component add DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * btnGotoStore is typed as CustomTextView in this layout, not as a button class, so callers
   * treat it as a text view.
   */
  @NonNull
  public final CustomTextView btnGotoStore;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CardView viewCTA;

  /**
   * Views arrive already found and cast by the subclass; the constructor stores them and does no
   * lookup of its own.
   */
  public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, CustomTextView btnGotoStore,
      CardView cardBanner, CardView cardIcon, AppCompatImageView ivBanner,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, ConstraintLayout middle,
      CustomTextView tvDes, CustomTextView tvTitle, CardView viewCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.middle = middle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewCTA = viewCTA;
  }

  public static ViewNativeCpBinding bind(@NonNull View view) {
    // Same as the two-argument bind below with DataBindingUtil's default component, which can be
    // null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding by this layout id, so view must be the root of
    // view_native_cp for the cast to hold.
    return (ViewNativeCpBinding)bind(component, view, R.layout.view_native_cp);
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the returned binding
    // still wraps the inflated layout.
    return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the caller to add the root and supply its layout
    // params.
    return (ViewNativeCpBinding)inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
  }
}

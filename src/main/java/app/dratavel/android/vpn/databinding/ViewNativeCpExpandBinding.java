/*
 * Declares the typed holder for the expanded native-ad layout, whose views all carry an ExpandCp
 * suffix so they stay separate from the other native-ad layouts. It holds twelve views:
 * background, banner and icon cards with their images, title, description, ad-choice frame, store
 * button and a collapse image. The constructor stores them once as public final fields for callers
 * to fill directly. The static bind and inflate overloads pass view_native_cp_expand to the
 * data-binding base class and cast its result back to this type. The forms without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewNativeCpExpandBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationViewExpandCp;

  @NonNull
  public final ConstraintLayout backgroundExpandCp;

  @NonNull
  public final AppCompatButton btnGotoStoreExpandCp;

  /**
   * The banner and icon cards here are MaterialCardView, so casting them to the plain CardView
   * class used in the standard layout would fail.
   */
  @NonNull
  public final MaterialCardView cardBannerExpandCp;

  @NonNull
  public final MaterialCardView cardIconExpandCp;

  @NonNull
  public final AppCompatImageView ivBannerExpandCp;

  /**
   * The only view whose field and id lack the ExpandCp suffix; its id is ivCollapseNativeCp in the
   * layout as well.
   */
  @NonNull
  public final AppCompatImageView ivCollapseNativeCp;

  @NonNull
  public final AppCompatImageView ivIconExpandCp;

  @NonNull
  public final FrameLayout layoutAdChoiceExpandCp;

  @NonNull
  public final ConstraintLayout middleExpandCp;

  @NonNull
  public final CustomTextView tvDesExpandCp;

  @NonNull
  public final CustomTextView tvTitleExpandCp;

  /**
   * Views come in already found and cast by the subclass; the constructor stores them in this
   * order and looks nothing up itself.
   */
  public ViewNativeCpExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationViewExpandCp, ConstraintLayout backgroundExpandCp,
      AppCompatButton btnGotoStoreExpandCp, MaterialCardView cardBannerExpandCp,
      MaterialCardView cardIconExpandCp, AppCompatImageView ivBannerExpandCp,
      AppCompatImageView ivCollapseNativeCp, AppCompatImageView ivIconExpandCp,
      FrameLayout layoutAdChoiceExpandCp, ConstraintLayout middleExpandCp,
      CustomTextView tvDesExpandCp, CustomTextView tvTitleExpandCp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationViewExpandCp = adNotificationViewExpandCp;
    this.backgroundExpandCp = backgroundExpandCp;
    this.btnGotoStoreExpandCp = btnGotoStoreExpandCp;
    this.cardBannerExpandCp = cardBannerExpandCp;
    this.cardIconExpandCp = cardIconExpandCp;
    this.ivBannerExpandCp = ivBannerExpandCp;
    this.ivCollapseNativeCp = ivCollapseNativeCp;
    this.ivIconExpandCp = ivIconExpandCp;
    this.layoutAdChoiceExpandCp = layoutAdChoiceExpandCp;
    this.middleExpandCp = middleExpandCp;
    this.tvDesExpandCp = tvDesExpandCp;
    this.tvTitleExpandCp = tvTitleExpandCp;
  }

  public static ViewNativeCpExpandBinding bind(@NonNull View view) {
    // Same as the two-argument bind below with DataBindingUtil's default component, which may be
    // null when none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding by this layout id, so view must be the root of
    // view_native_cp_expand for the cast to succeed.
    return (ViewNativeCpExpandBinding)bind(component, view, R.layout.view_native_cp_expand);
  }

  @NonNull
  public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the returned binding wraps
    // the inflated layout rather than root.
    return (ViewNativeCpExpandBinding)inflateInternal(inflater, R.layout.view_native_cp_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params, so the caller sets them when it
    // adds the view.
    return (ViewNativeCpExpandBinding)inflateInternal(inflater, R.layout.view_native_cp_expand, null, false, component);
  }
}

/*
 * Holds typed, non-null references to six views of the item_history layout and the static ways to
 * obtain a binding for it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_history. Binding an existing view goes through ViewDataBinding.bind with the same
 * layout id. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewFavicon;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFaviconHistory;

  @NonNull
  public final AppCompatImageView ivMenuItemHistory;

  @NonNull
  public final CustomTextView tvLinkHistory;

  @NonNull
  public final CustomTextView tvTitleHistory;

  /**
   * Only stores the views and passes the count of observed fields on to ViewDataBinding. A
   * subclass must hand the views over in this parameter order.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewFavicon, ConstraintLayout clRoot,
      AppCompatImageView ivFaviconHistory, AppCompatImageView ivMenuItemHistory,
      CustomTextView tvLinkHistory, CustomTextView tvTitleHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconHistory = ivFaviconHistory;
    this.ivMenuItemHistory = ivMenuItemHistory;
    this.tvLinkHistory = tvLinkHistory;
    this.tvTitleHistory = tvTitleHistory;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves root and attachToRoot to LayoutInflater's usual
    // meaning: add to root only when both are set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class that inflateInternal returns, which is why
    // the generic type parameter matches.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_history layout, since that layout id
    // decides which binding is created.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}

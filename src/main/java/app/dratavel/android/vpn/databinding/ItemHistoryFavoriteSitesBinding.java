/*
 * Holds typed, non-null references to four views of the item_history_favorite_sites layout and the
 * static ways to get a binding for it. inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_history_favorite_sites. bind overloads attach
 * to a view that is already inflated. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemHistoryFavoriteSitesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivMenuItemHistory;

  @NonNull
  public final CustomTextView tvLinkHistory;

  @NonNull
  public final CustomTextView tvTitleHistory;

  /**
   * Stores the four views as given; the subclass must pass them in this order and pass its
   * observed-field count.
   */
  public ItemHistoryFavoriteSitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivMenuItemHistory,
      CustomTextView tvLinkHistory, CustomTextView tvTitleHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMenuItemHistory = ivMenuItemHistory;
    this.tvLinkHistory = tvLinkHistory;
    this.tvTitleHistory = tvTitleHistory;
  }

  @NonNull
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryFavoriteSitesBinding>inflateInternal(inflater, R.layout.item_history_favorite_sites, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFavoriteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the attached form; only root is null and attachToRoot is false.
    return ViewDataBinding.<ItemHistoryFavoriteSitesBinding>inflateInternal(inflater, R.layout.item_history_favorite_sites, null, false, component);
  }

  public static ItemHistoryFavoriteSitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryFavoriteSitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is picked by this layout id; view is expected to be the
    // root of item_history_favorite_sites.
    return (ItemHistoryFavoriteSitesBinding)bind(component, view, R.layout.item_history_favorite_sites);
  }
}

/*
 * Typed fields for the item_bookmark layout, including clRoot, which holds the layout's root
 * ConstraintLayout rather than a child view. The inflate overloads without a component supply
 * DataBindingUtil's default one and end in inflateInternal with R.layout.item_bookmark. The bind
 * overloads end in the base class's bind for the same layout id. Being abstract, this type is
 * obtained only through these factories or a subclass constructor.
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

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewFavicon;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFaviconBookmark;

  @NonNull
  public final CustomTextView tvTitleBookmark;

  public ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewFavicon, ConstraintLayout clRoot,
      AppCompatImageView ivFaviconBookmark, CustomTextView tvTitleBookmark) {
    // The base class is set up before the view fields are stored; each final field is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFavicon = cardViewFavicon;
    this.clRoot = clRoot;
    this.ivFaviconBookmark = ivFaviconBookmark;
    this.tvTitleBookmark = tvTitleBookmark;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is false, the new layout is not added to
    // root, though root can still shape its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned tree is standalone; the caller must add it
    // to a container.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    // Uses the same default component as the one-argument inflate, so plain inflate and bind calls
    // share one component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind builds the binding for R.layout.item_bookmark from the given view; the
    // result is cast back to this type.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}

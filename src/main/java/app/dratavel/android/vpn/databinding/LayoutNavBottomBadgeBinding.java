/*
 * Wraps the bottom-navigation badge layout and exposes its text view as a typed field. inflate
 * does not return a new root view. It inflates the layout straight into the caller's parent and
 * then binds against that parent, so the parent becomes the binding's root. bind looks up the one
 * required child by id and throws with the resource name if that child is absent.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class LayoutNavBottomBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView notificationsNavBadge;

  private LayoutNavBottomBadgeBinding(@NonNull View rootView,
      @NonNull CustomTextView notificationsNavBadge) {
    this.rootView = rootView;
    this.notificationsNavBadge = notificationsNavBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBottomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed because the layout is always attached to it and later searched through
    // it, so a null parent is rejected here, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Binding parent rather than
    // the inflated view means getRoot returns the caller's container, and the badge is looked up
    // among all of parent's children.
    inflater.inflate(R.layout.layout_nav_bottom_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNavBottomBadgeBinding bind(@NonNull View rootView) {
    // On break, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.notifications_nav_badge;
      CustomTextView notificationsNavBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNavBadge == null) {
        break missingId;
      }

      return new LayoutNavBottomBadgeBinding(rootView, notificationsNavBadge);
    }
    // getResourceName turns the numeric id kept on break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bookmark menu layout, a LinearLayout root with two required child rows, one for
 * editing and one for deleting. inflate always inflates detached, optionally adds the root to
 * parent, and passes the inflated root to bind. bind resolves the rows in a fixed order, delete
 * first and then edit, and stops at the first one missing. It then throws with that row's resource
 * name, so a caller never gets a partly filled binding.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

public final class MenuBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeleteBookmark;

  @NonNull
  public final LinearLayout layoutEditBookmark;

  private MenuBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeleteBookmark, @NonNull LinearLayout layoutEditBookmark) {
    this.rootView = rootView;
    this.layoutDeleteBookmark = layoutDeleteBookmark;
    this.layoutEditBookmark = layoutEditBookmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the menu's own root; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.menu_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBookmarkBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.layoutDeleteBookmark;
      LinearLayout layoutDeleteBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBookmark == null) {
        break missingId;
      }

      // id is updated before each lookup, so after a break it names the exact view that failed. If
      // both rows are missing, only the delete row is reported.
      id = R.id.layoutEditBookmark;
      LinearLayout layoutEditBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBookmark == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // type.
      return new MenuBookmarkBinding((LinearLayout) rootView, layoutDeleteBookmark,
          layoutEditBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

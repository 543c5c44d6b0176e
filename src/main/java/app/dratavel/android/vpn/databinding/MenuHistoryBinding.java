/*
 * Binds the history menu layout, a LinearLayout root with two required rows: add-bookmark and
 * delete-history. inflate always inflates without attaching, adds the root to parent only on
 * request, and binds that inflated root. bind looks the rows up in order, add-bookmark first. At
 * the first missing row it breaks out with id still set to that row and throws with the row's
 * resource name, so no binding is built with a null field.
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

public final class MenuHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBookmarkHistory;

  @NonNull
  public final LinearLayout layoutDeleteHistory;

  private MenuHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBookmarkHistory, @NonNull LinearLayout layoutDeleteHistory) {
    this.rootView = rootView;
    this.layoutAddBookmarkHistory = layoutAddBookmarkHistory;
    this.layoutDeleteHistory = layoutDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the menu root itself; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.menu_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHistoryBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.layoutAddBookmarkHistory;
      LinearLayout layoutAddBookmarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBookmarkHistory == null) {
        break missingId;
      }

      // Reassigning id before this lookup keeps the error accurate. A missing delete row is
      // reported only if the add-bookmark row was found first.
      id = R.id.layoutDeleteHistory;
      LinearLayout layoutDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after both
      // rows have been found.
      return new MenuHistoryBinding((LinearLayout) rootView, layoutAddBookmarkHistory,
          layoutDeleteHistory);
    }
    // This is reached only through break, so id always holds one of the two looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

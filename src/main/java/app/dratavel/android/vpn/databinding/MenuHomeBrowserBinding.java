/*
 * Binds the browser home menu layout, a LinearLayout root with four required option rows: add
 * bookmark, bookmarks, clear cache and history. inflate always inflates detached, attaches to
 * parent only when asked, and binds the inflated root. bind resolves the rows in a fixed order and
 * bails out at the first one missing. The thrown message names that row, and rows found before it
 * are discarded.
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

public final class MenuHomeBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddBookmark;

  @NonNull
  public final LinearLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutHistory;

  private MenuHomeBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddBookmark, @NonNull LinearLayout layoutBookmark,
      @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutHistory) {
    this.rootView = rootView;
    this.layoutAddBookmark = layoutAddBookmark;
    this.layoutBookmark = layoutBookmark;
    this.layoutClearCache = layoutClearCache;
    this.layoutHistory = layoutHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives bind the menu root instead of parent; attaching later
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_home_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeBrowserBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    missingId: {
      // Each step writes id before its lookup. If, for example, layoutClearCache and layoutHistory
      // are both missing, the first two lookups pass, the third breaks with id set to
      // layoutClearCache, and layoutHistory is never checked.
      id = R.id.layoutAddBookmark;
      LinearLayout layoutAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBookmark == null) {
        break missingId;
      }

      id = R.id.layoutBookmark;
      LinearLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layoutClearCache;
      LinearLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other root type.
      return new MenuHomeBrowserBinding((LinearLayout) rootView, layoutAddBookmark, layoutBookmark,
          layoutClearCache, layoutHistory);
    }
    // Only reachable through a break, so id names the first absent row in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

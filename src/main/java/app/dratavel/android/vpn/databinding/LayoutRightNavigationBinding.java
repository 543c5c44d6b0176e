/*
 * Binds the right-side navigation layout, whose root is a LinearLayout holding the server-list
 * RecyclerView. inflate always inflates without attaching and only then adds the root to parent
 * when asked. As a result, bind always receives the inflated root, never the parent. bind finds
 * the list by id and throws with the resource name if the list is missing.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

public final class LayoutRightNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serverListRv;

  private LayoutRightNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serverListRv) {
    this.rootView = rootView;
    this.serverListRv = serverListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching or returning parent. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_right_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightNavigationBinding bind(@NonNull View rootView) {
    // On break, id holds the required view that was not found.
    int id;
    missingId: {
      id = R.id.serverListRv;
      // The lookup searches the root's children for the id; the root view itself is not matched.
      RecyclerView serverListRv = ViewBindings.findChildViewById(rootView, id);
      if (serverListRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new LayoutRightNavigationBinding((LinearLayout) rootView, serverListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

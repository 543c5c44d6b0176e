/*
 * Binds the title-bar layout, whose root view is itself the CustomToolBar. inflate always inflates
 * detached and adds the root to parent only when asked. bind does no child lookup: it casts the
 * root. As a result, rootView and customToolBar always refer to the same object.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.app.widget.CustomToolBar;

public final class LayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  @NonNull
  public final CustomToolBar customToolBar;

  private LayoutTitlebarViewBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the toolbar itself rather than parent, which bind's cast
    // depends on; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarViewBinding bind(@NonNull View rootView) {
    // This explicit check is bind's only failure path for a null root; it throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not a CustomToolBar.
    CustomToolBar customToolBar = (CustomToolBar) rootView;

    return new LayoutTitlebarViewBinding((CustomToolBar) rootView, customToolBar);
  }
}

/*
 * View-binding holder for activity_native_full_screen, whose only bound view is its FrameLayout
 * root, so rootView and layoutNativeFullScreen refer to the same object. inflate adds the root to
 * the parent itself when asked and then calls bind.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dratavel.android.vpn.R;

public final class ActivityNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeFullScreen;

  private ActivityNativeFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutNativeFullScreen) {
    this.rootView = rootView;
    this.layoutNativeFullScreen = layoutNativeFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeFullScreenBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only check is on the argument itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout layoutNativeFullScreen = (FrameLayout) rootView;

    return new ActivityNativeFullScreenBinding((FrameLayout) rootView, layoutNativeFullScreen);
  }
}

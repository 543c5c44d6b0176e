/*
 * Binds the context menu for downloaded videos: a LinearLayout root with eight required rows. The
 * rows are delete, go to web, lock, modify, rename, select, share and unlock. inflate always
 * inflates without attaching and adds the root to parent only when attachToParent is true. It then
 * binds the inflated root. bind resolves the rows strictly in that order and, at the first missing
 * one, throws with that row's resource name. A binding therefore exists only when all eight rows
 * are present.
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

public final class MenuVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutGotoWeb;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final LinearLayout layoutRename;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUnlock;

  private MenuVideoDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutGotoWeb,
      @NonNull LinearLayout layoutLock, @NonNull LinearLayout layoutModify,
      @NonNull LinearLayout layoutRename, @NonNull LinearLayout layoutSelect,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutUnlock) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutGotoWeb = layoutGotoWeb;
    this.layoutLock = layoutLock;
    this.layoutModify = layoutModify;
    this.layoutRename = layoutRename;
    this.layoutSelect = layoutSelect;
    this.layoutShare = layoutShare;
    this.layoutUnlock = layoutUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the menu root rather than parent. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.menu_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideoDownloadedBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    missingId: {
      // id is reassigned before every lookup so that the break leaves it on the failing row. For
      // example, if only layoutLock and layoutShare are missing, the first two lookups succeed and
      // the third breaks with id set to layoutLock. The later rows, including layoutShare, are
      // never searched.
      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutGotoWeb;
      LinearLayout layoutGotoWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoWeb == null) {
        break missingId;
      }

      // The lock and unlock rows are both required, so a layout that has only one of them cannot
      // be bound.
      id = R.id.layoutLock;
      LinearLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutModify;
      LinearLayout layoutModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutModify == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      LinearLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, every field is non-null when the
      // constructor runs.
      id = R.id.layoutUnlock;
      LinearLayout layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }

      // The root cast happens only after all eight rows are found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new MenuVideoDownloadedBinding((LinearLayout) rootView, layoutDelete, layoutGotoWeb,
          layoutLock, layoutModify, layoutRename, layoutSelect, layoutShare, layoutUnlock);
    }
    // Reached only by break, so id is the first missing row in lookup order. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

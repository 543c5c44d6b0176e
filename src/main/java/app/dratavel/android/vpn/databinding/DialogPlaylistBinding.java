/*
 * Holds the six child views of the playlist dialog, whose root is a ConstraintLayout, so callers
 * use typed fields instead of repeated lookups. inflate creates the view tree from the
 * dialog_playlist layout, optionally adds it to a parent, and passes it to bind. bind looks up
 * each view by id in a fixed order and returns a binding only when all six are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseLayoutListVideo;

  @NonNull
  public final AppCompatImageView ivPlayMode;

  @NonNull
  public final LinearLayout layoutPlayMode;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View lineLayoutListVideo;

  @NonNull
  public final RecyclerView rcvPlaylist;

  @NonNull
  public final CustomTextView tvNamePlayModeListVideo;

  private DialogPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseLayoutListVideo, @NonNull AppCompatImageView ivPlayMode,
      @NonNull LinearLayout layoutPlayMode, @NonNull View lineLayoutListVideo,
      @NonNull RecyclerView rcvPlaylist, @NonNull CustomTextView tvNamePlayModeListVideo) {
    this.rootView = rootView;
    this.ivCloseLayoutListVideo = ivCloseLayoutListVideo;
    this.ivPlayMode = ivPlayMode;
    this.layoutPlayMode = layoutPlayMode;
    this.lineLayoutListVideo = lineLayoutListVideo;
    this.rcvPlaylist = rcvPlaylist;
    this.tvNamePlayModeListVideo = tvNamePlayModeListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // On a failed lookup, the break skips the constructor call with id still holding that view's
    // id; lookups after the first failure never run.
    missingId: {
      id = R.id.ivCloseLayoutListVideo;
      AppCompatImageView ivCloseLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayMode;
      AppCompatImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.layoutPlayMode;
      LinearLayout layoutPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayMode == null) {
        break missingId;
      }

      id = R.id.lineLayoutListVideo;
      View lineLayoutListVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutListVideo == null) {
        break missingId;
      }

      id = R.id.rcvPlaylist;
      // The RecyclerView is only found here; giving it an adapter and layout manager is left to
      // the caller.
      RecyclerView rcvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylist == null) {
        break missingId;
      }

      id = R.id.tvNamePlayModeListVideo;
      CustomTextView tvNamePlayModeListVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlayModeListVideo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogPlaylistBinding((ConstraintLayout) rootView, ivCloseLayoutListVideo,
          ivPlayMode, layoutPlayMode, lineLayoutListVideo, rcvPlaylist, tvNamePlayModeListVideo);
    }
    // For example, if ivPlayMode is absent, the loop stops at the second lookup and the message
    // names ivPlayMode even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

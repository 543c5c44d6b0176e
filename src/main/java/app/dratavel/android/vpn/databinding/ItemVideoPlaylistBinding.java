/*
 * Keeps typed references to the views of the item_video_playlist layout, including an
 * AppCompatCheckBox. The inflate overloads inflate that layout and hand the tree to bind. bind
 * resolves six children by id in order and builds the instance only if all of them exist.
 * Otherwise it throws with the resource name of the first child it could not find.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the top element of the layout to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final AppCompatCheckBox cbItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final CustomTextView tvDurationItemVideo;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvSizeItemVideo;

  /**
   * Only bind calls this, after confirming that every child exists.
   */
  private ItemVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatCheckBox cbItemVideo,
      @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull CustomTextView tvDurationItemVideo, @NonNull CustomTextView tvNameItemVideo,
      @NonNull CustomTextView tvSizeItemVideo) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.cbItemVideo = cbItemVideo;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.tvDurationItemVideo = tvDurationItemVideo;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvSizeItemVideo = tvSizeItemVideo;
  }

  /**
   * Returns the view passed to bind unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root without parent-derived layout parameters.
   */
  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout parameters. addView attaches the view
   * afterwards when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static ItemVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in a fixed order. The first that returns null ends the search, so later children
   * are not checked.
   */
  @NonNull
  public static ItemVideoPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.cbItemVideo;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than the missing-view error below.
      AppCompatCheckBox cbItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideo;
      CustomTextView tvDurationItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideo == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideo;
      CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideo == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideo;
      CustomTextView tvSizeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideo == null) {
        break missingId;
      }

      return new ItemVideoPlaylistBinding((ConstraintLayout) rootView, cardViewItemVideo,
          cbItemVideo, imgThumbnailItemVideo, tvDurationItemVideo, tvNameItemVideo, tvSizeItemVideo);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

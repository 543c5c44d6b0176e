/*
 * Keeps typed references to the views of the item_video_downloading layout: a card, two image
 * views, a ProgressBar, four text views and two plain views. The inflate overloads inflate that
 * layout and pass the tree to bind. bind resolves each child by id in declaration order and
 * creates the instance only when all eleven are present. Otherwise it throws with the resource
 * name of the first one it could not find. The references are final, so a binding never points at
 * views from another tree.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoDownloadingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideo;

  @NonNull
  public final AppCompatImageView ivCancelItemVideo;

  @NonNull
  public final AppCompatImageView ivPlayOrPauseItemVideo;

  /**
   * Typed as ProgressBar, so callers can set progress on it directly without casting.
   */
  @NonNull
  public final ProgressBar progressBarDownloading;

  @NonNull
  public final CustomTextView tvByteDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideo;

  @NonNull
  public final CustomTextView tvSpeed;

  @NonNull
  public final CustomTextView tvState;

  /**
   * view1 and view2 are typed only as View, so any view class under those ids is accepted, and
   * callers get no widget-specific methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind after every lookup returned non-null, which is what backs the NonNull
   * marks on the fields.
   */
  private ItemVideoDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView imgThumbnailItemVideo,
      @NonNull AppCompatImageView ivCancelItemVideo,
      @NonNull AppCompatImageView ivPlayOrPauseItemVideo,
      @NonNull ProgressBar progressBarDownloading, @NonNull CustomTextView tvByteDownloaded,
      @NonNull CustomTextView tvNameItemVideo, @NonNull CustomTextView tvSpeed,
      @NonNull CustomTextView tvState, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.imgThumbnailItemVideo = imgThumbnailItemVideo;
    this.ivCancelItemVideo = ivCancelItemVideo;
    this.ivPlayOrPauseItemVideo = ivPlayOrPauseItemVideo;
    this.progressBarDownloading = progressBarDownloading;
    this.tvByteDownloaded = tvByteDownloaded;
    this.tvNameItemVideo = tvNameItemVideo;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Gives back the same object bind was given, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters derived from a parent.
   */
  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with false so it only supplies layout parameters, and addView attaches
   * the view afterwards when requested. If attachToParent is true and parent is null, addView
   * throws.
   */
  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to eleven lookups in order. If only view2 is missing, the ten earlier lookups succeed
   * and the error names view2.
   */
  @NonNull
  public static ItemVideoDownloadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideo;
      AppCompatImageView imgThumbnailItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideo == null) {
        break missingId;
      }

      id = R.id.ivCancelItemVideo;
      AppCompatImageView ivCancelItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelItemVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPauseItemVideo;
      AppCompatImageView ivPlayOrPauseItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPauseItemVideo == null) {
        break missingId;
      }

      // The lookup returns the type the assignment expects. A view of another class under this id
      // therefore throws ClassCastException here instead of the missing-view error.
      id = R.id.progressBarDownloading;
      ProgressBar progressBarDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloading == null) {
        break missingId;
      }

      id = R.id.tvByteDownloaded;
      CustomTextView tvByteDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvByteDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideo;
      CustomTextView tvNameItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideo == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemVideoDownloadingBinding((ConstraintLayout) rootView, cardViewItemVideo,
          imgThumbnailItemVideo, ivCancelItemVideo, ivPlayOrPauseItemVideo, progressBarDownloading,
          tvByteDownloaded, tvNameItemVideo, tvSpeed, tvState, view1, view2);
    }
    // id holds the value set just before the failed lookup, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

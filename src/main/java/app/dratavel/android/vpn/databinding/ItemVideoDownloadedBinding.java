/*
 * Keeps typed references to the views of the item_video_downloaded layout so callers skip repeated
 * id lookups. Both inflate overloads inflate that layout and pass the new tree to bind. bind finds
 * each required child by id in a fixed order and builds the instance, or throws an error that
 * names the first child it could not find. Every reference is final and is set once in the private
 * constructor, so an instance stays tied to the one tree it was bound to.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoDownloadedBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one, or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideo;

  @NonNull
  public final AppCompatImageView cbItemVideoDownloaded;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoDownloaded;

  @NonNull
  public final AppCompatImageView ivMenuItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvDurationItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvNameItemVideoDownloaded;

  @NonNull
  public final CustomTextView tvSizeItemVideoDownloaded;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ItemVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideo, @NonNull AppCompatImageView cbItemVideoDownloaded,
      @NonNull AppCompatImageView imgThumbnailItemVideoDownloaded,
      @NonNull AppCompatImageView ivMenuItemVideoDownloaded,
      @NonNull CustomTextView tvDurationItemVideoDownloaded,
      @NonNull CustomTextView tvNameItemVideoDownloaded,
      @NonNull CustomTextView tvSizeItemVideoDownloaded) {
    this.rootView = rootView;
    this.cardViewItemVideo = cardViewItemVideo;
    this.cbItemVideoDownloaded = cbItemVideoDownloaded;
    this.imgThumbnailItemVideoDownloaded = imgThumbnailItemVideoDownloaded;
    this.ivMenuItemVideoDownloaded = ivMenuItemVideoDownloaded;
    this.tvDurationItemVideoDownloaded = tvDurationItemVideoDownloaded;
    this.tvNameItemVideoDownloaded = tvNameItemVideoDownloaded;
    this.tvSizeItemVideoDownloaded = tvSizeItemVideoDownloaded;
  }

  /**
   * Returns the exact view bind received; this is the view a caller places in a list row or a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflated root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout parameters from the parent without
   * adding the view. The explicit addView then attaches it only when asked. If attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first one that is missing. With both
   * cardViewItemVideo and cbItemVideoDownloaded absent, the message names only cardViewItemVideo.
   */
  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewItemVideo;
      CardView cardViewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideo == null) {
        break missingId;
      }

      id = R.id.cbItemVideoDownloaded;
      AppCompatImageView cbItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoDownloaded;
      AppCompatImageView imgThumbnailItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.ivMenuItemVideoDownloaded;
      AppCompatImageView ivMenuItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvDurationItemVideoDownloaded;
      CustomTextView tvDurationItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoDownloaded;
      CustomTextView tvNameItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoDownloaded == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoDownloaded;
      CustomTextView tvSizeItemVideoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoDownloaded == null) {
        break missingId;
      }

      return new ItemVideoDownloadedBinding((ConstraintLayout) rootView, cardViewItemVideo,
          cbItemVideoDownloaded, imgThumbnailItemVideoDownloaded, ivMenuItemVideoDownloaded,
          tvDurationItemVideoDownloaded, tvNameItemVideoDownloaded, tvSizeItemVideoDownloaded);
    }
    // Execution reaches this point only through a break. id still holds the id of the lookup that
    // failed, and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

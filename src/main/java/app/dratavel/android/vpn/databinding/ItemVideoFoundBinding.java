/*
 * Keeps typed references to the views of the item_video_found layout. The inflate overloads
 * inflate that layout and pass the tree to bind. bind looks up six children by id and also stores
 * the root itself under a second field. If any lookup fails, bind stops and throws with that
 * child's resource name. The fields are final and set once, so each instance matches a single view
 * tree.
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

public final class ItemVideoFoundBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as layoutRootITemVideoFound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemVideoFound;

  @NonNull
  public final AppCompatImageView cbItemVideoFound;

  @NonNull
  public final AppCompatImageView imgThumbnailItemVideoFound;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it can never be null.
   */
  @NonNull
  public final ConstraintLayout layoutRootITemVideoFound;

  @NonNull
  public final CustomTextView tvDurationItemVideoFound;

  @NonNull
  public final CustomTextView tvNameItemVideoFound;

  @NonNull
  public final CustomTextView tvSizeItemVideoFound;

  /**
   * bind is the only caller, and it passes the root twice: as rootView and as
   * layoutRootITemVideoFound.
   */
  private ItemVideoFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemVideoFound, @NonNull AppCompatImageView cbItemVideoFound,
      @NonNull AppCompatImageView imgThumbnailItemVideoFound,
      @NonNull ConstraintLayout layoutRootITemVideoFound,
      @NonNull CustomTextView tvDurationItemVideoFound,
      @NonNull CustomTextView tvNameItemVideoFound,
      @NonNull CustomTextView tvSizeItemVideoFound) {
    this.rootView = rootView;
    this.cardViewItemVideoFound = cardViewItemVideoFound;
    this.cbItemVideoFound = cbItemVideoFound;
    this.imgThumbnailItemVideoFound = imgThumbnailItemVideoFound;
    this.layoutRootITemVideoFound = layoutRootITemVideoFound;
    this.tvDurationItemVideoFound = tvDurationItemVideoFound;
    this.tvNameItemVideoFound = tvNameItemVideoFound;
    this.tvSizeItemVideoFound = tvSizeItemVideoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters to the inflater. Attachment happens
   * through addView and only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in field order and stops at the first miss. With imgThumbnailItemVideoFound
   * and tvSizeItemVideoFound both absent, only imgThumbnailItemVideoFound is reported.
   */
  @NonNull
  public static ItemVideoFoundBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardViewItemVideoFound;
      CardView cardViewItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemVideoFound == null) {
        break missingId;
      }

      id = R.id.cbItemVideoFound;
      AppCompatImageView cbItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (cbItemVideoFound == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemVideoFound;
      AppCompatImageView imgThumbnailItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemVideoFound == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so this step has no null check
      // and needs no id. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRootITemVideoFound = (ConstraintLayout) rootView;

      id = R.id.tvDurationItemVideoFound;
      CustomTextView tvDurationItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvNameItemVideoFound;
      CustomTextView tvNameItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemVideoFound == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoFound;
      CustomTextView tvSizeItemVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoFound == null) {
        break missingId;
      }

      return new ItemVideoFoundBinding((ConstraintLayout) rootView, cardViewItemVideoFound,
          cbItemVideoFound, imgThumbnailItemVideoFound, layoutRootITemVideoFound,
          tvDurationItemVideoFound, tvNameItemVideoFound, tvSizeItemVideoFound);
    }
    // id keeps the last value assigned before the break, so the message names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

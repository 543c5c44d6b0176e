/*
 * Keeps typed references to the views of the item_video_resolution layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. The inflate overloads inflate that layout and pass
 * the tree to bind. bind resolves four children by id in order and throws with the name of the
 * first one that is missing.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemVideoResolutionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectVideoResolution;

  @NonNull
  public final AppCompatImageView ivVideoDownloadedItemVideoResolution;

  @NonNull
  public final CustomTextView tvResolutionItemVideoResolution;

  @NonNull
  public final CustomTextView tvSizeItemVideoResolution;

  /**
   * bind is the only caller, and it reaches this point only when all four lookups found a view.
   */
  private ItemVideoResolutionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSelectVideoResolution,
      @NonNull AppCompatImageView ivVideoDownloadedItemVideoResolution,
      @NonNull CustomTextView tvResolutionItemVideoResolution,
      @NonNull CustomTextView tvSizeItemVideoResolution) {
    this.rootView = rootView;
    this.ivSelectVideoResolution = ivSelectVideoResolution;
    this.ivVideoDownloadedItemVideoResolution = ivVideoDownloadedItemVideoResolution;
    this.tvResolutionItemVideoResolution = tvResolutionItemVideoResolution;
    this.tvSizeItemVideoResolution = tvSizeItemVideoResolution;
  }

  /**
   * The return type is FrameLayout, so callers can use FrameLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from one.
   */
  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The view is attached through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four children in field order. If tvResolutionItemVideoResolution and
   * tvSizeItemVideoResolution are both absent, the error names tvResolutionItemVideoResolution.
   */
  @NonNull
  public static ItemVideoResolutionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivSelectVideoResolution;
      AppCompatImageView ivSelectVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideoResolution == null) {
        break missingId;
      }

      id = R.id.ivVideoDownloadedItemVideoResolution;
      AppCompatImageView ivVideoDownloadedItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDownloadedItemVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvResolutionItemVideoResolution;
      CustomTextView tvResolutionItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionItemVideoResolution == null) {
        break missingId;
      }

      id = R.id.tvSizeItemVideoResolution;
      CustomTextView tvSizeItemVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeItemVideoResolution == null) {
        break missingId;
      }

      return new ItemVideoResolutionBinding((FrameLayout) rootView, ivSelectVideoResolution,
          ivVideoDownloadedItemVideoResolution, tvResolutionItemVideoResolution,
          tvSizeItemVideoResolution);
    }
    // id still holds the value of the failed lookup, so the resource name in the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

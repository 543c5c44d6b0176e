/*
 * View-binding holder for activity_player, a ConstraintLayout screen built around a
 * DoubleTapPlayerView. It holds brightness and volume panels, controller buttons, a lock button,
 * an overlay and an included loading layout. inflate inflates the layout unattached, optionally
 * adds the root to the parent and calls bind. bind looks up each of the nineteen child views by id
 * in a fixed order. The first id not found aborts the lookup and is reported by resource name in a
 * NullPointerException, so every listed view must exist for construction to succeed.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.obroria.designsystem.view.CustomTextView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton CloseLockButton;

  @NonNull
  public final AppCompatImageView bgBrightness;

  @NonNull
  public final AppCompatImageView bgVolume;

  @NonNull
  public final LinearLayout bottomControllerMain;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * fullScreenBtn, orientationBtn, playlistBtn and speedBtn are typed only as View, so callers
   * that need a specific widget type must cast them.
   */
  @NonNull
  public final View fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutBrightness;

  @NonNull
  public final ConstraintLayout layoutVolume;

  @NonNull
  public final View orientationBtn;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final View playlistBtn;

  @NonNull
  public final ProgressBar progressBarBrightness;

  @NonNull
  public final ProgressBar progressBarVolume;

  @NonNull
  public final View speedBtn;

  @NonNull
  public final CustomTextView tvBrightnessValue;

  @NonNull
  public final CustomTextView tvVolumeValue;

  /**
   * Holds the binding built from the included loading view rather than the view itself.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoading;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  /**
   * Instances come only from bind, which has already checked every view argument for null.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton CloseLockButton, @NonNull AppCompatImageView bgBrightness,
      @NonNull AppCompatImageView bgVolume, @NonNull LinearLayout bottomControllerMain,
      @NonNull FrameLayout frameLayout, @NonNull View fullScreenBtn,
      @NonNull AppCompatImageView ivVolume, @NonNull ConstraintLayout layoutBrightness,
      @NonNull ConstraintLayout layoutVolume, @NonNull View orientationBtn,
      @NonNull DoubleTapPlayerView playerView, @NonNull View playlistBtn,
      @NonNull ProgressBar progressBarBrightness, @NonNull ProgressBar progressBarVolume,
      @NonNull View speedBtn, @NonNull CustomTextView tvBrightnessValue,
      @NonNull CustomTextView tvVolumeValue, @NonNull ViewLoadingAdsBinding viewLoading,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.CloseLockButton = CloseLockButton;
    this.bgBrightness = bgBrightness;
    this.bgVolume = bgVolume;
    this.bottomControllerMain = bottomControllerMain;
    this.frameLayout = frameLayout;
    this.fullScreenBtn = fullScreenBtn;
    this.ivVolume = ivVolume;
    this.layoutBrightness = layoutBrightness;
    this.layoutVolume = layoutVolume;
    this.orientationBtn = orientationBtn;
    this.playerView = playerView;
    this.playlistBtn = playlistBtn;
    this.progressBarBrightness = progressBarBrightness;
    this.progressBarVolume = progressBarVolume;
    this.speedBtn = speedBtn;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvVolumeValue = tvVolumeValue;
    this.viewLoading = viewLoading;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done by addView below, so the returned
    // view is the layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after it can read the last
    // id tried.
    int id;
    // Each lookup sets id first, then leaves the block on null. For example, if bgVolume is
    // missing, id still holds R.id.bgVolume and the message names that resource.
    missingId: {
      id = R.id.CloseLockButton;
      // The result is cast to the declared local type, so a view of another class throws
      // ClassCastException here rather than being reported as missing.
      ImageButton CloseLockButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseLockButton == null) {
        break missingId;
      }

      id = R.id.bgBrightness;
      AppCompatImageView bgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (bgBrightness == null) {
        break missingId;
      }

      id = R.id.bgVolume;
      AppCompatImageView bgVolume = ViewBindings.findChildViewById(rootView, id);
      if (bgVolume == null) {
        break missingId;
      }

      id = R.id.bottomControllerMain;
      LinearLayout bottomControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomControllerMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      View fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layoutBrightness;
      ConstraintLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      View orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The player view is found like the others; the lookup order only decides which id is
      // reported when several are missing.
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      View playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.progressBarBrightness;
      ProgressBar progressBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBrightness == null) {
        break missingId;
      }

      id = R.id.progressBarVolume;
      ProgressBar progressBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVolume == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      View speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.tvBrightnessValue;
      CustomTextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      CustomTextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // The include is looked up as a plain View by its include id, then wrapped by its own
      // binding on the next line.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from ViewLoadingAdsBinding itself, not from this
      // method's error path.
      ViewLoadingAdsBinding binding_viewLoading = ViewLoadingAdsBinding.bind(viewLoading);

      id = R.id.ytOverlay;
      // This is the last lookup; once it passes, every field given to the constructor is non-null.
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is not covered by any lookup; a root of another type
      // throws ClassCastException here.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, CloseLockButton, bgBrightness,
          bgVolume, bottomControllerMain, frameLayout, fullScreenBtn, ivVolume, layoutBrightness,
          layoutVolume, orientationBtn, playerView, playlistBtn, progressBarBrightness,
          progressBarVolume, speedBtn, tvBrightnessValue, tvVolumeValue, binding_viewLoading,
          ytOverlay);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

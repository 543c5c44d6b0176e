/*
 * Holds typed references to the views of the custom_control_view layout, a player control bar with
 * a seek bar, time texts, and playback, speed, cast, lock and screen buttons. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and only then calls the private constructor, so each public field is set once
 * and is non-null. If any child is absent, bind throws a NullPointerException that names the first
 * missing id instead of returning a partial binding.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obroria.designsystem.view.CustomTextView;

/**
 * The root is private and reached through getRoot, as ViewBinding requires; every other field is a
 * public final child of that root.
 */
public final class CustomControlViewBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It must be a ConstraintLayout because bind
   * casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final ConstraintLayout castBtn;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton fullScreenBtn;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVolumeBooster;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ConstraintLayout moreFeaturesBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton orientationBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton playlistBtn;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton speedBtn;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final CustomTextView tvSpeedValue;

  @NonNull
  public final CustomTextView videoTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * constructor just stores them.
   */
  private CustomControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout bottomController, @NonNull ConstraintLayout castBtn,
      @NonNull CustomTextView exoDuration, @NonNull CustomTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton fullScreenBtn,
      @NonNull AppCompatImageView ivCast, @NonNull AppCompatImageView ivVolumeBooster,
      @NonNull ImageButton lockButton, @NonNull ConstraintLayout moreFeaturesBtn,
      @NonNull ImageButton nextBtn, @NonNull ImageButton orientationBtn,
      @NonNull ImageButton playPauseBtn, @NonNull ImageButton playlistBtn,
      @NonNull ImageButton prevBtn, @NonNull ImageButton speedBtn,
      @NonNull LinearLayout topController, @NonNull CustomTextView tvSpeedValue,
      @NonNull CustomTextView videoTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomController = bottomController;
    this.castBtn = castBtn;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fullScreenBtn = fullScreenBtn;
    this.ivCast = ivCast;
    this.ivVolumeBooster = ivVolumeBooster;
    this.lockButton = lockButton;
    this.moreFeaturesBtn = moreFeaturesBtn;
    this.nextBtn = nextBtn;
    this.orientationBtn = orientationBtn;
    this.playPauseBtn = playPauseBtn;
    this.playlistBtn = playlistBtn;
    this.prevBtn = prevBtn;
    this.speedBtn = speedBtn;
    this.topController = topController;
    this.tvSpeedValue = tvSpeedValue;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when attachToParent is false, so the root's layout
   * attributes are resolved against it; attaching is a separate addView. Passing true needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById below rootView. rootView itself must be this
   * layout's ConstraintLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static CustomControlViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Lookups
    // stop at the first miss: if castBtn is absent, backBtn and bottomController were found, id
    // equals R.id.castBtn, and nothing after it is searched.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomController;
      LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.castBtn;
      ConstraintLayout castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      // These three ids come from the library's R class rather than the app's. They use the
      // exo_position, exo_duration and exo_progress names that ExoPlayer's control views look up.
      id = com.github.vkay94.dtpv.R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.github.vkay94.dtpv.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullScreenBtn;
      ImageButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      id = R.id.ivCast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivVolumeBooster;
      AppCompatImageView ivVolumeBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBooster == null) {
        break missingId;
      }

      id = R.id.lockButton;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.moreFeaturesBtn;
      ConstraintLayout moreFeaturesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreFeaturesBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.orientationBtn;
      ImageButton orientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (orientationBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playlistBtn;
      ImageButton playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      ImageButton speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.topController;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      CustomTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      CustomTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new CustomControlViewBinding((ConstraintLayout) rootView, backBtn, bottomController,
          castBtn, exoDuration, exoPosition, exoProgress, fullScreenBtn, ivCast, ivVolumeBooster,
          lockButton, moreFeaturesBtn, nextBtn, orientationBtn, playPauseBtn, playlistBtn, prevBtn,
          speedBtn, topController, tvSpeedValue, videoTitle);
    }
    // Turns the failed id into its full resource name, in package:id/entry form, so the message
    // names the view. getResourceName itself throws Resources.NotFoundException if these resources
    // don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

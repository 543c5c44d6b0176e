/*
 * Binds the dialog_adjust_speed_video layout, a FrameLayout holding a speed list, a checkbox,
 * cancel and done controls and two labels, to typed fields. inflate builds the tree and passes it
 * to bind. bind resolves the six children in order and creates the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogAdjustSpeedVideoBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeedAdjustCancel;

  @NonNull
  public final AppCompatImageView ivSymbolSpeed;

  /**
   * This binding only holds the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvSpeed;

  @NonNull
  public final AppCompatCheckBox speedCheckBox;

  @NonNull
  public final CustomTextView tvDoneSpeedAdjust;

  @NonNull
  public final CustomTextView tvSpeed;

  private DialogAdjustSpeedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSpeedAdjustCancel, @NonNull AppCompatImageView ivSymbolSpeed,
      @NonNull RecyclerView rcvSpeed, @NonNull AppCompatCheckBox speedCheckBox,
      @NonNull CustomTextView tvDoneSpeedAdjust, @NonNull CustomTextView tvSpeed) {
    this.rootView = rootView;
    this.ivSpeedAdjustCancel = ivSpeedAdjustCancel;
    this.ivSymbolSpeed = ivSymbolSpeed;
    this.rcvSpeed = rcvSpeed;
    this.speedCheckBox = speedCheckBox;
    this.tvDoneSpeedAdjust = tvDoneSpeedAdjust;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true needs a non-null parent, because addView is called on it. When false, the parent
   * still goes to the inflater so layout params are built for it.
   */
  @NonNull
  public static DialogAdjustSpeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_adjust_speed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustSpeedVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id is reported below.
    int id;
    // After a break, id holds the first id whose lookup returned null. For example, if rcvSpeed is
    // missing, both image views were found and speedCheckBox onward are not searched.
    missingId: {
      id = R.id.ivSpeedAdjustCancel;
      AppCompatImageView ivSpeedAdjustCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedAdjustCancel == null) {
        break missingId;
      }

      id = R.id.ivSymbolSpeed;
      AppCompatImageView ivSymbolSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolSpeed == null) {
        break missingId;
      }

      id = R.id.rcvSpeed;
      RecyclerView rcvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeed == null) {
        break missingId;
      }

      id = R.id.speedCheckBox;
      AppCompatCheckBox speedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (speedCheckBox == null) {
        break missingId;
      }

      id = R.id.tvDoneSpeedAdjust;
      CustomTextView tvDoneSpeedAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSpeedAdjust == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new DialogAdjustSpeedVideoBinding((FrameLayout) rootView, ivSpeedAdjustCancel,
          ivSymbolSpeed, rcvSpeed, speedCheckBox, tvDoneSpeedAdjust, tvSpeed);
    }
    // The name is resolved through rootView's resources, giving package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

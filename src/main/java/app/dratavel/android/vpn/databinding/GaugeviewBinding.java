/*
 * Binds the gaugeview layout to typed fields. inflate builds the view tree from R.layout.gaugeview
 * and hands its root to bind. bind looks up seventeen descendant views by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. Every field is final and set once
 * there, so a binding either holds the full set of views or is never built. A missing id stops
 * bind with a NullPointerException naming that id, and a root that is not a LinearLayout fails the
 * cast.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.widget.CircleProgressBar;

public final class GaugeviewBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot; the public fields below
   * are all views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDecibelCPB;

  @NonNull
  public final ImageView imageViewNeedle;

  @NonNull
  public final CircleProgressBar myCpb;

  @NonNull
  public final CircleProgressBar myCpbShadowHide;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RelativeLayout relativeLayoutGaugeCurrentDb;

  @NonNull
  public final TextView textView0CPB;

  @NonNull
  public final TextView textView100CPB;

  @NonNull
  public final TextView textView120CPB;

  @NonNull
  public final TextView textView20CPB;

  @NonNull
  public final TextView textView30CPB;

  @NonNull
  public final TextView textView50CPB;

  @NonNull
  public final TextView textView60CPB;

  @NonNull
  public final TextView textView70CPB;

  @NonNull
  public final TextView textView90CPB;

  @NonNull
  public final TextView textViewCurrentDbCPB;

  @NonNull
  public final TextView textViewDecibelCPB;

  /**
   * Only bind calls this, and only after every lookup has found a view, so none of these arguments
   * is null when it runs.
   */
  private GaugeviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDecibelCPB,
      @NonNull ImageView imageViewNeedle, @NonNull CircleProgressBar myCpb,
      @NonNull CircleProgressBar myCpbShadowHide, @NonNull ImageView progressbar,
      @NonNull RelativeLayout relativeLayoutGaugeCurrentDb, @NonNull TextView textView0CPB,
      @NonNull TextView textView100CPB, @NonNull TextView textView120CPB,
      @NonNull TextView textView20CPB, @NonNull TextView textView30CPB,
      @NonNull TextView textView50CPB, @NonNull TextView textView60CPB,
      @NonNull TextView textView70CPB, @NonNull TextView textView90CPB,
      @NonNull TextView textViewCurrentDbCPB, @NonNull TextView textViewDecibelCPB) {
    this.rootView = rootView;
    this.imageDecibelCPB = imageDecibelCPB;
    this.imageViewNeedle = imageViewNeedle;
    this.myCpb = myCpb;
    this.myCpbShadowHide = myCpbShadowHide;
    this.progressbar = progressbar;
    this.relativeLayoutGaugeCurrentDb = relativeLayoutGaugeCurrentDb;
    this.textView0CPB = textView0CPB;
    this.textView100CPB = textView100CPB;
    this.textView120CPB = textView120CPB;
    this.textView20CPB = textView20CPB;
    this.textView30CPB = textView30CPB;
    this.textView50CPB = textView50CPB;
    this.textView60CPB = textView60CPB;
    this.textView70CPB = textView70CPB;
    this.textView90CPB = textView90CPB;
    this.textViewCurrentDbCPB = textViewCurrentDbCPB;
    this.textViewDecibelCPB = textViewDecibelCPB;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root belongs to no container and the
    // inflater builds no layout params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaugeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach. The inflater can still
    // build layout params from parent, while the call returns the layout root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.gaugeview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.imageDecibelCPB;
      // findChildViewById searches the views below rootView. The lookups run in this fixed order,
      // so when several ids are absent, only the first one in this sequence is reported.
      ImageView imageDecibelCPB = ViewBindings.findChildViewById(rootView, id);
      if (imageDecibelCPB == null) {
        break missingId;
      }

      id = R.id.imageViewNeedle;
      ImageView imageViewNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNeedle == null) {
        break missingId;
      }

      id = R.id.my_cpb;
      CircleProgressBar myCpb = ViewBindings.findChildViewById(rootView, id);
      if (myCpb == null) {
        break missingId;
      }

      id = R.id.my_cpb_shadow_hide;
      CircleProgressBar myCpbShadowHide = ViewBindings.findChildViewById(rootView, id);
      if (myCpbShadowHide == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGaugeCurrentDb;
      RelativeLayout relativeLayoutGaugeCurrentDb = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGaugeCurrentDb == null) {
        break missingId;
      }

      id = R.id.textView0CPB;
      TextView textView0CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView0CPB == null) {
        break missingId;
      }

      id = R.id.textView100CPB;
      TextView textView100CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView100CPB == null) {
        break missingId;
      }

      id = R.id.textView120CPB;
      TextView textView120CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView120CPB == null) {
        break missingId;
      }

      id = R.id.textView20CPB;
      TextView textView20CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView20CPB == null) {
        break missingId;
      }

      id = R.id.textView30CPB;
      TextView textView30CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView30CPB == null) {
        break missingId;
      }

      id = R.id.textView50CPB;
      TextView textView50CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView50CPB == null) {
        break missingId;
      }

      id = R.id.textView60CPB;
      TextView textView60CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView60CPB == null) {
        break missingId;
      }

      id = R.id.textView70CPB;
      TextView textView70CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView70CPB == null) {
        break missingId;
      }

      id = R.id.textView90CPB;
      TextView textView90CPB = ViewBindings.findChildViewById(rootView, id);
      if (textView90CPB == null) {
        break missingId;
      }

      id = R.id.textViewCurrentDbCPB;
      TextView textViewCurrentDbCPB = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentDbCPB == null) {
        break missingId;
      }

      id = R.id.textViewDecibelCPB;
      TextView textViewDecibelCPB = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecibelCPB == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the bound tree's root is not a LinearLayout.
      return new GaugeviewBinding((LinearLayout) rootView, imageDecibelCPB, imageViewNeedle, myCpb,
          myCpbShadowHide, progressbar, relativeLayoutGaugeCurrentDb, textView0CPB, textView100CPB,
          textView120CPB, textView20CPB, textView30CPB, textView50CPB, textView60CPB, textView70CPB,
          textView90CPB, textViewCurrentDbCPB, textViewDecibelCPB);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

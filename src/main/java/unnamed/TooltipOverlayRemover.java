/*
 * Animator listener that, once the animation ends, removes each tooltip drawable listed in the
 * host's labels from the host's content view overlay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.ArrayList;

/**
 * A listener that removes the tooltip drawables from the content overlay when the animation ends.
 */
public final class TooltipOverlayRemover extends AnimatorListenerAdapter {

  public final TooltipHost overlayHost;

  public TooltipOverlayRemover(TooltipHost overlayHost) {
    this.overlayHost = overlayHost;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // The overlay is looked up each time the animation ends, not at construction.
    ViewOverlayImpl contentOverlay = ViewUtils.getContentViewOverlay(overlayHost);
    // The labels field is cast to ArrayList<TooltipDrawable> without a check; an empty list
    // removes nothing.
    for (TooltipDrawable tooltip : (ArrayList<TooltipDrawable>) overlayHost.labels) {
      contentOverlay.remove(tooltip);
    }
  }
}

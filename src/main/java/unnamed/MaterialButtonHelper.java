/*
 * Builds and maintains a MaterialButton's background from the stored shape, tint, stroke, ripple
 * and inset fields. updateBackground creates the layered drawable and installs it on the button.
 * The other methods either rebuild it or reach into its layers through getMaterialShapeDrawable
 * and getShapeable to change stroke or shape in place. Those lookups return null until
 * updateBackground has stored layerDrawable, so in-place updates made before then do nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialButtonHelper {

  /**
   * Fixed at true, this selects the layout in which a RippleDrawable wraps an InsetDrawable
   * holding the stroke and background layers.
   */
  @ChecksSdkIntAtLeast(api = 21)
  public static final boolean SDK_AT_LEAST_21 = true;
  /**
   * True on API 22 and lower, where setShapeAppearance rebuilds the whole background instead of
   * updating its layers in place.
   */
  public static final boolean SDK_AT_MOST_22 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton button;

  @NonNull public ShapeAppearanceModel shapeAppearance;

  /**
   * Insets are pixel offsets applied by the InsetDrawable around the stroke and background layers.
   * setInsets changes the top and bottom ones and shifts padding by the change.
   */
  public int insetTop;

  public int insetLeft;
  public int insetBottom;
  public int insetRight;

  /**
   * Elevation is applied to the background shape at the end of each rebuild.
   */
  public int elevation;
  public int cornerRadius;

  /**
   * Stroke width shared by the background shape and the separate stroke layer.
   */
  public int strokeWidth;

  @Nullable public PorterDuff.Mode tintMode;
  @Nullable public ColorStateList backgroundTint;
  @Nullable public ColorStateList rippleColor;

  @Nullable public ColorStateList strokeColor;

  /**
   * The ripple mask shape on the RippleDrawable path, or the compat ripple layer otherwise. It is
   * replaced on each rebuild.
   */
  @Nullable public Drawable rippleDrawable;

  /**
   * The drawable from the last rebuild: either the RippleDrawable itself or the three-layer list
   * inside an InsetDrawable. It is null until updateBackground runs.
   */
  public LayerDrawable layerDrawable;

  /**
   * When true, the stroke layer's stroke uses the theme's colorSurface; when false its stroke
   * color is 0, so that layer shows nothing.
   */
  public boolean useSurfaceStroke = false;

  /**
   * When true, setInsets changes padding without rebuilding the background, and setShapeAppearance
   * updates layers in place even on API 22 and lower.
   */
  public boolean skipInset = false;

  public boolean toggleable;

  public boolean checked = false;

  public boolean visible = true;

  public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearance = shapeAppearanceModel;
  }

  /**
   * Padding shifts by the inset change. Example: paddingTop 20, old insetTop 6 and new insetTop 4
   * give paddingTop 20 + 4 - 6 = 18, which keeps the content the same distance from the visible
   * background edge.
   */
  public final void setInsets(@Dimension int insetTop, @Dimension int insetBottom) {
    // Get padding values.
    int paddingStart = ViewCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();

    // Store the previous insets.
    int oldInsetTop = this.insetTop;
    // The old values are read before the fields change, because the padding shift needs both the
    // old and the new values.
    int oldInsetBottom = this.insetBottom;

    // Store the new insets.
    this.insetBottom = insetBottom;
    // The fields are set before updateBackground, which reads them to build the InsetDrawable.
    this.insetTop = insetTop;

    if (!skipInset) {
      updateBackground();
    }

    ViewCompat.setPaddingRelative(
        button,
        paddingStart,
        paddingTop + insetTop - oldInsetTop,
        paddingEnd,
        paddingBottom + insetBottom - oldInsetBottom);
  }

  /**
   * Does nothing until a background exists. The background shape gets the configured stroke color,
   * while the stroke layer gets colorSurface or 0 depending on useSurfaceStroke.
   */
  public final void updateStroke() {
    MaterialShapeDrawable buttonDrawable = getMaterialShapeDrawable(false);
    MaterialShapeDrawable buttonStrokeDrawable = getMaterialShapeDrawable(true);
    if (buttonDrawable != null) {
      buttonDrawable.setStroke(strokeWidth, strokeColor);
      if (buttonStrokeDrawable != null) {
        int strokeColorFinal =
            useSurfaceStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        buttonStrokeDrawable.setStroke(strokeWidth, strokeColorFinal);
      }
    }
  }

  @Nullable
  public final MaterialShapeDrawable getMaterialShapeDrawable(boolean forStroke) {
    // In both layouts layer 0 is the stroke shape and layer 1 the background shape, so forStroke
    // selects index 0.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      // The first layer is the inset drawable that wraps the stroke and background layers.
      if (SDK_AT_LEAST_21) {
        return (MaterialShapeDrawable)
            ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                .getDrawable(forStroke ? 0 : 1);
      } else {
        return (MaterialShapeDrawable) layerDrawable.getDrawable(forStroke ? 0 : 1);
      }
    }
    return null;
  }

  public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    if (SDK_AT_MOST_22 && !skipInset) {
      // On API level 22 and lower the background is rebuilt while the current padding is kept.
      // Get padding values.
      int paddingStart = ViewCompat.getPaddingStart(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = ViewCompat.getPaddingEnd(button);
      int paddingBottom = button.getPaddingBottom();

      updateBackground();

      // Restore the padding after updating the background
      ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // Otherwise the existing background, stroke and ripple-mask drawables take the new model
      // without the background being replaced. Any of them that is absent is skipped.
      if (null != getMaterialShapeDrawable(false)) {
        getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (null != getMaterialShapeDrawable(true)) {
        getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }
      if (null != getShapeable()) {
        getShapeable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  @Nullable
  public final Shapeable getShapeable() {
    // Fewer than two layers, which includes having no background yet, gives null.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      if (layerDrawable.getNumberOfLayers() > 2) {
        // LayerDrawable with (buttonStroke, background, rippleDrawable)
        return (Shapeable) layerDrawable.getDrawable(2);
      }
      // RippleDrawable with (content, mask)
      return (Shapeable) layerDrawable.getDrawable(1);
    }
    return null;
  }

  /**
   * Each call replaces every layer with new drawables, so anything set in place on the old layers
   * is lost unless it is also held in the fields.
   */
  public final void updateBackground() {
    // Start drawing background.

    MaterialShapeDrawable gradientDrawable = new MaterialShapeDrawable(shapeAppearance);
    gradientDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(gradientDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(gradientDrawable, tintMode);
    }
    gradientDrawable.setStroke(strokeWidth, strokeColor);

    // Start drawing buttonStroke.
    MaterialShapeDrawable buttonStrokeDrawable = new MaterialShapeDrawable(shapeAppearance);
    // The stroke layer has a transparent fill and sits below the background in layer order, so
    // only its stroke can show.
    buttonStrokeDrawable.setTint(0);
    int strokeColorFinal =
        useSurfaceStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
    buttonStrokeDrawable.setStroke(strokeWidth, strokeColorFinal);

    // Start drawing rippleDrawable.
    if (SDK_AT_LEAST_21) {
      rippleDrawable = new MaterialShapeDrawable(shapeAppearance);
      // The mask shape is tinted opaque white, which confines the ripple to the shape's outline.
      DrawableCompat.setTint(rippleDrawable, Color.WHITE);
      ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
      Drawable drawable =
          new InsetDrawable(
              new LayerDrawable(new Drawable[] {buttonStrokeDrawable, gradientDrawable}),
              insetLeft, insetTop, insetRight, insetBottom);
      RippleDrawable ripple =
          new RippleDrawable(
              sanitizedRippleColor,
                  drawable, rippleDrawable);
      // layerDrawable holds the RippleDrawable itself, which is the layout
      // getMaterialShapeDrawable and getShapeable expect on this path.
      layerDrawable = ripple;
      button.setInternalBackground(ripple);
    } else {
      rippleDrawable =
          new RippleDrawableCompat(shapeAppearance);
      DrawableCompat.setTintList(rippleDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      layerDrawable =
          new LayerDrawable(new Drawable[] {buttonStrokeDrawable, gradientDrawable, this.rippleDrawable});

      // On this path the InsetDrawable wraps the whole layer list, including the ripple layer.
      Drawable drawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
      button.setInternalBackground(drawable);
    }

    // The new background starts in its default state, so the elevation and the button's current
    // drawable state are copied onto it.
    MaterialShapeDrawable buttonDrawable = getMaterialShapeDrawable(false);
    if (buttonDrawable != null) {
      buttonDrawable.setElevation(elevation);
      buttonDrawable.setState(button.getDrawableState());
    }
  }
}

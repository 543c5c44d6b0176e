package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/** DrawableResource type that wraps an arbitrary {@link android.graphics.drawable.Drawable}. */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {

  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    // Returns the drawable's runtime class, which may be a Drawable subclass.
    return (Class<Drawable>) drawable.getClass();
  }

  /**
   * Products of zero or less clamp to 1. For example, 0x50 gives 1, and 10x20 gives 800.
   */
  @Override
  public int getSize() {
    // 4 bytes per pixel for ARGB.
    return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
  }

  @Override
  public void recycle() {
    // Nothing to do.
  }
}

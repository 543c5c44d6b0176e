/*
 * Function that ignores its argument and always returns the captured TonalPalette.
 */
package unnamed;

import com.google.android.material.color.utilities.TonalPalette;

import j$.util.function.Function;

public final class TonalPaletteFunction implements Function {
  public final TonalPalette palette;

  public TonalPaletteFunction(TonalPalette palette) {
    this.palette = palette;
  }

  @Override
  public final Object apply(Object obj) {
    return palette;
  }
}

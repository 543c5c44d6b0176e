/*
 * Function from a DynamicScheme to a TonalPalette that ignores the scheme and builds the palette
 * from the ARGB color captured at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.TonalPalette;

import j$.util.function.Function;

public final class TonalPaletteFunction2 implements Function<DynamicScheme, TonalPalette> {
    public final int sourceColor;

    public TonalPaletteFunction2(int sourceColor) {
      this.sourceColor = sourceColor;
    }

    @Override
    public final TonalPalette apply(DynamicScheme scheme) {
      return TonalPalette.fromInt(sourceColor);
    }
  }

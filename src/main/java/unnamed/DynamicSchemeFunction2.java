/*
 * Function whose result is chosen by the index given at construction. Index 0 ignores its input
 * and yields 80.0, index 1 yields a DynamicScheme's neutral palette, index 2 its primary palette,
 * and any other index its error palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function;

public final class DynamicSchemeFunction2 implements Function {
  public final int index;

  public DynamicSchemeFunction2(int index) {
    this.index = index;
  }

  /**
   * Composition with andThen and compose uses the default Function behaviour, and the index plays
   * no part in it.
   */
  @Override
  public final Function andThen(Function function) {
    int index = this.index;
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    DynamicColor dynamicColor = MaterialDynamicColors.background;
    switch (this.index) {
      case 0:
        return Double.valueOf(80.0d);
      case 1:
        return ((DynamicScheme) obj).neutralPalette;
      case 2:
        return ((DynamicScheme) obj).primaryPalette;
      // Negative indexes and indexes above 2 also land here. For any index except 0 the input must
      // be a DynamicScheme, or the cast throws ClassCastException.
      default:
        return ((DynamicScheme) obj).errorPalette;
    }
  }

  @Override
  public final Function compose(Function function) {
    int index = this.index;
    return Function.super.compose(function);
  }
}

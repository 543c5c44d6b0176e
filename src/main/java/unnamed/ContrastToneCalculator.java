/*
 * BiFunction that takes a contrast level and a tone, both Doubles, and returns a tone for the
 * scheme. It starts from the tone that toneFunction gives for the scheme. A contrast of at least 7
 * replaces it with a contrasting tone at ratio 4.5, and a contrast of at least 3 uses ratio 3.0.
 * Below 3, the contrast itself is used as the ratio, but only when backgroundFunction yields a
 * color whose own background resolves for the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction;
import j$.util.function.Function;

/** @noinspection unused*/
public final class ContrastToneCalculator implements BiFunction {
  public final Function backgroundFunction;
  public final Function toneFunction;
  public final DynamicScheme scheme;

  public ContrastToneCalculator(Function toneFunction, DynamicScheme scheme, Function backgroundFunction) {
    this.toneFunction = toneFunction;
    this.scheme = scheme;
    this.backgroundFunction = backgroundFunction;
  }

  @Override
  public final Object apply(Object contrast, Object tone) {
    Double contrastL = (Double) contrast;
    Double toneL = (Double) tone;
    double toneStandard = (Double) toneFunction.apply(scheme);
    if (contrastL >= 7.0) {
      toneStandard = DynamicColor.contrastingTone(toneL, 4.5);
    } else if (contrastL >= 3.0) {
      toneStandard = DynamicColor.contrastingTone(toneL, 3.0);
    } else if (backgroundFunction != null
            && backgroundFunction.apply(scheme) != null
            && ((DynamicColor) backgroundFunction.apply(scheme)).background != null
            && ((DynamicColor) backgroundFunction.apply(scheme)).background.apply(scheme) != null) {
      // Example: contrast 2.0 and tone 50 with a resolvable background yield contrastingTone(50,
      // 2.0). Without one, the toneFunction result is kept.
      toneStandard = DynamicColor.contrastingTone(toneL, contrastL);
    }
    return toneStandard;
  }
}

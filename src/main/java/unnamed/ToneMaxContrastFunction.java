/*
 * Computes a color's maximum-contrast tone for a given scheme by handing three stored functions to
 * DynamicColor's default routine.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function;

public final class ToneMaxContrastFunction implements Function {

    public final Function toneFunction;

    public final Function toneMinContrastFunction;

    public final Function backgroundFunction;

    public ToneMaxContrastFunction(Function function, Function function2, Function function3) {
        this.toneFunction = function;
        this.toneMinContrastFunction = function2;
        this.backgroundFunction = function3;
    }

    @Override
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The scheme goes between the min-contrast function and the background function, so the
        // argument order differs from the constructor's.
        return DynamicColor.toneMaxContrastDefault(this.toneFunction, this.toneMinContrastFunction, dynamicScheme, this.backgroundFunction);
    }
}

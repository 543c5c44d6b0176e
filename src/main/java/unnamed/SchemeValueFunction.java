/*
 * Function on a dynamic color scheme whose result depends on the kind fixed at construction. Kind
 * 0 gives a constant tone of 90, and kind 1 gives 10 in dark schemes and 96 otherwise. Kind 2
 * gives the scheme's highest surface color, and any other kind gives the neutral palette.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function;

public final class SchemeValueFunction implements Function {

    public final int kind;

    public SchemeValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        // andThen and compose ignore kind and use the interface defaults.
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs for every kind, so any argument that is not a DynamicScheme throws
        // ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:

                DynamicColor dynamicColor = MaterialDynamicColors.background;
                return Double.valueOf(90.0d);
            case 1:

                DynamicColor dynamicColor2 = MaterialDynamicColors.background;
                return Double.valueOf(dynamicScheme.isDark ? 10.0d : 96.0d);
            case 2:
                return MaterialDynamicColors.highestSurface(dynamicScheme);
            default:

                DynamicColor dynamicColor3 = MaterialDynamicColors.background;
                return dynamicScheme.neutralPalette;
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }

}

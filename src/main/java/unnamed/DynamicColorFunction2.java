/*
 * Function that picks values from a DynamicScheme by kind. Kind 0 returns the tertiaryFixedDarker
 * DynamicColor whatever the scheme. Every other kind returns a boxed Double that depends only on
 * whether the scheme is dark.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;

    public DynamicColorFunction2(int n) {
        this.kind = n;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        // Shared number: kind 1 returns it in light schemes and the default branch returns it in
        // dark schemes.
        double d = 90.0;
        // The cast comes before the switch, so even kind 0 needs a DynamicScheme or null as its
        // argument.
        DynamicScheme scheme = (DynamicScheme)object;
        switch (n) {
            case 0: {
                return MaterialDynamicColors.tertiaryFixedDarker;
            }
            case 1: {
                DynamicColor background = MaterialDynamicColors.background;
                // Kind 1 gives 22.0 for a dark scheme and 90.0 for a light one.
                return scheme.isDark ? 22.0 : d;
            }
            case 2: {
                DynamicColor background = MaterialDynamicColors.background;
                // Kind 2 gives 20.0 for a dark scheme and 100.0 for a light one.
                return scheme.isDark ? 20.0 : 100.0;
            }
            default: {
                DynamicColor background = MaterialDynamicColors.background;
                // Any other kind gives 90.0 for a dark scheme and 10.0 for a light one, the
                // reverse of kind 1's direction.
                return !scheme.isDark ? 10.0 : d;
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}

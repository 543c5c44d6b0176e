/*
 * One Function class whose behavior is fixed by the kind given at construction. Kind 0 returns the
 * highest surface color of a DynamicScheme. Kinds 1 to 3 return a tone chosen by whether the
 * scheme is dark. Any other kind wraps a List in an unmodifiable view.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function;

import java.util.Collections;
import java.util.List;

public final class DynamicColorFunction implements Function {
    /**
     * Picks the branch in apply; every value outside 0 to 3 falls to the list branch.
     */
    public final int kind;

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    public DynamicColorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.highestSurface((DynamicScheme) obj);
            case 1: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                // Tone 6 for a dark scheme and 98 for a light one; for example, isDark true gives
                // 6.0.
                return Double.valueOf(scheme.isDark ? 6.0d : 98.0d);
            }
            case 2: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                // A dark scheme gives 40 and a light one gives 80.
                return Double.valueOf(scheme.isDark ? 40.0d : 80.0d);
            }
            case 3: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                // A dark scheme gives 30 and a light one gives 90.
                return Double.valueOf(scheme.isDark ? 30.0d : 90.0d);
            }
            default:
                // The input must be a List; any other type fails with ClassCastException.
                return Collections.unmodifiableList((List) obj);
        }
    }
}

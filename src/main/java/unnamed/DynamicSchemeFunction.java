/*
 * A function object whose behaviour is fixed by a case number given at construction, used to read
 * values from a color scheme or to finish a string join. apply casts its argument to DynamicScheme
 * for cases 0 to 3 and to StringUtil.StringJoiner otherwise; andThen and compose defer to the
 * interface defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function;

import org.jsoup.internal.StringUtil;

public final class DynamicSchemeFunction implements Function {

    public final int caseInt;

    public DynamicSchemeFunction(int i) {
        this.caseInt = i;
    }

    @Override
    public final Function andThen(Function function) {
        int i = this.caseInt;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseInt) {
            // Cases 0 and 1 both return the scheme's neutral palette, and case 3 returns the
            // tertiary palette.
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                DynamicColor dynamicColor = MaterialDynamicColors.background;
                return dynamicScheme.neutralPalette;
            case 1:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                DynamicColor dynamicColor2 = MaterialDynamicColors.background;
                return dynamicScheme2.neutralPalette;
            case 2:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                DynamicColor dynamicColor3 = MaterialDynamicColors.background;
                // A dark scheme yields 80.0 and a light one 40.0, each boxed as a Double.
                return dynamicScheme3.isDark ? Double.valueOf(80.0d) : Double.valueOf(40.0d);
            case 3:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                DynamicColor dynamicColor4 = MaterialDynamicColors.background;
                return dynamicScheme4.tertiaryPalette;
            default:
                // Every other case number completes the joiner and returns its string.
                return ((StringUtil.StringJoiner) obj).complete();
        }
    }

    @Override
    public final Function compose(Function function) {
        int i = this.caseInt;
        return Function.super.compose(function);
    }
}

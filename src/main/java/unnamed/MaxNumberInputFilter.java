/*
 * Keeps an edit only if the text it would produce parses as an int no larger than the maximum.
 * Empty, non-numeric or overflowing results fail parsing and are rejected by returning an empty
 * string.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxNumberInputFilter implements InputFilter {

    public final int maxValue;

    public MaxNumberInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int destStart, int destEnd) {
        try {
            StringBuilder sb = new StringBuilder(dest);
            // With a maximum of 100 and the text "12", typing "5" gives "125", so the edit is
            // dropped.
            sb.replace(destStart, destEnd, charSequence.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= maxValue) {
                return null;
            }
        } catch (NumberFormatException unused) {
        }
        return "";
    }
}

/*
 * Parses subscription period strings such as "P1W" into a count and a Period, then turns those
 * into localized plural text and free-trial labels from string resources. fromRawPeriodToPerfect
 * produces the pair that the other two methods take as value and period. A null period yields
 * empty text.
 */
package app.dratavel.android.vpn.billing.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.dratavel.android.vpn.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    /**
     * value both selects the plural form and fills the format argument.
     */
    public static String fromSubscriptionPeriodToPerfect(Context context, int value, Period period) {
        if (period == null) {
            return "";
        }
        String result = "";
        switch (period) {
            case DAY:
                result = context.getResources().getQuantityString(R.plurals.day, value, value);
                break;
            case WEEK:
                result = context.getResources().getQuantityString(R.plurals.week, value, value);
                break;
            case MONTH:
                result = context.getResources().getQuantityString(R.plurals.month, value, value);
                break;
            case YEAR:
                result = context.getResources().getQuantityString(R.plurals.year, value, value);
                break;
        }
        return result;
    }

    public static Pair<Integer, Period> fromRawPeriodToPerfect(String raw) {
        // Only the first P-number-unit run counts: "P3D" gives (3, DAY), and "P1Y2M" gives (1,
        // YEAR).
        Pattern pattern = Pattern.compile("(P)([0-9]+)([DMYW])");
        // raw must be non-null, since the matcher is built outside the try and a null throws
        // there.
        Matcher matcher = pattern.matcher(raw);
        // The result of find is ignored; without a match, group throws IllegalStateException,
        // which the catch turns into the pair (0, null).
        matcher.find();
        Integer value = 0;
        Period period = null;

        try {
            // A digit run too large for int throws NumberFormatException, so the same (0, null)
            // pair is returned.
            value = Integer.parseInt(matcher.group(2));
            String p = matcher.group(3);
            if (TextUtils.equals("D", p)) {
                period = Period.DAY;
            } else if (TextUtils.equals("W", p)) {
                period = Period.WEEK;
            } else if (TextUtils.equals("M", p)) {
                period = Period.MONTH;
            } else if (TextUtils.equals("Y", p)) {
                period = Period.YEAR;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(value, period);
    }

    /**
     * Returns a two-element array of the free-trial label and the trial description, or two empty
     * strings when period is null.
     */
    public static String[] fromFreeTrialPeriodToPerfect(Context context, int value, Period period, String billingTrialDes) {
        if (period == null) {
            return new String[]{"", ""};
        }
        String subscriptionPeriodToPerfect = fromSubscriptionPeriodToPerfect(context, value, period);
        String freeTrial = context.getString(R.string.free_trial, subscriptionPeriodToPerfect);
        String billingTrialDescription = context.getString(R.string.billing_trial_des, billingTrialDes);
        return new String[]{freeTrial, billingTrialDescription};
    }


}

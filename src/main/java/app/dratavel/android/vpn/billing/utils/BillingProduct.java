/*
 * String constants for subscription offers, base plans, package sizes, one-time purchases and a
 * purchase flag. Callers compare against or pass these values, so changing one changes which
 * values match.
 */
package app.dratavel.android.vpn.billing.utils;

public class BillingProduct {

    /* OFFER SUBS */
    public final static String OFFER_SUBS_DEFAULT = "free-trial";
    /* MEMBER SUBS PACKAGE */
    public final static String MEMBER_SHIP_PACKAGE_DEFAULT = "premium_user";
    /* BASE PLAN SUBS */
    public final static String BASE_PLAN_WEEK = "weekly";
    public final static String BASE_PLAN_MONTH = "monthly";
    public final static String BASE_PLAN_YEAR = "yearly";
    public final static String LARGE_PACKAGE = "large_package";
    public final static String MEDIUM_PACKAGE = "medium_package";
    public final static String SMALL_PACKAGE = "small_package";
    public final static String TINY_PACKAGE = "tiny_package";

    /**
     * Holds the same string as MEMBER_SHIP_PACKAGE_DEFAULT, so comparisons against either constant
     * behave the same.
     */
    public final static String VIP_MEMBER = "premium_user";

    public final static String ONE_TIME_PURCHASE = "one_time_purchase";

    public final static String ONE_TIME_PURCHASE_50 = "one_time_purchase_50";

    public final static String K_IS_PURCHASED = "k_is_purchased";

}

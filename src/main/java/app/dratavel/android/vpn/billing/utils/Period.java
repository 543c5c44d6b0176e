package app.dratavel.android.vpn.billing.utils;

/**
 * Unit of a subscription or free-trial period (the D, W, M, Y of an ISO 8601 billing period).
 */
public enum Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}

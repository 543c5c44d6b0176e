/*
 * Integer ids for data binding variables, with _all fixed at zero.
 */
package app.dratavel.android.vpn;

public class BR {
    public static final int _all = 0;
    public static final int gameViewModel = 1;
    public static final int passWordViewModel = 2;
}

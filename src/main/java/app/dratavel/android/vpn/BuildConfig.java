package app.dratavel.android.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.dratavel.android.vpn.unblock.proxy.secure.pro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 129;
  public static final String VERSION_NAME = "1.2.9";
  public static final String FLAVOR = "v_Official_";
  public static final boolean DEBUG_MODE = false;
  public static final boolean ENABLE_FORCE_UPDATE = false;
  public static final String keup = "YOUR_KEY_HERE";
}

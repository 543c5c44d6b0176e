/*
 * Groups the string constants the ad code uses to pick slots and networks. Placement holds slot
 * keys, and AdNetwork holds network names. The Applovin, Pangle and AdMob interfaces hold unit ID
 * strings per network. When exposes the two timing values of InterstitialPlacement.When as
 * strings. All fields are implicitly public static final. The literal ones are compile-time
 * constants inlined into callers, so changing one needs callers recompiled. The When fields are
 * computed at run time.
 */
package app.dratavel.android.vpn.ads;

import app.dratavel.android.vpn.ads.interstitialAd.InterstitialPlacement;

public interface AdUnit {
    /**
     * Every value here equals its own field name, spelling included, as in it_browser_swich_tab.
     * Code that compares against these strings must use exactly the same spelling.
     */
    interface Placement {
        String bn_main = "bn_main";
        String bn_web_view = "bn_web_view";
        String bn_server = "bn_server";
        String it_splash = "it_splash";
        String app_open = "app_open";
        String app_open2 = "app_open2";
        String it_switch_tab = "it_switch_tab";
        String it_check_in = "it_check_in";
        String nt_intro = "nt_intro";
        String nt_home = "nt_home";
        String nt_web_view = "nt_web_view";
        String nt_main = "nt_main";
        String nt_download = "nt_download";
        String nt_disconnect = "nt_disconnect";
        String nt_exit = "nt_exit";
        String rw_game = "rw_game";
        String nt_full_screen_inter = "nt_full_screen_inter";
        String nt_game = "nt_game";
        String nt_scratch_game = "nt_scratch_game";
        String nt_language = "nt_language";
        String nt_server = "nt_server";
        String nt_browser = "nt_browser";
        String nt_browser_progress = "nt_browser_progress";
        String nt_browser_downloaded = "nt_browser_downloaded";
        String nt_browser_found_video = "nt_browser_found_video";
        String it_app_load = "it_app_load";
        String it_browser_search = "it_browser_search";
        String it_browser_swich_tab = "it_browser_swich_tab";
        String ads_on_tab = "ads_on_tab";
        String it_spin_game = "it_spin_game";
        String it_play_video = "it_play_video";

        //Test
        String test_admob = "test_admob";
        /**
         * The test keys follow the same rule as the rest: each value is identical to its field
         * name.
         */
        String test_applovin = "test_applovin";
        String test_cp = "test_cp";
        String test_pangle = "test_pangle";

    }


    /**
     * Names are compared as strings, so two fields holding the same value cannot be told apart by
     * value.
     */
    interface AdNetwork {
        String admob = "admob";
        String fan = "fan";
        String applovin = "admob";
        String unity = "unity";
    }

    /**
     * Several keys share one string: BN_MAIN and BN_WEB_VIEW, NT_DISCONNECT and NT_OTHER, and
     * NT_DOWNLOAD and NT_EXIT. Changing one value does not change its twin.
     */
    interface Applovin {
        String BN_MAIN = "YOUR_APPLOVIN_BANNER_ID";
        String REWARD = "YOUR_APPLOVIN_REWARD_ID";
        String NT_HOME = "YOUR_APPLOVIN_NATIVE_HOME_ID";
        String NT_DISCONNECT = "YOUR_APPLOVIN_NATIVE_OTHER_ID";
        String NT_DOWNLOAD = "YOUR_APPLOVIN_NATIVE_EXIT_ID";
        String NT_OTHER = "YOUR_APPLOVIN_NATIVE_OTHER_ID";
        String NT_EXIT = "YOUR_APPLOVIN_NATIVE_EXIT_ID";
        String BN_WEB_VIEW = "YOUR_APPLOVIN_BANNER_ID";

    }

    /**
     * APP_ID is separate from the unit IDs. BN_WEB_VIEW and ID_BANNER share one value, and the
     * five NT_ keys all share one value.
     */
    interface Pangle {
        String APP_ID = "YOUR_PANGLE_APP_ID";
        String BN_WEB_VIEW = "YOUR_PANGLE_BANNER_ID";
        String ID_BANNER = "YOUR_PANGLE_BANNER_ID";
        String REWARD = "YOUR_PANGLE_REWARD_ID";
        String APP_OPEN = "YOUR_PANGLE_APP_OPEN_ID";
        String IT_ALL = "YOUR_PANGLE_INTERSTITIAL_ID";
        String NT_HOME = "YOUR_PANGLE_NATIVE_ID";
        String NT_DISCONNECT = "YOUR_PANGLE_NATIVE_ID";
        String NT_OTHER = "YOUR_PANGLE_NATIVE_ID";
        String NT_BROWSER_FOUND_VIDEO = "YOUR_PANGLE_NATIVE_ID";
        String NT_EXIT = "YOUR_PANGLE_NATIVE_ID";

    }
    /**
     * Unlike the other networks, each AdMob key here has its own distinct value.
     */
    interface AdMob {
        String BN_MAIN = "YOUR_ADMOB_BN_MAIN_ID";
        String BN_WEB_VIEW = "YOUR_ADMOB_BN_WEB_VIEW_ID";
        String BN_SERVER = "YOUR_ADMOB_BN_SERVER_ID";
        String APP_OPEN = "YOUR_ADMOB_APP_OPEN_ID";
        String APP_OPEN2 = "YOUR_ADMOB_APP_OPEN2_ID";
        String IT_SPLASH = "YOUR_ADMOB_IT_SPLASH_ID";
        String IT_SPLASH2 = "YOUR_ADMOB_IT_SPLASH2_ID";
        String IT_HOME = "YOUR_ADMOB_IT_HOME_ID";
        String IT_HOME2 = "YOUR_ADMOB_IT_HOME2_ID";
        String NT_BROWSER = "YOUR_ADMOB_NT_BROWSER_ID";
        String NT_BROWSER_OTHER = "YOUR_ADMOB_NT_BROWSER_OTHER_ID";
        String NT_BROWSER_FOUND_VIDEO = "YOUR_ADMOB_NT_BROWSER_FOUND_VIDEO_ID";
        String NT_HOME = "YOUR_ADMOB_NT_HOME_ID";
        String NT_INTRO = "YOUR_ADMOB_NT_INTRO_ID";
        String NT_INTRO_FULL_SCREEN = "YOUR_ADMOB_NT_INTRO_FULL_SCREEN_ID";
        String NT_MAIN = "YOUR_ADMOB_NT_MAIN_ID";
        String NT_LANGUAGE = "YOUR_ADMOB_NT_LANGUAGE_ID";
        String NT_DISCONNECT = "YOUR_ADMOB_NT_DISCONNECT_ID";
        String NT_FULL_SCREEN_INTER = "YOUR_ADMOB_NT_FULL_SCREEN_INTER_ID";
        String RW_GAME = "YOUR_ADMOB_RW_GAME_ID";
        String NT_GAME = "YOUR_ADMOB_NT_GAME_ID";
        String NT_SCRATCH_GAME = "YOUR_ADMOB_NT_SCRATCH_GAME_ID";
        String NT_EXIT = "YOUR_ADMOB_NT_EXIT_ID";
    }

    /**
     * These values come from calling getValue on the enum, so they are not compile-time constants.
     * They are resolved when this interface is first initialized and are not inlined into callers.
     */
    interface When {
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }
}

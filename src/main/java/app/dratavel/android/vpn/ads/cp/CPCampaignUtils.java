/*
 * Holds string constants for campaign placement keys and app type labels.
 */
package app.dratavel.android.vpn.ads.cp;

public class CPCampaignUtils {

    /**
     * Each value is a place key: setData stores a campaign under its place and getCamp reads it
     * back with the same string, so these must match the place values in the incoming JSON.
     */
    public interface CampaignPlace {
        String CAMPAIGN_LANGUAGE = "cp_language";
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_INTRO = "cp_intro";
        String CAMPAIGN_GAME = "cp_game";
        String CAMPAIGN_MAIN = "cp_main";
        String CAMPAIGN_DISCONNECT = "cp_disconnect";
        String CAMPAIGN_SERVER = "cp_server";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_BROWSER = "cp_browser";
        String CAMPAIGN_BROWSER_OTHER = "cp_browser_other";
        String CAMPAIGN_WEB_VIEW = "cp_web_view";
    }

    public interface CampignAppType {
        String APP_VIDEO = "video";
        String APP_PHOTO = "photo";
    }

}

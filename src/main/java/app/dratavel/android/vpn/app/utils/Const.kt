/*
 * Collects compile-time constants used as keys, URLs, status names and defaults. Because each is a
 * const val, its value is inlined at every use site, so a change here takes effect only in code
 * that is recompiled.
 */
package app.dratavel.android.vpn.app.utils

object Const {
    const val REFERER_FROM_HISTORY: String = "referer_from_history"
    const val LINK_FROM_HISTORY: String = "link_from_history"
    const val ROOT_FOLDER_NAME: String = "Troy VPN"

    /**
     * The literal {searchTerms} token sits in the query parameter. The string is not a usable
     * search URL until that token is replaced.
     */
    const val SEARCH_ENGINE = "https://www.google.com/search?q={searchTerms}"

    const val DM_DOWNLOADER_ENC = "troyvnp_dm_downloader_enc"
    const val DM_SHOW_BANNER_ENC = "troyvnp_dm_show_banner_enc"

    const val WEB_NULL = "about:blank"
    const val WEB_EMPTY = "data:text/html;charset=utf-8;base64,"
    const val WEB_FROM_ASSETS = "file:///android_asset/error.html"
    const val TYPE_PRIVACY = 1
    const val TYPE_TERM_SERVICE = 2
    const val LINK_POLICY = "https://vpn.publisher.example/privacy-policy/"
    const val LINK_TOS = "https://vpn.publisher.example/terms-of-service/"
    const val KEY_OPEN_FROM_LANGUAGE: String = "open_from_language"
    const val GRANTED_PERMISSION: String = "GRANTED_PERMISSION"
    const val KEY_SUMMARY_DONE: String = "key_summary_done"

    const val KEY_DOMAIN_SUPPORT = "troy_vpn_domain_support_downloader"
    const val KEY_SITES_RECOMMEND = "troy_vpn_search_recommend"

    const val DAY_SEND_EMAIL = "day_send_email"
    const val COUNT_DAY_SEND_EMAIL = "count_day_send_email"
    /**
     * Holds three characters in one string: #, ? and %. Each has a reserved meaning in URLs,
     * marking a fragment, a query and a percent escape.
     */
    const val FORBIDDEN_CHARACTERS = "#?%"
    const val LIMIT_TITLE_VIDEO_DOWNLOAD = 50


    const val KEY_POLICY = "key_policy"
    const val KEY_ADD_VIDEO_FOLDER_LOCK = "key_add_video_folder_lock"
    const val KEY_CHANGE_PASSWORD = "key_change_password"
    const val KEY_RELOAD_VIDEO_PRIVATE = "key_reload_video_private"
    const val KEY_RELOAD_VIDEO = "key_reload_video"
    const val KEY_START_MAIN_ACTIVITY = "key_start_main_activity"
    const val KEY_OPEN_SITE_FROM_HISTORY = "key_open_site_from_history"

    const val LINK_FACEBOOK = "https://m.facebook.com"
    const val LINK_INSTAGRAM = "https://m.instagram.com/"
    const val LINK_DAILYMOTION = "https://www.dailymotion.com/"
    const val LINK_TWITTER = "https://www.x.com/home"
    const val LINK_VIMEO = "https://vimeo.com"
    const val SOURCE_CROSS_EXCHANGE = "Troy_VPN"
    const val KEY_ADS_CONFIG = "dratavel_inventory"
    const val KEY_SALE_CONFIG = "dratavel_sale_config"
    const val KEY_CAMPAIGN_HOME = "dratavel_campaign_home"

    const val KEY_CONFIG_SOURCE = "dratavel_config_source"

    const val POINT_CONNECT_TO_VPN_NORMAL = 100
    const val POINT_CONNECT_TO_VPN_PRO = 200

    /**
     * VPN_DEFAULT is a String, while the connection codes that follow are Ints 1 to 3, so the two
     * kinds cannot be compared with each other directly.
     */
    const val VPN_DEFAULT = ""
    const val WIFI_CONNECT = 1
    const val MOBILE_CONNECT = 2
    const val VPN_CONNECT = 3

    const val KEY_CHANNEL = "key_channel"
    const val KEY_CHANNEL_COUNTRY = "key_channel_country"
    const val KEY_CONNECT_STATUS = "key_connect_status"
    const val KEY_DISCONNECT = "key_disconnect"

    /**
     * The value CONNECTRETRY differs from the constant's name, so matching code should use
     * VPN_RETRY rather than spelling the status out.
     */
    const val VPN_RETRY = "CONNECTRETRY"
    const val VPN_DISCONNECTED = "DISCONNECTED"
    const val VPN_AUTH = "AUTH"
    const val VPN_WAIT = "WAIT"
    const val VPN_RE_CONNECT = "RECONNECTING"
    const val VPN_NO_NETWORK = "NONETWORK"
    const val VPN_CONNECTED = "CONNECTED"

    const val BUNDLE_KEY_URL = "bundle_key_url"

    /**
     * A comma-separated domain list with no spaces. Splitting it on commas yields four hosts, from
     * tiktok.com to dailymotion.com.
     */
    const val WEB_SUPPORT_DEFAULT = "tiktok.com,x.com,vimeo.com,dailymotion.com"
    const val WEB_SHOW_BANNER_DEFAULT = "publisher.example"
    /**
     * The default holds a single country code. COUNTRY_NOT_SHOW_BANNER on the next line is a key
     * name, not a code, despite the similar name.
     */
    const val COUNTRY_NOT_SHOW_BANNER_DEFAULT = "US"
    const val COUNTRY_NOT_SHOW_BANNER = "country_not_show_banner_wbv"
}

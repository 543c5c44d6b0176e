package ralveza.training.localize.helper;

/**
 * Class for accessing all resources of the library.
 */
public final class R {

    public static final class color {
        public static final int colorBgIcCheckToolbarLanguage=2131099753;
        public static final int colorBgItemLanguage=2131099754;
        public static final int colorBgLanguage=2131099755;
        public static final int colorToolbarLanguage=2131099789;
        public static final int colorTvItemLanguage=2131099791;
        public static final int colorTvTitleToolbarLanguage=2131099792;
        public static final int introWindowBackground=2131099959;
        public static final int localeHelperBackgroundButtonCTA=2131099967;
        public static final int localeHelperBackgroundNativeAds=2131099968;
        public static final int localeHelperBackgroundTextAd=2131099969;
        public static final int localeHelperColorDesAds=2131099970;
        public static final int localeHelperColorPrimaryButtonPress=2131099971;
        public static final int localeHelperColorRadioSelected=2131099972;
        public static final int localeHelperColorRadioUnSelected=2131099973;
        public static final int localeHelperColorTextButtonCTA=2131099974;
        public static final int localeHelperColorTitleAds=2131099975;

    }

    public static final class dimen {
        public static final int heightAvatarItemLanguage=2131165481;
        public static final int heightCbItemLanguage=2131165482;
        public static final int localeHelperDefaultIconCorner=2131165499;
        public static final int marginEndCbItemLanguage=2131165862;
        public static final int marginHorizontalContentActivityLanguage=2131165863;
        public static final int marginStartTvItemLanguage=2131165864;
        public static final int marginTopItemLanguage=2131165865;
        public static final int paddingHorizontalIcCheckToolbarLanguage=2131166136;
        public static final int paddingHorizontalItemLanguage=2131166137;
        public static final int paddingHorizontalToolbarLanguage=2131166138;
        public static final int paddingVerticaIcCheckToolbarLanguage=2131166140;
        public static final int paddingVerticalItemLanguage=2131166141;
        public static final int paddingVerticalToolbarLanguage=2131166142;
        public static final int radiusBgIcCheckToolbarLanguage=2131166359;
        public static final int radiusBgItemLanguage=2131166360;
        public static final int textSizeItemLanguage=2131166422;
        public static final int textSizeTitleToolbarLanguage=2131166423;
        public static final int widthAvatarItemLanguage=2131166437;
        public static final int widthCbItemLanguage=2131166438;

    }

    public static final class drawable {
        public static final int ads_shape_label_background=2131230848;
        public static final int bg_cta_ads=2131230904;
        public static final int bg_ic_check_toolbar_language=2131230909;
        public static final int bg_item_language=2131230911;
        public static final int flag_de=2131231084;
        public static final int flag_es=2131231085;
        public static final int flag_fr=2131231086;
        public static final int flag_gb=2131231087;
        public static final int flag_gr=2131231088;
        public static final int flag_id=2131231089;
        public static final int flag_in=2131231090;
        public static final int flag_it=2131231091;
        public static final int flag_jp=2131231092;
        public static final int flag_kr=2131231093;
        public static final int flag_ms=2131231094;
        public static final int flag_pl=2131231095;
        public static final int flag_pt=2131231096;
        public static final int flag_ru=2131231097;
        public static final int flag_sv=2131231098;
        public static final int flag_th=2131231099;
        public static final int flag_tr=2131231100;
        public static final int flag_tw=2131231101;
        public static final int flag_ua=2131231102;
        public static final int flag_vn=2131231103;
        public static final int ic_check_toolbar_language=2131231170;
        public static final int ic_selected_radio_locale_helper=2131231428;
        public static final int ic_unselect_radio_locale_helper=2131231472;
        public static final int locale_helper_bg_button_colse=2131231525;
        public static final int locale_helper_bg_native_cp=2131231526;
        public static final int locale_helper_bg_text_ad=2131231527;
        public static final int locale_helper_ic_back=2131231528;
        public static final int locale_helper_ripple_circle=2131231529;
        public static final int locale_helper_ripple_not_corner=2131231530;
        public static final int locale_helper_tv_ad_large_native=2131231531;

    }

    public static final class font {
        public static final int font_item_language =2131296256 ;
        public static final int font_title_toolbar =2131296257 ;
    }

    public static final class id {
        public static final int ad_notification_view = 2131361911;
        public static final int background = 2131361972;
        public static final int body = 2131361997;
        public static final int btnGotoStore = 2131362034;
        public static final int cardBanner = 2131362064;
        public static final int cardIcon = 2131362067;
        public static final int cbItemLanguage=2131362075;
        public static final int cta = 2131362179;
        public static final int ctlLeft=2131362184;
        public static final int icon = 2131362488;
        public static final int ivBackToolbarLanguage=2131362545;
        public static final int ivBanner = 2131362546;
        public static final int ivCheckToolbarLanguage=2131362558;
        public static final int ivFlagItemLanguage=2131362575;
        public static final int ivIcon = 2131362577;
        public static final int layoutAdsLanguage=2131362631;
        public static final int layoutToolbarLanguage=2131362680;
        public static final int layout_ad_choice = 2131362684;
        public static final int media_view = 2131362967;
        public static final int middle = 2131362975;
        public static final int nativeAdViewLanguage=2131363021;
        public static final int native_ad_view =2131363040;
        public static final int primary = 2131363151;
        public static final int rcvLanguage=2131363199;
        public static final int tvDes = 2131363512;
        public static final int tvNameLanguage = 2131363564;
        public static final int tvTitle=2131363619;
        public static final int viewCTA = 2131363688;

    }

    public static final class layout {
        public static final int activity_locale_helper=2131558437;
        public static final int ads_layout_admob_native_large_locale_helper=2131558447;
        public static final int ads_layout_admob_native_medium_locale_helper=2131558449;
        public static final int ads_layout_admob_native_small_locale_helper=2131558451;
        public static final int item_language=2131558632;
        public static final int view_native_cp_large_locale_helper=2131558820;
        public static final int view_native_cp_medium_locale_helper=2131558821;
        public static final int view_native_cp_small_locale_helper=2131558822;

    }

    public static final class string {
        public static final int localize_auto =2132018212 ;
        public static final int localize_change_language_title=2132018213;
        public static final int localize_language=2132018214;

    }

    public static final class style {
        public static final int FullScreenTheme=2132083441;
        public static final int MaterialThemeDialog=2132083497;
        public static final int roundedImageViewRounded=2132084476;

    }
}

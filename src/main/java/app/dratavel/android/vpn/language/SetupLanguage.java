/*
 * Sets the localization module's static settings and launches its language picker. startLanguage
 * copies the native ad style and the button timing from AdsConfigPreferences into
 * LocaleHelperActivity and installs a locale-change callback. It then copies the nt_language
 * placement into the module's own inventory type before calling start. The callback is a static
 * field, so it stays set after the screen closes and the latest startLanguage call decides its
 * branch.
 */
package app.dratavel.android.vpn.language;

import android.content.Context;
import android.content.Intent;

import com.ralveza.intro.intro.IntroActivity;

import java.util.ArrayList;
import java.util.List;

import app.dratavel.android.vpn.MainActivity;
import app.dratavel.android.vpn.ads.AdUnit;
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.app.utils.AdsUtils;
import app.dratavel.android.vpn.intro.SetupIntro;
import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

/**
 * Opens the language screen with this app's languages and ad settings. On first run a pick goes
 * on to the intro (Back goes straight to MainActivity); from Settings a pick restarts
 * MainActivity in the new language.
 */
public class SetupLanguage {

    public static void startLanguage(Context context, boolean isFromSetting) {
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(context);
        // Falls back to the module's current value, so an unset key leaves its default untouched.
        LocaleHelperActivity.styleNative = preferences.getString(AdsInventoryManager.KEY_STYLE_NATIVE_ADS_LANGUAGE, LocaleHelperActivity.styleNative);
        // Stores the millisecond value for the select button, again keeping the module's value
        // when the key is unset.
        LocaleHelperActivity.timeShowButtonCheck = preferences.getInt(AdsInventoryManager.KEY_MILLISECOND_SHOW_BUTTON_SELECT_LANGUAGE, LocaleHelperActivity.timeShowButtonCheck);
        // The lambda captures isFromSetting, which fixes its branch at the time startLanguage was
        // called.
        LocaleHelperActivity.localeChangeListener = (ctx, locale) -> {
            // The chosen locale is saved through IntroActivity.persist before either branch runs.
            IntroActivity.persist(ctx, locale);
            if (isFromSetting) {
                // NEW_TASK with CLEAR_TASK drops the current task, so MainActivity starts fresh
                // and rebuilds its screens in the new locale.
                ctx.startActivity(new Intent(ctx, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                // First run continues to the intro with isFromSetting false, so a preloaded
                // full-screen ad can be inserted there.
                SetupIntro.getInstance().startIntro(ctx, false);
            }
        };

        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement(AdUnit.Placement.nt_language);
        // The module's own inventory type receives a field-by-field copy of the app's nt_language
        // placement.
        LocaleHelperAdsInventoryItem item = new LocaleHelperAdsInventoryItem(placement.getName(), placement.getAn(),
                placement.isActive(), placement.getCap(), placement.getWhen(), placement.isEnableUnityAds(),
                placement.getCountrySpecial(), placement.getCapCountry());
        // Passes SetupIntro.SOURCE as the campaign name, so both modules' house-ad links carry the
        // same source.
        DataAds data = new DataAds(languages(), MainActivity.class,
                AdsUtils.INSTANCE.canShowAds(context, AdUnit.Placement.nt_language), AdUnit.AdMob.NT_LANGUAGE,
                SetupIntro.SOURCE, null, null, item, null);
        LocaleHelperActivity.start(context, isFromSetting, data);
    }

    /** The languages the app offers, each named in itself; codes match the module's flags. */
    static List<Language> languages() {
        // A new list is built on each call, in this order.
        List<Language> languages = new ArrayList<>();
        languages.add(new Language("English", "en"));
        languages.add(new Language("Deutsch", "de"));
        languages.add(new Language("Español", "es"));
        languages.add(new Language("Français", "fr"));
        languages.add(new Language("Ελληνικά", "el"));
        // Indonesian uses "in", the code java.util.Locale has long used for that language.
        languages.add(new Language("Bahasa Indonesia", "in"));
        languages.add(new Language("हिन्दी", "hi"));
        languages.add(new Language("Italiano", "it"));
        languages.add(new Language("日本語", "ja"));
        languages.add(new Language("한국어", "ko"));
        languages.add(new Language("Bahasa Melayu", "ms"));
        languages.add(new Language("Polski", "pl"));
        languages.add(new Language("Português", "pt"));
        languages.add(new Language("Русский", "ru"));
        languages.add(new Language("Svenska", "sv"));
        languages.add(new Language("ไทย", "th"));
        languages.add(new Language("Türkçe", "tr"));
        // This code carries a region, unlike the bare language codes around it.
        languages.add(new Language("繁體中文", "zh_TW"));
        languages.add(new Language("Українська", "uk"));
        languages.add(new Language("Tiếng Việt", "vi"));
        return languages;
    }
}

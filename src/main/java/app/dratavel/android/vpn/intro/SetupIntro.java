/*
 * Builds the intro module's page list and ad settings from the stored ad config and launches
 * IntroActivity. startIntro reads the native ad style and the skip-button flag from
 * AdsConfigPreferences, adds four fixed pages and may insert a null page for a preloaded
 * full-screen ad. It then copies the nt_intro placement into the module's own inventory type. The
 * shared instance holds no fields.
 */
package app.dratavel.android.vpn.intro;

import android.content.Context;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.intro.IntroActivity;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.util.ArrayList;
import java.util.List;

import app.dratavel.android.vpn.MainActivity;
import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.AdUnit;
import app.dratavel.android.vpn.ads.config.AdsConfigPreferences;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.app.utils.AdsUtils;

/**
 * Opens the intro with this app's pages and ad settings. On first run the intro ends at
 * MainActivity; from Settings it only shows the pages.
 */
public class SetupIntro {
    /** Campaign name the module's house-ad store links carry. */
    public static final String SOURCE = "dratavel";
    private static final SetupIntro INSTANCE = new SetupIntro();

    public static SetupIntro getInstance() {
        return INSTANCE;
    }

    public void startIntro(Context context, boolean isFromSetting) {
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(context);
        // Writes a static field of IntroActivity, using the module's current style as the
        // fallback. The value stays set for later intros.
        IntroActivity.styleNative = preferences.getString(AdsInventoryManager.KEY_STYLE_NATIVE_ADS_INTRO, IntroActivity.styleNative);
        // The skip button shows unless the config turns it off.
        boolean showButtonSkip = preferences.getBoolean(AdsInventoryManager.KEY_SHOW_BUTTON_SKIP_INTRO, true);

        List<Intro> intros = new ArrayList<>();
        intros.add(new Intro(R.string.label_intro_1, R.string.label_intro_des1, R.drawable.img_guide1));
        intros.add(new Intro(R.string.label_intro_2, 0, R.drawable.img_guide2));
        intros.add(new Intro(R.string.label_intro_3, R.string.label_intro_des3, R.drawable.img_guide3));
        intros.add(new Intro(R.string.label_intro_4, 0, R.drawable.img_guide4));
        // The full-screen native ad loaded by the splash goes in as a null page at the configured
        // position, never first or last.
        if (!isFromSetting && IntroActivity.nativeAdFullScreen != null) {
            // Worked: a stored "2" puts the ad page before the third content page, giving five
            // pages. An empty or non-numeric value makes toInt return -1, and no ad page is added.
            int position = toInt(preferences.getString(AdsInventoryManager.KEY_POSITION_NATIVE_AD_FULL_SCREEN_INTRO, ""));
            // With four pages, this accepts only 1, 2 or 3.
            if (position > 0 && position < intros.size()) {
                intros.add(position, null);
            }
        }

        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement(AdUnit.Placement.nt_intro);
        // The module takes its own inventory type, so the app's placement is copied into it field
        // by field.
        IntroAdsInventoryItem item = new IntroAdsInventoryItem(placement.getName(), placement.getAn(), placement.isActive(),
                placement.getCap(), placement.getWhen(), placement.isEnableUnityAds(), placement.getCountrySpecial(),
                placement.getCapCountry());
        // The third argument comes from AdsUtils.canShowAds for the nt_intro placement.
        DataAds data = new DataAds(intros, MainActivity.class,
                AdsUtils.INSTANCE.canShowAds(context, AdUnit.Placement.nt_intro), AdUnit.AdMob.NT_INTRO, SOURCE,
                null, null, item, null);
        IntroActivity.start(context, isFromSetting, showButtonSkip, data);
    }

    private static int toInt(String value) {
        try {
            // trim lets padded numbers parse. A null value throws here and is caught, so it also
            // gives -1.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}

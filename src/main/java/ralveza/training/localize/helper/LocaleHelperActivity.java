/*
 * Shows a language picker that lists languages from a serialized DataAds extra, applies the chosen
 * language through LocaleHelper, and shows a native ad or a cross-promotion view beneath the list.
 * A caller opens it with start(), and onCreate reads the extras, picks the ad layout style, builds
 * the list, wires the toolbar and back handling, then starts ad loading. Ad loading flows from
 * showNativeAds to load, whose callbacks end in show on success or loadFailed on failure; each
 * switches which of the two ad containers is visible. Several public static fields (style, delay,
 * listeners) are read by every instance, so callers must set them before the activity is created.
 */
package ralveza.training.localize.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPLargeView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPSmallView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPView;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBinding;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any one instance; onDestroy clears it, so a caller must set it again
     * before each launch whose language change it wants to hear about.
     */
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;
    /**
     * Intent extra keys written by start() and read back in onCreate; both sides rely on these
     * same constants.
     */
    private static final String EXTRA_DATA_ADS = "extra_data_ads_locale_helper";
    private static final String IS_LOCALE_HELPER_COME_FROM_SETTING = "is_locale_helper_come_from_setting";
    private NativeAd nativeAd;
    /**
     * Set true once loadAd is issued and back to false only after show finishes binding an ad.
     */
    private boolean isLoading;
    private ActivityLocaleHelperBinding binding;
    private ValueAnimator anim;
    /**
     * Activity opened on back press when the screen was not opened from settings; it comes from
     * DataAds.getClassIntent().
     */
    private Class<?> activityStartTo;
    private boolean isFromSetting = false;
    /**
     * Holds the language the user last tapped, or the preselected current language when opened
     * from settings; while null, the confirm button falls back to the locale already in effect.
     */
    private Language currentLanguageSelected;
    /**
     * Filled in onCreate, then reordered in place by setUpRecyclerView, which hands this same list
     * to the adapter.
     */
    private final List<Language> languages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a delay after a selection so the confirm button appears only after a pause, and
     * then starts pulsing.
     */
    private final Runnable runnableShowButtonCheck = () -> {
        binding.ivCheckToolbarLanguage.setVisibility(View.VISIBLE);
        startAnim();
    };
    private String adsId;
    private String source;
    private DataAds data;
    private boolean isShowAds;
    private String userID;
    private String linkRecordLog;
    /**
     * Read once per instance in initStyleNativeAds: "small" and "medium" pick those layouts, and
     * any other value, including the default, gives the large one.
     */
    public static String styleNative = "large";
    /**
     * Inflated by show; it is always set together with the matching fallback view class, so the ad
     * and the fallback share the same size.
     */
    private int layoutResNativeAds = R.layout.ads_layout_admob_native_large_locale_helper;
    /**
     * Fallback shown when the native ad cannot load or the device is offline; onCreate adds it
     * into layoutAdsLanguage.
     */
    private LocaleHelperNativeCPView nativeCpViewLanguage;

    public static LocaleHelper.OnBackPressListener onBackPressListener;
    /**
     * Delay in milliseconds before the confirm button appears after a selection: a tap at 0 s
     * reveals it at 3 s, and a second tap at 2 s moves the reveal to 5 s.
     */
    public static int timeShowButtonCheck = 3000;
    /**
     * Default campaign and inventory item, used when DataAds carries none; onCreate replaces them
     * when present, and the inventory item's isActive() gates whether any ad is requested.
     */
    private LocaleHelperCPCampaignModel introCpCampaignModel = LocaleHelperUtils.getCampDefault();
    private LocaleHelperAdsInventoryItem introAdsInventoryItem = new LocaleHelperAdsInventoryItem("nt_intro", "admob", true, 0, "before", false, "", 0);

    /**
     * Must run before onCreate adds the fallback view, because that step reads
     * nativeCpViewLanguage. On an emulator the small pair is forced, whatever styleNative says.
     */
    private void initStyleNativeAds() {
        if (isProbablyRunningOnEmulator()) {
            nativeCpViewLanguage = new LocaleHelperNativeCPSmallView(this);
            layoutResNativeAds = R.layout.ads_layout_admob_native_small_locale_helper;
            return;
        }
        switch (styleNative) {
            case "small":
                nativeCpViewLanguage = new LocaleHelperNativeCPSmallView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_small_locale_helper;
                break;
            case "medium":
                nativeCpViewLanguage = new LocaleHelperNativeCPMediumView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_medium_locale_helper;
                break;
            default:
                nativeCpViewLanguage = new LocaleHelperNativeCPLargeView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_large_locale_helper;
                break;
        }
    }

    /**
     * Returns true when any of several build-property patterns common to emulator images match, or
     * when the ro.kernel.qemu property read through SystemProperties equals "1". The first group
     * requires both the manufacturer and brand checks plus one of the two sdk_gphone fingerprint,
     * product and model variants. The checks after it are separate alternatives joined by OR;
     * since && binds tighter than ||, the board check counts only together with its manufacturer
     * exclusion.
     */
    public static boolean isProbablyRunningOnEmulator() {
        if (("Google".equals(Build.MANUFACTURER)
                && "google".equals(Build.BRAND)
                && ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.MODEL.startsWith("sdk_gphone_"))
                //alternative
                || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys")
                || Build.FINGERPRINT.endsWith(":user/release-keys"))
                && Build.PRODUCT.startsWith("sdk_gphone64_")
                && Build.MODEL.startsWith("sdk_gphone64_"))))
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || "1".equals(SystemProperties.getProp("ro.kernel.qemu", ""))) {
            return true;
        }
        return false;
    }

    /**
     * True once forNativeAd has delivered an ad; it becomes false again when a new load starts or
     * after onDestroy.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Drops any previous ad, then requests one; results arrive later through the listener.
     * forNativeAd stores the ad before onAdLoaded runs, so onAdLoaded can log its response info
     * and pass it to show. Any exception while building or requesting switches to the
     * cross-promotion view.
     */
    public void load(Context context, final ViewGroup parent, String adsId) {
        try {
            nativeAd = null;
            AdLoader adLoader = new AdLoader.Builder(context, adsId)
                    .forNativeAd(nativeAd -> this.nativeAd = nativeAd)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Reports the error with the user ID to the record log before
                            // switching to the fallback view.
                            LocaleHelperUtils.pushAdsErrorToSheet(getApplicationContext(), linkRecordLog, userID, loadAdError);
                            loadFailed();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            if (nativeAd != null) {
                                LocaleHelperUtils.pushAdsSuccessToSheet(getApplicationContext(), linkRecordLog, userID, nativeAd.getResponseInfo());
                            }
                            // parent is the container passed in by showNativeAds,
                            // binding.nativeAdViewLanguage.
                            show(parent);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            isLoading = true;
        } catch (Exception e) {
            loadFailed();
        }
    }

    /**
     * Hides the native ad container and shows the cross-promotion view, filled from
     * introCpCampaignModel and source; if no fallback view exists, only the hiding happens.
     */
    private void loadFailed() {
        binding.nativeAdViewLanguage.setVisibility(View.GONE);
        if (nativeCpViewLanguage != null) {
            nativeCpViewLanguage.setVisibility(View.VISIBLE);
            nativeCpViewLanguage.showView(this, introCpCampaignModel, source);
        }
    }

    /**
     * Returns silently if there is no container or no ad yet. Otherwise it hides the fallback,
     * replaces the container contents with a fresh inflation of layoutResNativeAds, binds each
     * asset view to the ad's fields and registers the ad. Any exception is printed and leaves
     * isLoading true.
     */
    private void show(ViewGroup parent) {
        try {
            if (parent == null || nativeAd == null) {
                return;
            }

            if (nativeCpViewLanguage != null) {
                nativeCpViewLanguage.setVisibility(View.GONE);
            }

            binding.nativeAdViewLanguage.setVisibility(View.VISIBLE);

            // Clears earlier content so that repeated loads never stack ad views.
            parent.removeAllViews();
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResNativeAds, null, false);

            NativeAdView adView = view.findViewById(R.id.native_ad_view);

            // The asset views are registered on the NativeAdView before setNativeAd so the ads SDK
            // can track impressions and clicks on them.
            adView.setMediaView(adView.findViewById(R.id.media_view));
            adView.setHeadlineView(adView.findViewById(R.id.primary));
            adView.setBodyView(adView.findViewById(R.id.body));
            adView.setCallToActionView(adView.findViewById(R.id.cta));
            adView.setIconView(adView.findViewById(R.id.icon));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // A missing body or call-to-action uses INVISIBLE, which keeps its space so the layout
            // does not shift, while a missing icon uses GONE and frees its space.
            if (nativeAd.getBody() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            } else {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getCallToAction() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            } else {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
            // Called after every asset is set, so the SDK sees a fully bound view.
            adView.setNativeAd(nativeAd);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            parent.addView(view, params);

            isLoading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAppOpenFromSetting decides whether the back arrow and confirm button show from the start;
     * data carries the languages, ad settings and back-press target.
     */
    public static void start(Context context, Boolean isAppOpenFromSetting, DataAds data) {
        Intent starter = new Intent(context, LocaleHelperActivity.class);
        starter.putExtra(IS_LOCALE_HELPER_COME_FROM_SETTING, isAppOpenFromSetting);
        starter.putExtra(EXTRA_DATA_ADS, data);
        context.startActivity(starter);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The delegate may wrap the base context with the saved locale so resources load in
            // that language; if it returns null, the original context is used.
            Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            super.attachBaseContext(context != null ? context : newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation because the fallback view it creates is added to the layout just
        // below.
        initStyleNativeAds();
        binding = ActivityLocaleHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (nativeCpViewLanguage != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            binding.layoutAdsLanguage.addView(nativeCpViewLanguage, params);
        }
        setupBackPress();
        Intent intent = getIntent();
        // Without this extra, the language list stays empty and the ad fields keep their defaults,
        // so isShowAds stays false and no ad is requested.
        Serializable serial = intent.getSerializableExtra(EXTRA_DATA_ADS);
        if (serial != null) {
            data = (DataAds) serial;
            languages.clear();
            languages.addAll(data.getLanguages());
            activityStartTo = data.getClassIntent();
            isShowAds = data.isShowAds();
            adsId = data.getAdsId();
            source = data.getSource();
            userID = data.getUserID();
            linkRecordLog = data.getLinkRecordLog();
            if (data.getAdsInventoryItem() != null) {
                introAdsInventoryItem = data.getAdsInventoryItem();
            }
            if (data.getCpCampaignModel() != null) {
                introCpCampaignModel = data.getCpCampaignModel();
            }
        }
        isFromSetting = intent.getBooleanExtra(IS_LOCALE_HELPER_COME_FROM_SETTING, false);
        // From settings, the confirm button is visible and pulsing at once; otherwise it starts
        // INVISIBLE and the item listener reveals it after a delay.
        if (isFromSetting) {
            binding.ivBackToolbarLanguage.setVisibility(View.VISIBLE);
            binding.ivCheckToolbarLanguage.setVisibility(View.VISIBLE);
            startAnim();
        } else {
            binding.ivBackToolbarLanguage.setVisibility(View.GONE);
            binding.ivCheckToolbarLanguage.setVisibility(View.INVISIBLE);
        }
        // Order matters: setUpRecyclerView needs isFromSetting to preselect the current language,
        // and showNativeAds needs the DataAds fields read above.
        setUpRecyclerView();
        setUpListener();
        showNativeAds();
    }

    private void setUpListener() {
        // The activity finishes first, and then changeLanguage applies the code. With no selection
        // it re-applies the current locale's language. Chinese is sent as language plus country,
        // so "zh" with country "TW" becomes "zh_TW", the same form setUpRecyclerView builds.
        binding.ivCheckToolbarLanguage.setOnClickListener(v -> {
            finish();
            Locale locale = LocaleHelper.getInstance().getLocale(this);
            String languageToLoad = currentLanguageSelected != null ? currentLanguageSelected.getLanguageCode() : locale.getLanguage();
            if (TextUtils.equals(languageToLoad, "zh")) {
                languageToLoad = languageToLoad + "_" + locale.getCountry();
            }
            LocaleHelper.getInstance().changeLanguage(languageToLoad, this, LocaleHelperActivityDelegateImpl.getInstance(), localeChangeListener);
        });
        binding.ivBackToolbarLanguage.setOnClickListener(v -> finish());
    }

    private void setUpRecyclerView() {
        if (languages == null) {
            return;
        }

        // Builds the current language code, using the system default when the saved locale has no
        // language, and appends the country for Chinese so it can match list codes such as
        // "zh_CN".
        Locale locale = LocaleHelper.getInstance().getLocale(this);
        String languageTemp = locale.getLanguage();
        if (languageTemp.isEmpty()) {
            languageTemp = Locale.getDefault().getLanguage();
        }
        if (TextUtils.equals(languageTemp, "zh")) {
            languageTemp = languageTemp + "_" + locale.getCountry();
        }
        String languageToLoad = languageTemp;
        int index = -1;
        // Scans the whole list, so the last "en" entry wins, and then moves it to the end: [en,
        // fr, vi] becomes [fr, vi, en].
        for (int i = 0; i < languages.size(); i++) {
            if (Objects.equals(languages.get(i).getLanguageCode(), "en")) {
                index = i;
            }
        }
        if (index != -1) {
            Language language = languages.remove(index);
            languages.add(language);
        }

        // When opened from settings, the entry matching the current code moves to the top and is
        // marked selected; if nothing matches, the first entry is used. Continuing the example
        // with current code "vi", [fr, vi, en] becomes [vi, fr, en].
        if (isFromSetting) {
            index = 0;
            for (int i = 0; i < languages.size(); i++) {
                if (Objects.equals(languages.get(i).getLanguageCode(), languageToLoad)) {
                    index = i;
                    break;
                }
            }
            Language language = languages.remove(index);
            language.setSelected(true);
            languages.add(0, language);
            currentLanguageSelected = language;
        }

        // Each tap records the language. While the confirm button is still hidden, any pending
        // reveal is cancelled and reposted, so the delay counts from the most recent tap.
        ItemListener listener = language -> {
            currentLanguageSelected = language;
            if (binding.ivCheckToolbarLanguage.getVisibility() == View.INVISIBLE) {
                handler.removeCallbacks(runnableShowButtonCheck);
                handler.postDelayed(runnableShowButtonCheck, timeShowButtonCheck);
            }
        };

        LocaleHelperAdapter adapter = new LocaleHelperAdapter(languages, listener);
        binding.rcvLanguage.setAdapter(adapter);
    }

    /**
     * Registered with this activity as its lifecycle owner. When not opened from settings, back
     * opens activityStartTo if one was given, or else notifies the static onBackPressListener.
     * When opened from settings, it only closes the screen. Every path ends in finish.
     */
    private void setupBackPress() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isFromSetting && activityStartTo != null) {
                    Intent intent = new Intent(LocaleHelperActivity.this, activityStartTo);
                    startActivity(intent);
                } else if (!isFromSetting) {
                    if (onBackPressListener != null) {
                        onBackPressListener.onBackPress();
                    }
                }
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Three outcomes. With ads enabled, the item active and a network connection, load starts.
     * With ads enabled but no connection, the fallback shows at once. With ads disabled, both
     * containers are hidden.
     */
    private void showNativeAds() {
        if (isShowAds && introAdsInventoryItem.isActive()) {
            boolean isLoadSuccess = LocaleHelperUtils.isConnected(this);
            if (isLoadSuccess && introAdsInventoryItem.isActive()) {
                try {
                    load(this, binding.nativeAdViewLanguage, adsId);
                } catch (Exception e) {
                    loadFailed();
                    binding.nativeAdViewLanguage.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                loadFailed();
            }
        } else {
            binding.nativeAdViewLanguage.setVisibility(View.GONE);
            if (nativeCpViewLanguage != null) {
                nativeCpViewLanguage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scales the confirm button between 85% and 100% over 700 ms in each direction, reversing
     * without end, which gives a steady pulse until onDestroy cancels it.
     */
    private void startAnim() {
        anim = ValueAnimator.ofFloat(0.85f, 1.0f);
        anim.setDuration(700);
        anim.addUpdateListener(animation -> {
            binding.ivCheckToolbarLanguage.setScaleX((Float) animation.getAnimatedValue());
            binding.ivCheckToolbarLanguage.setScaleY((Float) animation.getAnimatedValue());
        });
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.start();
    }

    @Override
    public void onDestroy() {
        // Destroys the loaded ad to release its resources, and clears the static locale listener
        // so the finished activity is no longer reachable through it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        localeChangeListener = null;
        nativeAd = null;
        if (anim != null) {
            // Update listeners are removed before the cancel, so no later update touches the
            // binding after destruction.
            anim.removeAllUpdateListeners();
            anim.cancel();
            anim = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the pulse and drops any pending reveal so it cannot fire while the screen is
        // hidden; onResume restores both.
        if (anim != null && !anim.isPaused()) {
            anim.pause();
        }
        handler.removeCallbacks(runnableShowButtonCheck);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && anim.isPaused()) {
            anim.resume();
        }

        // Reposts the reveal with the full delay if a language was picked but the button was still
        // hidden when the screen paused.
        if (currentLanguageSelected != null && binding.ivCheckToolbarLanguage.getVisibility() == View.INVISIBLE) {
            handler.postDelayed(runnableShowButtonCheck, timeShowButtonCheck);
        }
    }
}

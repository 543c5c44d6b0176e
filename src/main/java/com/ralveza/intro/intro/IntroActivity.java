/*
 * Runs a swipeable intro pager whose pages, follow-up screen and ad settings come from a
 * serialized DataAds extra. Each null entry in the intro list becomes a full-screen native ad
 * page, and each non-null entry becomes a content page counted by the dot indicator. The first and
 * last pages can show an AdMob native ad in the bottom container. If that ad is switched off,
 * there is no network, or loading fails, a cross-promotion view is shown instead. The saved locale
 * is applied in attachBaseContext before anything inflates. Leaving the last page, skipping or
 * pressing back starts the configured target activity, unless the guide was opened from settings.
 */
package com.ralveza.intro.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;
import com.ralveza.intro.SystemProperties;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.ads.cp.IntroNativeCPLargeView;
import com.ralveza.intro.ads.cp.IntroNativeCPMediumView;
import com.ralveza.intro.ads.cp.IntroNativeCPSmallView;
import com.ralveza.intro.ads.cp.IntroNativeCPView;
import com.ralveza.intro.ads.utils.IntroUtils;
import com.ralveza.intro.databinding.ActivityIntroBinding;
import com.ralveza.intro.intro.adapter.PagerAdapter;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;
import com.ralveza.intro.utils.IntroLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class IntroActivity extends AppCompatActivity {
    /**
     * Intent extra keys used by start() and read back in onCreate; the locale keys are stored in
     * this class's own SharedPreferences file.
     */
    static final String IS_GUIDE_COME_FROM_SETTING = "is_guide_come_from_setting";
    static final String KEY_SHOW_BUTTON_SKIP = "key_show_button_skip";
    public static final String EXTRA_DATA_ADS = "extra_data_ads";
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_COUNTRY = "Locale.Helper.Selected.Country";
    /**
     * Process-wide slot for a preloaded full-screen native ad. loadNativeFullScreen fills it, and
     * releaseNativeFullScreen destroys and clears it, including when this activity is destroyed.
     */
    public static NativeAd nativeAdFullScreen;
    private Class<?> activityStartTo;
    private boolean showButtonSkip = true;
    /**
     * Counts every page, full-screen ad pages included, so it can be larger than the number of
     * indicator dots.
     */
    private int sizePage = 0;
    private boolean isFromSetting = false;
    private ViewPager2.OnPageChangeCallback callback;
    private ActivityIntroBinding binding;
    private PagerAdapter pagerDocumentAdapter;
    private NativeAd nativeAd;
    private final List<Intro> intros = new ArrayList<>();
    private DataAds data;
    private String adsId;
    private boolean isShowAds;
    private String source;
    private String userID;
    private String linkRecordLog;
    /**
     * Defaults that apply when DataAds carries no inventory item; onCreate replaces this object
     * when one is supplied.
     */
    private IntroAdsInventoryItem introAdsInventoryItem = new IntroAdsInventoryItem("nt_intro", "admob", false, 0, "before", false, "", 0);
    private IntroCPCampaignModel introCpCampaignModel = IntroUtils.getCampDefault();
    private IntroNativeCPView nativeCpViewGuide;


    /**
     * Static, so a caller sets it before starting the activity. "medium" and "small" choose their
     * matching layouts, and any other value falls to the large layout.
     */
    public static String styleNative = "medium";
    public static Typeface typeface;
    public static Typeface typeface2;


    /**
     * Boxes isComeFromSetting into the intent. onCreate reads it with getBooleanExtra and a
     * default of false, so a null value behaves as false.
     */
    public static void start(Context context, Boolean isComeFromSetting, boolean showButtonSkip, DataAds data) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra(IS_GUIDE_COME_FROM_SETTING, isComeFromSetting);
        intent.putExtra(KEY_SHOW_BUTTON_SKIP, showButtonSkip);
        intent.putExtra(EXTRA_DATA_ADS, data);
        context.startActivity(intent);
    }

    /**
     * Builds a content page from the non-null intro at the given pager index and passes it the
     * index and the total page count.
     */
    @NonNull
    private ContentFragment getContentFragment(int index) {
        ContentFragment contentFragment = new ContentFragment();
        contentFragment.setIntro(intros.get(index));
        contentFragment.setIndexCurrentPage(index);
        contentFragment.setSize(sizePage);
        return contentFragment;
    }

    /**
     * Maps a pager position to a dot index by counting the non-null intros up to and including
     * that position and subtracting one. For example, with intros [A, null, B] and position 2, the
     * count is 2, so dot 1 is selected. The onPageSelected callback calls this only for non-null
     * positions.
     */
    private int getPositionIndicator(int currentItem) {
        if (currentItem == 0) return 0;
        int pos = 0;
        for (int i = 0; i <= currentItem; i++) {
            if (intros.get(i) != null) {
                pos++;
            }
        }
        pos--;
        return pos;
    }

    /**
     * Swaps in a context whose configuration uses the locale saved by persist(), or the device
     * default if nothing is saved. This has to happen here, before onCreate inflates any layout,
     * or the strings would not pick up the language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            Context context=newBase;
            Locale locale = load(context);
            context=setLocale(context, locale);
            super.attachBaseContext(context != null ? context : newBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(IntroActivity.class.getName(), MODE_PRIVATE);
    }

    /**
     * Hides the status and navigation bars. A swipe brings them back temporarily, and dark bar
     * icons are requested.
     */
    private void hideSystemBar() {
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.setAppearanceLightStatusBars(false);
        windowInsetsController.setAppearanceLightNavigationBars(false);
    }

    /**
     * Must run before the content view is built, because onCreate adds nativeCpViewGuide to the
     * layout and show() later inflates layoutResNativeAds. Emulators always get the small variant,
     * whatever styleNative says.
     */
    private void initStyleNativeAds() {
        if (isProbablyRunningOnEmulator()) {
            nativeCpViewGuide = new IntroNativeCPSmallView(this);
            layoutResNativeAds = R.layout.ads_layout_admob_native_small_intro;
            return;
        }

        switch (styleNative) {

            case "medium":
                nativeCpViewGuide = new IntroNativeCPMediumView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_medium_intro;
                break;
            case "small":
                nativeCpViewGuide = new IntroNativeCPSmallView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_small_intro;
                break;
            case "large":
            default:
                nativeCpViewGuide = new IntroNativeCPLargeView(this);
                layoutResNativeAds = R.layout.ads_layout_admob_native_large_intro;
                break;
        }
    }


    /**
     * This initializer runs at construction, so it is only a default. initStyleNativeAds assigns
     * the real value in onCreate.
     */
    private int layoutResNativeAds = R.layout.ads_layout_admob_native_large_intro;

    /**
     * Heuristic emulator check. It first matches the Google SDK phone images by fingerprint,
     * product and model prefixes. It then falls back to generic build markers, known emulator
     * vendors and a qemu kernel property equal to "1". Any single match returns true.
     */
    public static boolean isProbablyRunningOnEmulator() {
        if (Objects.equals(Build.MANUFACTURER, "Google")
                && Objects.equals(Build.BRAND, "google")) {
            if ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys")
                    && Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_"))
                    || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys"))
                    && Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_")))
                return true;
        }
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || ("QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Objects.equals(SystemProperties.getProp("ro.kernel.qemu", ""), "1");
    }


    /**
     * Fallback for the ad slot. It hides the AdMob container and shows the cross-promotion view
     * for the current campaign and source, if that view was created.
     */
    private void loadFailed() {
        binding.nativeAdViewGuide.setVisibility(View.GONE);
        if (nativeCpViewGuide != null) {
            nativeCpViewGuide.setVisibility(View.VISIBLE);
            nativeCpViewGuide.showView(this, introCpCampaignModel, source);
        }
    }

    /**
     * Reads the saved language and country. Each value falls back separately to the current
     * default locale's value.
     */
    private Locale load(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        String country = preferences.getString(SELECTED_COUNTRY, Locale.getDefault().getCountry());
        return new Locale(language, country);
    }

    /**
     * Preloads a full-screen native ad into the static slot. Any previous ad is destroyed first,
     * so the slot stays null until the new ad arrives or for good if loading fails. Exceptions
     * from building or starting the request are printed and swallowed.
     */
    public static void loadNativeFullScreen(Context context, String adUnitId1) {
        try {
            releaseNativeFullScreen();
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId1);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    setNativeAdFullScreen(nativeAd);

                }
            });

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    String mess = adError.getMessage();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                }

            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void setNativeAdFullScreen(NativeAd nativeAd) {
        nativeAdFullScreen = nativeAd;
    }

    /**
     * Bound to the toolbar back arrow, which is visible only when opened from settings. It simply
     * finishes, without going through the back callback.
     */
    private void finishFromClick(View view) {
        finish();
    }

    /**
     * Bound to the skip text. It routes through the dispatcher so the callback from setupBackPress
     * decides whether to launch the target activity before finishing.
     */
    private void backFromClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Stores the locale that attachBaseContext will apply the next time an IntroActivity is
     * created. A null locale leaves the stored values untouched. apply() writes asynchronously.
     */
    public static void persist(Context mContext, Locale locale) {
        if (locale == null) return;
        SharedPreferences preferences = getPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(SELECTED_LANGUAGE, locale.getLanguage());
        editor.putString(SELECTED_COUNTRY, locale.getCountry());
        editor.apply();
    }

    private static void releaseNativeFullScreen() {
        if (nativeAdFullScreen != null) {

            nativeAdFullScreen.destroy();
        }
        nativeAdFullScreen = null;
    }


    private void setUpListener() {
        binding.tvSkipGuide.setOnClickListener(view -> backFromClick(view));
        binding.ivActionbarBack.setOnClickListener(view -> finishFromClick(view));
    }

    /**
     * Advances one page with animation, based on the pager's current item, regardless of sizePage.
     */
    public void gotToNextPage() {
        binding.viewpagerGuide.setCurrentItem(binding.viewpagerGuide.getCurrentItem() + 1, true);
    }

    /**
     * The two branches cannot both run, because currentItem + 1 < sizePage and currentItem ==
     * sizePage - 1 exclude each other. For example, with sizePage 3, item 1 moves to page 2, while
     * item 2 starts activityStartTo and finishes. Nothing is launched when opened from settings or
     * when no target class was supplied.
     */
    public void nextPage(int currentItem) {
        if (currentItem + 1 < sizePage) {
            binding.viewpagerGuide.setCurrentItem(currentItem + 1, true);
        }
        if (!isFromSetting && currentItem == (sizePage - 1) && activityStartTo != null) {
            startActivity(new Intent(this, activityStartTo));
            finish();
        }
    }

    /**
     * Order matters here. The ad style is picked before the binding inflates. The intent data
     * fills intros before setUpRecyclerView reads them. showNativeAds runs last, after isShowAds
     * and the inventory item are final.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStyleNativeAds();
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Adds the cross-promotion view, chosen by initStyleNativeAds, into the ad container. It
        // stays there, hidden or shown by loadFailed and show.
        if (nativeCpViewGuide != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.layoutAdsGuide.addView(nativeCpViewGuide, params);
        }

        hideSystemBar();
        setupBackPress();


        Intent intent = getIntent();
        final Serializable serializedata = intent.getSerializableExtra(EXTRA_DATA_ADS);
        // Without the DataAds extra, intros stays empty, no target activity is set and ads stay
        // off, so the pager has zero pages.
        if (serializedata != null) {
            data = (DataAds) serializedata;
            intros.clear();
            intros.addAll(data.getIntros());
            activityStartTo = data.getClassIntent();
            adsId = data.getAdsId();
            isShowAds = data.isShowAds();
            source=data.getSource();
            userID=data.getUserID();
            linkRecordLog=data.getLinkRecordLog();

            if (data.getAdsInventoryItem() != null) {
                introAdsInventoryItem = data.getAdsInventoryItem();
                // Ads show only if both the caller's flag and the supplied inventory item are
                // enabled.
                isShowAds = isShowAds && introAdsInventoryItem.isActive();
                IntroLogUtil.logT("cấu hình được set vào: " + introAdsInventoryItem);
            }
            if (data.getCpCampaignModel() != null) {
                introCpCampaignModel = data.getCpCampaignModel();
            }
        }
        isFromSetting = intent.getBooleanExtra(IS_GUIDE_COME_FROM_SETTING, false);
        showButtonSkip = intent.getBooleanExtra(KEY_SHOW_BUTTON_SKIP, true);
        // From settings, only the back arrow is shown. Otherwise the skip text is shown, or the
        // whole toolbar is hidden when skip is disabled.
        if (isFromSetting) {
            binding.ivActionbarBack.setVisibility(View.VISIBLE);
            binding.tvSkipGuide.setVisibility(View.GONE);
        } else {
            binding.ivActionbarBack.setVisibility(View.GONE);
            if (showButtonSkip) {
                binding.tvSkipGuide.setVisibility(View.VISIBLE);
            } else {
                binding.layoutToolbarGuide.setVisibility(View.GONE);
            }
        }

        setUpRecyclerView();
        setUpListener();

        showNativeAds();

    }

    /**
     * Three outcomes: both ad views hidden when ads are off, an AdMob request when online, or the
     * cross-promotion fallback when offline.
     */
    private void showNativeAds() {
        if (!isShowAds || !introAdsInventoryItem.isActive()) {

            binding.nativeAdViewGuide.setVisibility(View.GONE);
            if (nativeCpViewGuide != null) {
                nativeCpViewGuide.setVisibility(View.GONE);
            }
            return;
        }

        if (IntroUtils.isConnected(this) && introAdsInventoryItem.isActive()) {
            try {


                load(this, binding.nativeAdViewGuide, adsId);

            } catch (Exception e) {

                loadFailed();
                binding.nativeAdViewGuide.setVisibility(View.GONE);

                e.printStackTrace();
            }
        } else {

            loadFailed();

        }

    }


    /**
     * Handles back for the whole activity. Unless opened from settings, it first starts the target
     * activity, and it always finishes this one.
     */
    private void setupBackPress() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isFromSetting && activityStartTo != null) {
                    startActivity(new Intent(IntroActivity.this, activityStartTo));
                }
                finish();
            }
        });
    }

    /**
     * Builds one fragment per intros entry, in order. Null entries become full-screen ad pages and
     * non-null entries become content pages. Only the non-null entries count toward the indicator.
     * For example, [A, null, B] gives three pages and two dots.
     */
    private void setUpRecyclerView() {
        if (intros == null) return;
        pagerDocumentAdapter = new PagerAdapter(getSupportFragmentManager(), getLifecycle());

        sizePage = intros.size();
        int size = sizePage;
        int sizeIndicator = 0;
        for (int i = 0; i < size; i++) {
            if (intros.get(i) == null) {

                NativeAdFullScreenFragment nativeAdFullScreenFragment = new NativeAdFullScreenFragment();
                pagerDocumentAdapter.addFragment(nativeAdFullScreenFragment);
            } else {

                sizeIndicator++;

                ContentFragment contentFragment = getContentFragment(i);
                pagerDocumentAdapter.addFragment(contentFragment);
            }
        }
        binding.viewpagerGuide.setUserInputEnabled(true);
        binding.viewpagerGuide.setAdapter(pagerDocumentAdapter);
        // Saving is disabled on the pager, so it does not persist its own state across recreation.
        binding.viewpagerGuide.setSaveEnabled(false);
        binding.viewpagerGuide.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        //indicator
        binding.indicatorGuide.createIndicators(sizeIndicator, 0);


        // The callback is created only once and is unregistered in onDestroy.
        if (callback == null) {
            callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        binding.ivActionbarBack.setEnabled(false);
                        binding.tvSkipGuide.setEnabled(false);
                    } else {
                        binding.ivActionbarBack.setEnabled(true);
                        binding.tvSkipGuide.setEnabled(true);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (position == 0 || position == (intros.size() - 1)) {
                        if (isShowAds) {
                            binding.layoutAdsGuide.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutAdsGuide.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutAdsGuide.setVisibility(View.GONE);

                    }

                    showToolbar(intros.get(position) != null);


                    if (intros.get(position) == null) {
                        binding.indicatorGuide.setVisibility(View.GONE);
                    } else {
                        binding.indicatorGuide.setVisibility(View.VISIBLE);
                        binding.indicatorGuide.animatePageSelected(getPositionIndicator(position));
                    }

                }
            };
        }
        binding.viewpagerGuide.registerOnPageChangeCallback(callback);
    }

    /**
     * Even for a content page, the toolbar shows only if it has something to offer: the back arrow
     * from settings, or the skip button.
     */
    private void showToolbar(boolean isVisible) {
        if (isVisible) {
            if (isFromSetting || showButtonSkip) {
                binding.layoutToolbarGuide.setVisibility(View.VISIBLE);
            } else {
                binding.layoutToolbarGuide.setVisibility(View.GONE);
            }
        } else {
            binding.layoutToolbarGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Destroys the banner ad and the static full-screen ad, then detaches the page callback before
     * the views go away.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {

            nativeAd.destroy();
        }
        nativeAd = null;

        releaseNativeFullScreen();
        if (callback != null) {

            binding.viewpagerGuide.unregisterOnPageChangeCallback(callback);
        }
        callback = null;
        super.onDestroy();
    }

    /**
     * On Android N and later, this returns a new configuration context. Older versions mutate the
     * existing resources in place and return the same context. Both paths also change the JVM
     * default locale for the whole process.
     */
    public Context setLocale(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, locale);
        }
        return updateResourcesLegacy(context, locale);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private Context updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    /**
     * Requests an AdMob native ad for the bottom slot. The loaded-ad callback only stores the ad.
     * onAdLoaded reports the response through IntroUtils and renders it via show(). A failure
     * reports the error and switches to the cross-promotion view. A synchronous exception also
     * falls back.
     */
    public void load(Context context, ViewGroup viewVgRoot, String adUnitId1) {
        try {
            nativeAd = null;
            isLoading = true;
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId1);
            builder.forNativeAd(loadedAd -> nativeAd = loadedAd);


            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    IntroUtils.pushAdsErrorToSheet(getApplicationContext(), linkRecordLog,  userID,adError);

                    isLoaded = false;
                    isLoading = false;
                    loadFailed();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    if (nativeAd != null) {
                        IntroUtils.pushAdsSuccessToSheet(getApplicationContext(), linkRecordLog,  userID,nativeAd.getResponseInfo());
                    }
                    isLoaded = true;
                    show(viewVgRoot);

                    isLoading = false;
                }

            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            nativeAd = null;
            loadFailed();
        }
    }

    /**
     * Track the state of the bottom ad request. isLoading is set at request start and cleared on
     * either callback.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;

    /**
     * Renders the loaded ad into the given container, replacing any earlier child, and hides the
     * cross-promotion view. It does nothing if the container or the ad is missing. Failures while
     * binding are printed, not rethrown.
     */
    private void show(ViewGroup viewVgRoot) {
        try {
            if (viewVgRoot == null || nativeAd == null) return;

            if (nativeCpViewGuide != null) {
                nativeCpViewGuide.setVisibility(View.GONE);

            }
            binding.nativeAdViewGuide.setVisibility(View.VISIBLE);

            viewVgRoot.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(viewVgRoot.getContext());

            // The inflated layout must contain views with the ids native_ad_view, media_view,
            // primary, body, cta and icon, because each is looked up and cast below.
            View viewAds = inflater.inflate(layoutResNativeAds, null, false);

            NativeAdView adView = viewAds.findViewById(R.id.native_ad_view);
            adView.setMediaView(adView.findViewById(R.id.media_view));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.primary));
            adView.setBodyView(adView.findViewById(R.id.body));
            adView.setCallToActionView(adView.findViewById(R.id.cta));
            adView.setIconView(adView.findViewById(R.id.icon));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // A missing body or call to action is made INVISIBLE, keeping its space in the layout.
            // A missing icon is made GONE.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Registers the populated view with this native ad.
            adView.setNativeAd(nativeAd);
            // Width fills the container and height wraps the ad layout.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );

            viewVgRoot.addView(viewAds, params);
            isLoading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Abstract banner slot that, while being constructed, decides whether an AdMob banner may appear
 * here and, if so, starts loading one. It checks VIP status, network state, the subclass's unit id
 * and the placement config looked up by getConfigName(). Only then does it show a centered loading
 * label, build an anchored adaptive AdView and request an ad, adding collapsible extras when the
 * placement asks for them. Subclasses supply only ids and the placement name. While attached to a
 * window, it listens for KeyboardState events, hiding itself when the keyboard opens and deciding
 * on close whether to come back.
 */
package app.dratavel.android.vpn.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsInventoryItem;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.app.utils.AdsUtils;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.LogUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;
import app.dratavel.android.vpn.browser.model.KeyboardState;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BannerAdListener;

public abstract class BannerAdView extends RelativeLayout {
    public final RelativeLayout container = new RelativeLayout(getContext());
    public final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    /**
     * Placement settings fetched in initView; stays null when an earlier check returns first.
     */
    public AdsInventoryItem currentAdsItem;
    /**
     * Last keyboard state seen by onEvent; false until the first event.
     */
    public boolean keyboardOpen = false;
    /**
     * Whether the banner was VISIBLE when the keyboard opened, so onEvent can restore it on close;
     * setPreviousIsVisible can also set it from outside.
     */
    public boolean previousIsVisible = false;

    /**
     * A null or empty value makes initView keep the banner GONE.
     */
    public abstract String getAdMobUnitId();

    public abstract String getApplovinId();

    public abstract String getPangleId();

    /**
     * Placement key used both for the AdsInventoryManager lookup and for AdsUtils.canShowAds when
     * the keyboard closes.
     */
    public abstract String getConfigName();

    public abstract String getUnityId();

    /**
     * Every constructor calls initView after the superclass constructor, so subclass overrides run
     * before subclass fields are set; the subclasses here return constants, which makes that
     * harmless.
     */
    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Width is taken in dp, for example 1080 px at density 2.75 gives 392 dp. The context must be
     * an Activity or the cast below throws ClassCastException.
     */
    private AdSize getAdSize() {
        getContext().getClass().toString();
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
     }


    public void initView() {
        // Starts hidden so every early return below leaves the view GONE.
        setVisibility(GONE);
        if (MyUtilsKt.isVipAds()) return;
        if (!DeviceUtil.isConnected(getContext())) return;
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }

        currentAdsItem = AdsInventoryManager.get().getAdsPlacement(getConfigName());

        // isEnableAdmob requires the item to be active, SourceHelper to allow loading, and the
        // network name to be exactly "admob".
        if (currentAdsItem == null || !currentAdsItem.isEnableAdmob()) return;
        setVisibility(VISIBLE);
        if (TextUtils.isEmpty(getAdMobUnitId())) {
            setVisibility(GONE);
            return;
        }

        if (!keyboardOpen) {
            setVisibility(VISIBLE);
        }
        // Placeholder text centered in the banner until the ad arrives.
        if (getContext() != null) {
            TextView tv = new TextView(getContext());
            tv.setText(R.string.loading_ad);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(com.obroria.designsystem.R.dimen.sp18));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            tv.setLayoutParams(params);
            addView(tv);
        }
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_2));
        setPadding(6, 6, 6, 6);

        // Needs an Activity context, see getAdSize.
        AdSize adSize = getAdSize();
        AdView adView = new AdView(getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(getAdMobUnitId());

        // The listener receives both this container and the AdView, so any later handling of the
        // loaded ad goes through it.
        adView.setAdListener(new BannerAdListener(this, adView));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Collapsible placements replace the plain request with one carrying AdMob network extras;
        // each call makes a fresh random request id.
        if (currentAdsItem.isCollapseBanner()) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        LogUtil.m("===M " + "init ads admob banner");

        LogUtil.m("==== banner admob load");

        adView.loadAd(adRequest);
    }

    /**
     * EventBus registration follows attach and detach, so keyboard events arrive only while the
     * view is in a window and registration stays balanced.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it changes visibility. For example, if the keyboard opens
     * while the banner is VISIBLE, previousIsVisible becomes true and the banner hides. On close
     * it reappears only if canShowAds also passes. A banner that was GONE at open stays GONE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardState state) {
        keyboardOpen = state.isOpen();
        if (state.isOpen()) {
            previousIsVisible = getVisibility() == VISIBLE;
            setVisibility(GONE);
        } else {
            if (getContext() != null) {
                if (AdsUtils.INSTANCE.canShowAds(getContext(), getConfigName()) && previousIsVisible) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Lets outside code decide whether the next keyboard close may bring the banner back.
     */
    public void setPreviousIsVisible(boolean previousIsVisible) {
        this.previousIsVisible = previousIsVisible;
    }
}

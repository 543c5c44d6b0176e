/*
 * One callback object that plays two unrelated roles, picked by which interface method is called.
 * The three captured objects are cast to different types in each role, so the constructor
 * arguments must match the role the instance will serve. As a player listener-set event, it
 * delivers a video input format change to each listener. As a consent-info success listener, it
 * either shows the consent form or lets ads start.
 */
package unnamed;

import android.app.Activity;

import app.dratavel.android.vpn.ads.ConsentSDK;
import app.dratavel.android.vpn.ads.FormDismissedListener;
import app.dratavel.android.vpn.app.utils.LogUtil;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentCallbackAdapter implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ListenerSet.Event {

    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public ConsentCallbackAdapter(Object captured0, Object captured1, Object captured2) {
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) captured0;
        Format format = (Format) captured1;
        DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) captured2;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Both overloads are called, so a listener that implements either form receives the
        // change.
        listener.onVideoInputFormatChanged(eventTime, format);
        listener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentSDK sdk = (ConsentSDK) captured0;
        Activity activity = (Activity) captured1;
        ConsentSDK.OnConsentDismissListener listener = (ConsentSDK.OnConsentDismissListener) captured2;
        // When a form is available, the dismiss listener is wrapped and handed to the form flow,
        // and the early return skips onInitAds and the log line here.
        if (sdk.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                    new FormDismissedListener(listener));
            return;
        }
        if (null != listener) {
            listener.onInitAds();
        }
        LogUtil.m("NewConsentHelperonConsentInfoUpdateSuccess");
    }
}

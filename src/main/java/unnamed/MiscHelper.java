/*
 * Groups small static string, span, color and billing helpers with several single-method library
 * callbacks. An instance serves as a text length counter, an interpolator, a bundle creator for
 * request metadata, a DRM session reference with an empty release, and an extractors factory. The
 * methods share no state, so each can be used on its own.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

public final class MiscHelper implements TextInputLayout.LengthCounter, Interpolator, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory
{

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder concat3(String s1, String s2, String s3)
    {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static void setStyleSpan(int style, SpannableStringBuilder ssb, int start, int end, int flags)
    {
        ssb.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5)
    {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static StringBuilder concatWithLong(String s1, long l, String s2)
    {
        return new StringBuilder(s1).append(l).append(s2);
    }

    /**
     * Packs the three channels, expected in 0 to 255, into a color int and stores it boxed under
     * the key s1, replacing any earlier value for that key.
     */
    public static void putColor(int r, int g, int b, HashMap map, String s1)
    {
        map.put(s1, Color.rgb(r, g, b));
    }

    /**
     * Fills the response code and debug message on a fresh builder, then builds the result.
     */
    public static BillingResult buildBillingResult(int responseCode, String debugMessage)
    {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    @Override  // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        int i = TextInputLayout.oOoOooO;
        // A null editable counts as length 0.
        return editable != null ? editable.length() : 0;
    }

    @Override  // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands the work to ExtractorsBuilder, together with this factory.
        return ExtractorsBuilder.createExtractors(this, uri, map);
    }

    @Override  // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        // Each metadata field is read from the bundle under its own key, and absent keys yield
        // null values.
        return builder.setMediaUri((Uri) bundle.getParcelable(MediaItem.RequestMetadata.Ooooooo)).setSearchQuery(bundle.getString(MediaItem.RequestMetadata.oOooooo)).setExtras(bundle.getBundle(MediaItem.RequestMetadata.OOooooo)).build();
    }

    @Override  // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.OOOoooo(f);
    }

    /**
     * Releasing this reference has no effect.
     */
    @Override  // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public void release() {
    }

    @Override  // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Each call returns a new array holding a single MP4 extractor.
        return new Extractor[]{new Mp4Extractor()};
    }
}

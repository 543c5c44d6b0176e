/*
 * One class serves five framework callback roles, and each interface method works on its own.
 * fromBundle rebuilds player commands or a timeline period from a Bundle, depending on the type
 * code. createProgressiveMediaExtractor picks a container extractor for media chunks.
 * getConstructor finds the FLAC extension extractor by reflection. The native-ad callback hands
 * the loaded ad to IntroActivity. Only fromBundle reads the type code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralveza.intro.intro.IntroActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class BundleFactory implements Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, ChunkExtractor.Factory, NativeAd.OnNativeAdLoadedListener {
    /**
     * Read only by fromBundle: 0 restores Player.Commands, and any other value restores a
     * Timeline.Period.
     */
    public final int type;

    public BundleFactory(int i) {
        this.type = i;
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int secondaryTrackType, Format representationFormat, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        BundledChunkExtractor extractor;
        ChunkExtractor.Factory factoryMethodRef = BundledChunkExtractor.FACTORY;
        String sampleMimeType = representationFormat.containerMimeType;
        // Text containers get no extractor, so the method returns null for them instead of a
        // BundledChunkExtractor.
        if (MimeTypes.isText(sampleMimeType)) {
            extractor = null;
        } else {
            // Matroska containers get a MatroskaExtractor with flag 1. All others get a fragmented
            // MP4 extractor, whose flag word is 4 only when event-message tracks are enabled; the
            // "| 0" adds no bits, so with enableEventMessageTrack false the flags are 0.
            Extractor roiMimeCountSup = MimeTypes.isMatroska(sampleMimeType) ? new MatroskaExtractor(1) : new FragmentedMp4Extractor((enableEventMessageTrack ? 4 : 0) | 0, null, null, closedCaptionFormats, playerEmsgTrackOutput);
            // The secondary track type and representation format go to the bundled extractor along
            // with the chosen container extractor.
            extractor = new BundledChunkExtractor(roiMimeCountSup, secondaryTrackType, representationFormat);
        }
        return extractor;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0: {
                // A missing list yields Player.Commands.EMPTY rather than an error. Otherwise each
                // stored integer is added to the builder in list order, and duplicates are passed
                // through as they are.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Player.Commands.oOooooo);
                Player.Commands build;
                if (integerArrayList == null) {
                    build = Player.Commands.EMPTY;
                } else {
                    Player.Commands.Builder builder = new Player.Commands.Builder();
                    for (int index = 0; index < integerArrayList.size(); index++) {
                        builder.add(integerArrayList.get(index).intValue());
                    }
                    build = builder.build();
                }
                return build;
            }
            default: {
                // Missing keys fall back to defaults: window index 0, position 0, not a
                // placeholder. The duration falls back to -9223372036854775807, which is
                // Long.MIN_VALUE + 1.
                int windowIndex = bundle.getInt(Timeline.Period.oOooooo, 0);
                long durationUs = bundle.getLong(Timeline.Period.OOooooo, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.ooOoooo, 0L);
                boolean isPlaceholder = bundle.getBoolean(Timeline.Period.OoOoooo, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(Timeline.Period.oOOoooo);
                // An absent nested ad bundle gives AdPlaybackState.NONE, so a period always has a
                // non-null ad state.
                AdPlaybackState adPlaybackState = adPlaybackStateBundle != null ? AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // Id and uid are set to null, so a restored period carries no identity objects.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            }
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        int[] extractorOrder = DefaultExtractorsFactory.oOOOooo;
        // Boolean.TRUE.equals tolerates a null result from isAvailable. If the FLAC library class
        // is absent, ClassNotFoundException propagates to the caller, as the throws clause allows.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            Class<? extends Extractor> subClassConstructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class);
            // Returns the extractor's constructor that takes a single int. The method returns null
            // when the library reports itself unavailable.
            return subClassConstructor.getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // The only effect is reading this static field, which makes sure DownloadHelper is
        // initialized. No selection is redone.
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is forwarded to a static setter, so the stored ad is shared across IntroActivity
        // instances rather than tied to this listener.
        IntroActivity.setNativeAdFullScreen(nativeAd);
    }
}

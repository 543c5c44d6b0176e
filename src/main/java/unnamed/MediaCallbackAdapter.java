/*
 * Wraps one captured object and serves three callback roles, each method casting that object to
 * the type its role expects. An instance therefore works only in the role that matches what it was
 * built with; any other role throws ClassCastException. As an ExtractorsFactory it builds one
 * extractor for a captured Format. As a ListenerSet event it reports the surface size from a
 * captured SimpleBasePlayer.State. As an iteration-finished event it calls onEvents with the
 * ooOoooo field of a captured com.google.android.exoplayer2.ooooooo.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

public final class MediaCallbackAdapter implements ListenerSet.IterationFinishedEvent, ListenerSet.Event, ExtractorsFactory {
    public final Object captured;

    @Override
    public final Extractor[] createExtractors() {
        Format format = (Format) this.captured;
        Extractor[] extractorArr = new Extractor[1];
        // If the default subtitle decoder factory supports the format, the extractor is a
        // SubtitleExtractor built around a decoder for that format. Any other format gets a
        // DefaultMediaSourceFactory.a_2 made from the format.
        extractorArr[0] = SubtitleDecoderFactory.DEFAULT.supportsFormat(format) ? new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder(format), format) : new DefaultMediaSourceFactory.a_2(format);
        return extractorArr;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and headers overload is forwarded to ExtractorsBuilder.createExtractors along
        // with this factory.
        return ExtractorsBuilder.createExtractors(this, uri, map);
    }

    public MediaCallbackAdapter(Object obj) {
        this.captured = obj;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        com.google.android.exoplayer2.ooooooo player = (com.google.android.exoplayer2.ooooooo) this.captured;
        Player.Listener listener = (Player.Listener) obj;
        // The raw FlagSet is wrapped in Player.Events before it is handed to the listener.
        listener.onEvents(player.ooOoooo, new Player.Events(flagSet));
    }

    @Override
    public final void invoke(Object listener) {
        Player.Listener typedListener = (Player.Listener) listener;
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.captured;
        // Width and height both come from the captured state's surfaceSize.
        typedListener.onSurfaceSizeChanged(state.surfaceSize.getWidth(), state.surfaceSize.getHeight());
    }
}

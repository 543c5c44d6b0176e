/*
 * Bundles Glide ImageHeaderParsers, an ArrayPool, a ContentResolver and a CursorQuery so they
 * travel together. Every field is final and set once by the constructor, and the parser list is
 * stored as the reference passed in.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ImageDecoderContext {
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final CursorQuery registry;
    public final List<ImageHeaderParser> parsers;

    public ImageDecoderContext(List<ImageHeaderParser> list, CursorQuery cursorQuery, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.registry = cursorQuery;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = list;
    }
}

/*
 * Guava Supplier whose get call returns, every time, the same MediaSource.Factory instance it was
 * built with.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final MediaSource.Factory factory;

    public MediaSourceFactorySupplier(MediaSource.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory;
    }
}

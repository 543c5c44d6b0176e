/*
 * A Guava Supplier that builds one of two things on each get call: a renderers factory from a
 * Context, or a MediaSource.Factory made by reflection from a Class.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class RendererFactorySupplier implements Supplier {
    public final int kind;
    public final Object arg;

    public RendererFactorySupplier(Object arg, int tag) {
        this.kind = tag;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        int i = kind;
        Object obj = arg;
        // Kind 0 expects arg to be a Context. Any other kind expects a Class that has a public
        // no-argument constructor.
        switch (i) {
            case 0:
                Context context = (Context) obj;
                return new DefaultRenderersFactory(context);
            default:
                Class clazz = (Class) obj;
                try {
                    return (MediaSource.Factory) clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    // Reflection failures are wrapped in an unchecked exception, since
                    // Supplier.get cannot throw checked ones.
                    throw new IllegalStateException(e);
                }
        }
    }
}

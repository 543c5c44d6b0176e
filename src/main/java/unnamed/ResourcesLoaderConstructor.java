/*
 * Compiles a map into resource bytes with ResourceCompiler, writes them to a scratch file
 * descriptor and attaches a provider built on a duplicate of that descriptor to a new
 * ResourcesLoader. It then adds the loader to the context's Resources. As a Gson
 * ObjectConstructor, the class itself only builds empty ConcurrentHashMaps. The @RequiresApi(30)
 * annotation limits callers to that API level.
 */
package unnamed;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import androidx.annotation.RequiresApi;

import com.google.gson.internal.ObjectConstructor;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.Map;

@RequiresApi(30)
public final class ResourcesLoaderConstructor implements ObjectConstructor {
    /**
     * Returns true only when a loader was built and added. Empty compiled bytes, or any Exception
     * along the way, return false with no loader added; Errors still propagate.
     */
    public static boolean installResources(Context context, Map map) {
        ResourcesLoader createResourcesLoader = null;
        try {
            byte[] compile = ResourceCompiler.compile(context, map);
            // Empty output means there is nothing to load, so no file descriptor or loader is
            // created.
            if (compile.length != 0) {
                FileDescriptor create = null;
                ResourcesLoader loader;
                try {
                    create = ScratchFileFactory.create();
                    FileOutputStream fileOutputStream = new FileOutputStream(create);
                    try {
                        fileOutputStream.write(compile);
                        // The duplicate is closed when this block ends, after the provider has
                        // been made from it; the original descriptor is closed separately on both
                        // the success and failure paths.
                        try (ParcelFileDescriptor dup = ParcelFileDescriptor.dup(create)) {
                            NoOps2.noOp();
                            loader = ResourcesLoaderFactory.createResourcesLoader();
                            loader.addProvider(ParcelProviderFactory.create(dup));
                        }
                    } catch (Throwable th) {
                        // On failure the stream is closed, and any close error is attached as
                        // suppressed so the first error is the one rethrown.
                        try {
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th3) {
                    // create is still null if ScratchFileFactory.create threw, so only a
                    // descriptor that was actually opened gets closed.
                    if (create != null) {
                        Os.close(create);
                    }
                    throw th3;
                }
                if (create != null) {
                    Os.close(create);
                }
                // Reached only after the write, the loader setup and the stream close have all
                // succeeded.
                createResourcesLoader = loader;
            }
        } catch (Exception unused) {
        }
        if (createResourcesLoader != null) {
            context.getResources().addLoaders(createResourcesLoader);
            return true;
        }
        return false;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty j$ ConcurrentHashMap.
        return new ConcurrentHashMap();
    }
}

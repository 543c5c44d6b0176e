/*
 * Exposes the bytes collected in a FileBackedOutputStream as a ByteSource, delegating each
 * openStream call to FileBackedOutputStream.ooooooo.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class FileBackedByteSource extends ByteSource {
    public final FileBackedOutputStream stream;

    public FileBackedByteSource(FileBackedOutputStream stream) {
        super();

        this.stream = stream;
    }

    @Override
    public final InputStream openStream() throws IOException {
        return FileBackedOutputStream.ooooooo(stream);
    }

    @Override
    public final void finalize() {
        // finalize runs on the finalizer thread, so a failure from reset is printed to standard
        // error instead of being thrown.
        try {
            stream.reset();
        } catch (Throwable t) {
            t.printStackTrace(System.err);
        }
    }
}

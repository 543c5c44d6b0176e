/*
 * Exposes the contents of a Guava FileBackedOutputStream as a ByteSource. Each openStream call
 * goes to a static helper on that stream class.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class FileBackedByteSource2 extends ByteSource {
    public final FileBackedOutputStream stream;

    public FileBackedByteSource2(FileBackedOutputStream fileBackedOutputStream) {
        this.stream = fileBackedOutputStream;
    }

    @Override // com.google.common.io.ByteSource
    public final InputStream openStream() throws IOException {
        // Any IOException from the helper propagates to the ByteSource caller.
        return FileBackedOutputStream.ooooooo(this.stream);
    }
}

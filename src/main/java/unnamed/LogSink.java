/*
 * Destination for timestamped log messages that exposes its content as text or bytes, either
 * possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface LogSink {

    void reset();

    @Nullable
    String getContent();

    @Nullable
    byte[] getBytes();

    void write(long timestamp, String message);

    void close();
}

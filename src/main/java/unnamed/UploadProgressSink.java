/*
 * Counts the bytes written through the wrapped sink and, after each write, posts a Progress
 * message with the running total and the body's content length to the body's handler, if one is
 * set.
 */
package unnamed;

import android.os.Handler;

import com.androidnetworking.internal.RequestProgressBody;
import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class UploadProgressSink extends ForwardingSink {
    public final RequestProgressBody body;

    public long bytesWritten = 0;
    public long contentLength = 0;

    public UploadProgressSink(RequestProgressBody body, Sink sink) {
        super(sink);
        this.body = body;
    }

    @Override
    public final void write(Buffer buffer, long amount) throws IOException {
        // The bytes are forwarded first, so a failed write throws before the count changes or any
        // message is sent.
        super.write(buffer, amount);

        // The length is fetched on the first write and cached, but a body that reports 0 is asked
        // again on every write.
        if (contentLength == 0L) {
            contentLength = body.contentLength();
        }

        bytesWritten += amount;

        Handler handler = body.oOooooo;
        if (handler != null) {
            handler.obtainMessage(
                1,
                new Progress(bytesWritten, contentLength)
            )
            .sendToTarget();
        }
    }
}

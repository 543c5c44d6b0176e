/*
 * Presents an already-filled okio Buffer as an OkHttp request body. The media type comes from a
 * delegate body, while the length and the bytes come from the buffer.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

public final class BufferedRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final Buffer buffer;

    public BufferedRequestBody(DelegateRequestBody delegateRequestBody, Buffer buffer) {
        this.delegate = delegateRequestBody;
        this.buffer = buffer;
    }

    @Override
    public final long contentLength() {
        return this.buffer.size();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // snapshot() copies the buffered bytes without draining the buffer, so writeTo can run
        // more than once and each write matches contentLength.
        bufferedSink.write(this.buffer.snapshot());
    }
}

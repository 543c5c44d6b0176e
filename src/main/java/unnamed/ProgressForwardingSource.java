/*
 * Wraps a response body source and reports cumulative download progress after every read, sending
 * the running byte count and the body's content length to the progress handler.
 */
package unnamed;

import android.os.Handler;

import com.androidnetworking.internal.ResponseProgressBody;
import com.androidnetworking.model.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressForwardingSource extends ForwardingSource {

    public final ResponseProgressBody body;
    public long totalBytesRead;

    public ProgressForwardingSource(ResponseProgressBody responseProgressBody, BufferedSource bufferedSource)
    {
        super(bufferedSource);
        this.body = responseProgressBody;
    }

    public final long read(Buffer buffer, long j) throws IOException
    {
        long read = super.read(buffer, j);
        // At end of stream the read returns -1, which counts as zero bytes so the total stays
        // correct, but the -1 itself is still returned to the caller.
        long j2 = read != -1 ? read : 0L;
        this.totalBytesRead += j2;
        ResponseProgressBody responseProgressBody = this.body;
        Handler handler = responseProgressBody.OOooooo;
        // Without a handler, bytes are still counted but nothing is reported. Reports go out as
        // message code 1.
        if (handler != null) {
            handler.obtainMessage(1, new Progress(this.totalBytesRead, responseProgressBody.Ooooooo.contentLength())).sendToTarget();
        }
        return read;
    }

}

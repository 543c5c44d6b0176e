/*
 * An okio Sink that consumes and drops every byte written to it, where flush and close do nothing.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

internal class DiscardingSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Skipping still advances the source buffer, so callers see the bytes as written.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}

/*
 * Reads a sequence of ByteBuffers as one InputStream, in iteration order, reading from each
 * buffer's own position up to its limit. A buffer is read from its backing array or, when it has
 * none, from its native address through UnsafeAccess. currentIndex counts buffers reached so far,
 * and once it equals bufferCount every read reports end of data. updateCurrentPosition advances
 * the cursor and calls nextBuffer when a limit is hit, so the current* fields always describe the
 * buffer being read.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream
extends InputStream {
    public byte[] currentArray;
    public boolean hasArray;
    public ByteBuffer currentBuffer;
    public int currentPosition;
    public final Iterator<ByteBuffer> iterator;
    public int bufferCount;
    public int currentArrayOffset;
    public int currentIndex;
    public long currentAddress;

    /**
     * The iterable is walked twice, once by the stored iterator and once by the counting loop, so
     * it must yield the same buffers both times.
     */
    public ByteBufferInputStream(Iterable<ByteBuffer> iterable) {
        this.iterator = iterable.iterator();
        this.bufferCount = 0;
        for (ByteBuffer byteBuffer : iterable) {
            ++this.bufferCount;
        }
        // Starting at -1 lets the first nextBuffer call bring currentIndex to 0.
        this.currentIndex = -1;
        if (this.nextBuffer()) return;
        // With no buffers, nextBuffer has returned false and an empty buffer is installed at index
        // 0. That index equals bufferCount 0, so every read returns -1.
        this.currentBuffer = Internal.EMPTY_BYTE_BUFFER;
        this.currentIndex = 0;
        this.currentPosition = 0;
        this.currentAddress = 0L;
    }

    /**
     * Moves on only when the position lands exactly on the limit. After the last buffer,
     * nextBuffer still increments currentIndex, which makes it equal bufferCount; with two buffers
     * it goes 0, 1, then 2.
     */
    public final void updateCurrentPosition(int n) {
        n = this.currentPosition + n;
        this.currentPosition = n;
        if (n != this.currentBuffer.limit()) return;
        this.nextBuffer();
    }

    /**
     * currentIndex is incremented before checking for another buffer, so it also counts past the
     * end. The cursor starts at the buffer's own position, not at zero.
     */
    public final boolean nextBuffer() {
        ++this.currentIndex;
        Iterator<ByteBuffer> iterator = this.iterator;
        if (!iterator.hasNext()) return false;
        this.currentBuffer = iterator.next();
        this.currentPosition = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.currentArray = this.currentBuffer.array();
            this.currentArrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        // Buffers without a backing array are read through their native address
        this.hasArray = false;
        // The native base address is kept so that reads can add currentPosition to it directly.
        this.currentAddress = UnsafeAccess.addressOffset(this.currentBuffer);
        this.currentArray = null;
        return true;
    }

    @Override
    public final int read() throws IOException {
        if (this.currentIndex == this.bufferCount) {
            return -1;
        }
        if (this.hasArray) {
            // arrayOffset is added because the buffer may start partway into its backing array.
            // Masking with 255 turns the signed byte into a value from 0 to 255.
            int n = this.currentArray[this.currentPosition + this.currentArrayOffset] & 255;
            this.updateCurrentPosition(1);
            return n;
        }
        long l = this.currentPosition + this.currentAddress;
        int n = UnsafeAccess.memoryAccessor.getByte(l) & 255;
        this.updateCurrentPosition(1);
        return n;
    }

    @Override
    public final int read(byte[] bytes, int n, int n2) throws IOException {
        if (this.currentIndex == this.bufferCount) {
            return -1;
        }
        // The request is capped at the bytes left in the current buffer, so one call never spans
        // two buffers. For example, limit 10, position 7 and a request of 5 copies 3.
        int n3 = this.currentBuffer.limit();
        int n4 = this.currentPosition;
        if ((n3 -= n4) < n2) {
            n2 = n3;
        }
        if (this.hasArray) {
            System.arraycopy(this.currentArray, n4 + this.currentArrayOffset, bytes, n, n2);
            this.updateCurrentPosition(n2);
            return n2;
        }
        // For buffers without an array, the buffer's own position is saved, moved to the cursor
        // for a bulk get, then put back, so the caller's buffer position is unchanged.
        n3 = this.currentBuffer.position();
        ((Buffer)this.currentBuffer).position(this.currentPosition);
        this.currentBuffer.get(bytes, n, n2);
        ((Buffer)this.currentBuffer).position(n3);
        this.updateCurrentPosition(n2);
        return n2;
    }
}

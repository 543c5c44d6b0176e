/*
 * Hasher that feeds each input to every hasher in an array and joins their outputs. Each put
 * method forwards the same value to the hashers in array order and returns this for chaining.
 * hash() asks each hasher for its code and writes the bytes one after another into a buffer sized
 * from the concatenated function's bit count, then wraps that buffer as a HashCode. hashFunction
 * must be a Hashing.ConcatenatedHashFunction, or hash() throws ClassCastException.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HashingFanout implements Hasher {

    /**
     * Read only in hash(), where its bit count divided by 8 sets the output length in bytes.
     */
    public final HashFunctionSpec hashFunction;
    public final Hasher[] hashers;

    public HashingFanout(HashFunctionSpec hashFunction, Hasher[] hashers) {
        this.hashFunction = hashFunction;
        this.hashers = hashers;
    }

    @Override
    public final Hasher putBoolean(boolean value) {
        for (Hasher hasher : hashers) {
            hasher.putBoolean(value);
        }
        return this;
    }

    @Override
    public final Hasher putByte(byte value) {
        for (Hasher hasher : hashers) {
            hasher.putByte(value);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes) {
        for (Hasher hasher : hashers) {
            hasher.putBytes(bytes);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes, int off, int len) {
        for (Hasher hasher : hashers) {
            hasher.putBytes(bytes, off, len);
        }
        return this;
    }

    /**
     * Copies the remaining bytes from the buffer into each of the hashers.
     */
    @Override
    public final Hasher putBytes(ByteBuffer bytes) {
        // Each hasher consumes the buffer's remaining bytes and moves its position, so the start
        // position is restored before every hasher. Afterwards the position is wherever the last
        // hasher left it.
        int pos = bytes.position();
        for (Hasher hasher : hashers) {
            bytes.position(pos);
            hasher.putBytes(bytes);
        }
        return this;
    }

    @Override
    public final Hasher putShort(short value) {
        for (Hasher hasher : hashers) {
            hasher.putShort(value);
        }
        return this;
    }

    @Override
    public final Hasher putInt(int value) {
        for (Hasher hasher : hashers) {
            hasher.putInt(value);
        }
        return this;
    }

    @Override
    public final Hasher putLong(long value) {
        for (Hasher hasher : hashers) {
            hasher.putLong(value);
        }
        return this;
    }

    @Override
    public final Hasher putFloat(float value) {
        for (Hasher hasher : hashers) {
            hasher.putFloat(value);
        }
        return this;
    }

    @Override
    public final Hasher putDouble(double value) {
        for (Hasher hasher : hashers) {
            hasher.putDouble(value);
        }
        return this;
    }

    @Override
    public final Hasher putChar(char value) {
        for (Hasher hasher : hashers) {
            hasher.putChar(value);
        }
        return this;
    }

    @Override
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        for (Hasher hasher : hashers) {
            hasher.putUnencodedChars(charSequence);
        }
        return this;
    }

    @Override
    public final Hasher putString(CharSequence charSequence, Charset charset) {
        for (Hasher hasher : hashers) {
            hasher.putString(charSequence, charset);
        }
        return this;
    }

    @Override
    public final <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        for (Hasher hasher : hashers) {
            hasher.putObject(instance, funnel);
        }
        return this;
    }

    @Override
    public final HashCode hash() {
        // Example: hashers of 128 and 32 bits under a 160-bit concatenated function give a 20-byte
        // buffer. The first fills bytes 0 to 15 and the second fills bytes 16 to 19.
        byte[] bytes = new byte[((Hashing.ConcatenatedHashFunction) hashFunction).bits() / 8];
        int i = 0;
        for (Hasher hasher : hashers) {
            HashCode hash = hasher.hash();
            // writeBytesTo returns the number of bytes written, which moves offset i to the next
            // hasher's slot.
            i += hash.writeBytesTo(bytes, i, hash.bits() / 8);
        }
        return new HashCode.BytesHashCode(bytes);
    }
}

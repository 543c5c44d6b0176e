/*
 * Runs MediaCodec input-queueing requests for a CodecBufferEnqueuer on the looper it is given.
 * Message 0 queues a plain input buffer, message 1 queues a secure one, message 2 opens the
 * enqueuer's condition variable, and any other code is recorded as an error. Failures are not
 * thrown here but stored in the enqueuer's pendingRuntimeException. Parameter objects go back to
 * the enqueuer's recycle pool after use.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {

    public final CodecBufferEnqueuer enqueuer;

    public CodecMessageHandler(CodecBufferEnqueuer bufferEnqueuer, Looper looper)
    {
        super(looper);
        this.enqueuer = bufferEnqueuer;
    }

    public final void handleMessage(Message message)
    {
        CodecBufferEnqueuer bufferEnqueuer = this.enqueuer;
        bufferEnqueuer.getClass();
        // Stays null for message 2 and for unknown codes, so only messages that carried
        // MessageParams are recycled at the end.
        CodecBufferEnqueuer.MessageParams dequeueAvailable = null;
        AtomicReference<RuntimeException> atomicReference;
        RuntimeException arrivalDequeueRuntimeException;
        int i = message.what;
        if (i == 0) {
            dequeueAvailable = (CodecBufferEnqueuer.MessageParams) message.obj;
            int i2 = dequeueAvailable.offset;
            int i3 = dequeueAvailable.size;
            int i4 = dequeueAvailable.flags;
            long j = dequeueAvailable.presentationTimeUs;
            int i5 = dequeueAvailable.index;
            try {
                bufferEnqueuer.codec.queueInputBuffer(i5, i2, i3, j, i4);
            } catch (RuntimeException e) {
                atomicReference = bufferEnqueuer.pendingRuntimeException;
                arrivalDequeueRuntimeException = e;
                // Only the first pending error is kept.
                while (true) {
                    if (atomicReference.compareAndSet(null, arrivalDequeueRuntimeException)) {
                        break;
                    } else if (atomicReference.get() != null) {
                        break;
                    }
                }
            }
        } else if (i == 1) {
            dequeueAvailable = (CodecBufferEnqueuer.MessageParams) message.obj;
            int i6 = dequeueAvailable.index;
            int i7 = dequeueAvailable.offset;
            MediaCodec.CryptoInfo cryptoInfo = dequeueAvailable.cryptoInfo;
            long j2 = dequeueAvailable.presentationTimeUs;
            int i8 = dequeueAvailable.flags;
            try {
                // The lock is a static shared object, so secure queueing is serialized across
                // every enqueuer instance, not only this one.
                Object obj = CodecBufferEnqueuer.SECURE_QUEUE_LOCK;
                synchronized (obj) {
                    bufferEnqueuer.codec.queueSecureInputBuffer(i6, i7, cryptoInfo, j2, i8);
                }
            } catch (RuntimeException e3) {
                atomicReference = bufferEnqueuer.pendingRuntimeException;
                arrivalDequeueRuntimeException = e3;
                while (true) {
                    if (atomicReference.compareAndSet(null, arrivalDequeueRuntimeException)) {
                        break;
                    } else if (atomicReference.get() != null) {
                        break;
                    }
                }
            }
        } else if (i == 2) {
            // Messages on one looper run in order, so a thread blocked on this condition variable
            // is released only after every earlier queue request has been handled.
            bufferEnqueuer.conditionVariable.open();
        } else {
            atomicReference = bufferEnqueuer.pendingRuntimeException;
            // An unknown code becomes an IllegalStateException whose message is the code itself:
            // what=7 gives "7".
            arrivalDequeueRuntimeException = new IllegalStateException(String.valueOf(message.what));
            while (true) {
                if (atomicReference.compareAndSet(null, arrivalDequeueRuntimeException)) {
                    break;
                } else if (atomicReference.get() != null) {
                    break;
                }
            }
        }
        // The params are recycled after queueing, so the sender must not touch them once the
        // message is posted.
        if (dequeueAvailable != null) {
            CodecBufferEnqueuer.recycleMessageParams(dequeueAvailable);
        }
    }

}

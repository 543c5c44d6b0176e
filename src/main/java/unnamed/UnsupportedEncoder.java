/*
 * An ObjectEncoder fallback that never encodes; it rejects the value by naming its class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedEncoder implements ObjectEncoder {
    @Override
    public final void encode(final Object value, final Object encoderContext) {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Always throws. A null value throws NullPointerException from getClass before the message
        // is built.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

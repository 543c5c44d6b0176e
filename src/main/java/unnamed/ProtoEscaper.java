/*
 * Turns a byte string into C-style escaped text one byte at a time. Quotes and backslash get a
 * leading backslash, printable ASCII is copied, common control bytes use letter escapes, and every
 * other byte becomes a three-digit octal escape.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ProtoEscaper {
    public static String escapeBytes(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            // Bytes are signed, so values from 128 to 255 arrive negative, fail the printable
            // range and land in the octal branch.
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt == '\\') {
                        sb.append("\\\\");
                    } else if (byteAt >= 32 && byteAt <= 126) {
                        sb.append((char) byteAt);
                    } else {
                        switch (byteAt) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Each octal digit comes from bits 7-6, 5-3 and 2-0 plus 48, the
                                // code of '0'. Byte 0 gives \000, and byte 0xFF, read as -1, gives
                                // \377 because the masks keep only the low eight bits.
                                sb.append('\\').append((char) (((byteAt >>> 6) & 3) + 48)).append((char) (((byteAt >>> 3) & 7) + 48)).append((char) ((byteAt & 7) + 48));
                                break;
                        }
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}

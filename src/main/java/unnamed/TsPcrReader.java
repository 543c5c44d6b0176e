/*
 * Parses a 33-bit timestamp packed with marker bits into the next bytes of a buffer, and provides
 * a big-endian int reader. Also holds a timestamp adjuster, a scratch buffer, and first and last
 * timestamp fields with flags.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TsPcrReader {
  public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0);
  public final ParsableByteArray scratch = new ParsableByteArray();

  public static int readBigEndianInt(int position, byte[] buffer) {
    // Builds a big-endian int from four bytes at position, with & 255 stopping negative bytes from
    // sign-extending; bytes 0x12 0x34 0x56 0x78 give 0x12345678. position + 3 must be inside the
    // array, or ArrayIndexOutOfBoundsException is thrown.
    int i = (buffer[position] & 255) << 24;
    return ((buffer[position + 3] & 255) << 0) | i | ((buffer[position + 1] & 255) << 16) | ((buffer[position + 2] & 255) << 8);
  }

  public static long readPcr(ParsableByteArray packetBuffer) {
    // The position is saved so the read acts as a peek.
    int originalPosition = packetBuffer.getPosition();
    // With fewer than 9 bytes left, TIME_UNSET is returned and nothing is read.
    if (packetBuffer.bytesLeft() < 9) {
      return C.TIME_UNSET;
    }
    byte[] pcrBytes = new byte[9];
    packetBuffer.readBytes(pcrBytes, 0, 9);
    // Restoring the position leaves the caller's buffer unchanged whatever the result.
    packetBuffer.setPosition(originalPosition);
    // Marker checks: byte 0 must have top bits 01 and bit 2 set, bit 2 must be set in bytes 2 and
    // 4, bit 0 in byte 5, and the low two bits in byte 8. Any mismatch gives TIME_UNSET.
    if ((pcrBytes[0] & 196) != 68 || (pcrBytes[2] & 4) != 4 || (pcrBytes[4] & 4) != 4 || (pcrBytes[5] & 1) != 1 || (pcrBytes[8] & 3) != 3) {
      return C.TIME_UNSET;
    }
    // Bits are collected from the first five bytes: byte 0 bits 5–3 become bits 32–30 and its bits
    // 1–0 become 29–28. Then byte 1 fills 27–20, byte 2 bits 7–3 fill 19–15 and its bits 1–0 fill
    // 14–13, byte 3 fills 12–5, and byte 4 bits 7–3 fill 4–0. The marker bits are skipped.
    long pcr = ((((pcrBytes[0] & 56L) >> 3) << 30) | ((pcrBytes[0] & 3L) << 28) | ((pcrBytes[1] & 255L) << 20) | (((pcrBytes[2] & 248L) >> 3) << 15) | ((pcrBytes[2] & 3L) << 13) | ((pcrBytes[3] & 255L) << 5)) | ((pcrBytes[4] & 248L) >> 3);
    return pcr;
  }

  /**
   * These stay TIME_UNSET until a value is recorded.
   */
  public long firstPtsUs = C.TIME_UNSET;
  public long firstPcrUs = C.TIME_UNSET;
  public long lastPtsUs = C.TIME_UNSET;

  public boolean hasSeenFirstPts;
  public boolean hasSeenFirstPcr;
  public boolean hasSeenLastPts;
}

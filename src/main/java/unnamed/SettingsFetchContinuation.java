/*
 * Floating-point helpers that split doubles into bits and convert a BigInteger to a double with
 * round-half-even, plus a task continuation that logs a failed settings fetch and yields null
 * either way.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.internal.Logger;

import java.math.BigInteger;

@GwtIncompatible
public final class SettingsFetchContinuation implements Continuation {
   /**
    * Math.getExponent gives 1024 only for NaN and infinities, so this is true for every finite
    * value, including zeros and subnormals.
    */
   public static boolean isNormal(double value) {
      return Math.getExponent(value) <= 1023;
   }

   /**
    * NaN is rejected; negatives and -0.0 become 0.0.
    */
   public static double clampNonNegative(double value) {
      Preconditions.checkArgument(!Double.isNaN(value));
      return Math.max(value, 0.0D);
   }

   /**
    * Zero and subnormals report exponent -1023 and are shifted left to match the normal scale;
    * normal values gain the implicit leading bit, so 1.0 gives 2^52.
    */
   public static long doubleToMantissaBits(double value) {
      Preconditions.checkArgument(isNormal(value), "not a normal value");
      int exponent = Math.getExponent(value);
      long mantissa = Double.doubleToRawLongBits(value) & 4503599627370495L;
      return exponent == -1023 ?  mantissa << 1 : mantissa | 4503599627370496L;
   }

   public static double bigIntegerToDouble(BigInteger value) {
      BigInteger magnitude = value.abs();
      int bitLength = magnitude.bitLength();
      int exponent = bitLength - 1;
      // At most 63 bits fits a long exactly, so the cast alone rounds correctly.
      if (exponent < 63) {
         return (double)value.longValue();
      } else if (exponent > 1023) {
         return Double.POSITIVE_INFINITY * (double)value.signum();
      } else {
         // Keeps the top 54 bits: 53 for the significand plus one rounding bit.
         int shift = bitLength - 54;
         long shifted = magnitude.shiftRight(shift).longValue();
         long truncated = shifted >> 1;
         long significand = truncated & 4503599627370495L;
         // Round half to even, looking at the bits that were shifted out
         long rounded = (shifted & 1L) != 0L && ((truncated & 1L) != 0L || magnitude.getLowestSetBit() < shift) ? significand + 1L : significand;
         // A rounding carry out of the 52-bit field raises the exponent: 2^64 - 1 keeps all ones,
         // rounds up and yields exactly 2^64.
         long biasedExponent = (long)(bitLength + 1022) << 52;
         return Double.longBitsToDouble(biasedExponent + rounded | (long)value.signum() & -9223372036854775808L);
      }
   }

   public final Object then(@NonNull Task task) throws Exception {
      if (!task.isSuccessful()) {
         Logger.getLogger().e("Error fetching settings.", task.getException());
      }

      return null;
   }
}

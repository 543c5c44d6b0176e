/*
 * Argument and result checks for integer and rounding math: each method returns quietly when its
 * condition holds and otherwise throws with a message naming the bad value. The class also acts as
 * a Gson object constructor that produces empty ArrayDeque instances.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.internal.ObjectConstructor;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayDeque;

@GwtCompatible
@CanIgnoreReturnValue
public final class MathChecks implements ObjectConstructor {
   /**
    * Zero and negative values both fail, since signum is 0 or -1 for them.
    */
   public static void checkPositiveBigInteger(BigInteger value) {
      if (value.signum() <= 0) {
         String valueText = String.valueOf(value);
         throw new IllegalArgumentException("x (" + valueText + ") must be > 0");
      }
   }

   /**
    * Zero passes and only negatives fail; role becomes the message prefix, for example "count (-1)
    * must be >= 0".
    */
   public static void checkNonNegativeInt(int value, String role) {
      if (value < 0) {
         // The number given to StringBuilder is only its starting capacity; a longer message still
         // grows the builder, so no text is cut.
         throw new IllegalArgumentException(new StringBuilder(27 + role.length()).append(role).append(" (").append(value).append(") must be >= 0").toString());
      }
   }

   /**
    * The message always labels the value "x", for example "x (0) must be > 0".
    */
   public static void checkPositiveInt(int value) {
      if (value <= 0) {
         throw new IllegalArgumentException(new StringBuilder(26 + "x".length()).append("x (").append(value).append(") must be > 0").toString());
      }
   }

   /**
    * condition is the caller's verdict on the result and is only reported here, for example
    * "overflow: add(1, 2)".
    */
   public static void checkNoOverflowInt(String methodName, int first, int second, boolean condition) {
      if (!condition) {
         throw new ArithmeticException(new StringBuilder(36 + methodName.length()).append("overflow: ").append(methodName).append("(").append(first).append(", ").append(second).append(")").toString());
      }
   }

   public static void checkPositiveLong(long value) {
      if (value <= 0L) {
         throw new IllegalArgumentException(new StringBuilder(35 + "x".length()).append("x (").append(value).append(") must be > 0").toString());
      }
   }

   public static void checkNoOverflowLong(boolean condition, String methodName, long first, long second) {
      if (!condition) {
         throw new ArithmeticException(new StringBuilder(54 + methodName.length()).append("overflow: ").append(methodName).append("(").append(first).append(", ").append(second).append(")").toString());
      }
   }

   public static void checkNonNegativeLong(long value, String role) {
      if (value < 0L) {
         throw new IllegalArgumentException(new StringBuilder(36 + role.length()).append(role).append(" (").append(value).append(") must be >= 0").toString());
      }
   }

   /**
    * Throws only when condition is false; the message is fixed and names no values.
    */
   public static void checkRoundingUnnecessary(boolean condition) {
      if (!condition) {
         throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      }
   }

   /**
    * The input is printed as a double, for example "for input 1.0E300 and rounding mode FLOOR".
    */
   public static void checkRoundingInRange(boolean condition, double input, RoundingMode mode) {
      if (!condition) {
         String modeText = String.valueOf(mode);
         throw new ArithmeticException(new StringBuilder(83 + modeText.length()).append("rounded value is out of range for input ").append(input).append(" and rounding mode ").append(modeText).toString());
      }
   }

   /**
    * Each call returns a new empty deque, so no two deserialized values share one instance.
    */
   public Object construct() {
      return new ArrayDeque();
   }
}

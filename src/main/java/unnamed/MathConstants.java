/*
 * Double-precision constants derived from machine epsilon, plus ln 2. Since ulp(1.0) is 2^-52,
 * SQRT_EPSILON is 2^-26, SQRT_SQRT_EPSILON is 2^-13, and their inverses are 2^26 and 2^13.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class MathConstants {

  @JvmField public static final double LN_2 = Math.log(2.0);
  @JvmField public static final double SQRT_EPSILON = Math.sqrt(Math.ulp(1.0));
  @JvmField public static final double SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
  @JvmField public static final double INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
  @JvmField public static final double INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON;
}

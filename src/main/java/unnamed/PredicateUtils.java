/*
 * Static helpers that build, combine and evaluate androidx Predicates.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {
    public PredicateUtils() {
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> equalTo(@SuppressLint("MissingNullability") final Object target) {
        // A null target gets its own predicate, so no test ever calls equals on a null reference.
        return target == null ? new NullPredicate() : new EqualsPredicate(target);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negate(@SuppressLint("MissingNullability") final Predicate<? super T> original) {
        // Fails with NullPointerException when the predicate is built, not when it is first
        // tested.
        Objects.requireNonNull(original);
        return (Predicate<T>) original.negate();
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(
            Predicate first,
            @SuppressLint("MissingNullability") Predicate second) {
        // Checking second here makes a null second operand fail at composition time.
        Objects.requireNonNull(second);
        return new PredicatePair(first, second);
    }

    public static boolean testAnd(Predicate first, Predicate second, final Object target) {
        // Short-circuits: when first returns false, second is never tested, so any side effects of
        // second are skipped.
        return first.test(target) && second.test(target);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(
            Predicate first,
            @SuppressLint("MissingNullability") Predicate second) {
        Objects.requireNonNull(second);
        return new OrPredicate(first, second);
    }

    public static boolean testOr(Predicate first, Predicate second, final Object target) {
        // Short-circuits the other way: once first returns true, second is not evaluated.
        return first.test(target) || second.test(target);
    }

    public static boolean testNot(Predicate delegate, final Object target) {
        return !delegate.test(target);
    }

    public static boolean objectsEqual(Object target1, Object target2) {
        // target1 must be non-null, or this throws NullPointerException; target2 may be null.
        return target1.equals(target2);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    @SuppressLint("MissingNullability")
    public static Predicate wrapPredicate(Predicate delegate) {
        return new PredicateWrapper(delegate);
    }
}

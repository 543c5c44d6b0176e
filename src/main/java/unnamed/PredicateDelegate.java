/*
 * An androidx Predicate whose test delegates to PredicateUtils.isNull. Its combinators pass this
 * instance to PredicateUtils helpers to build and, or and negated predicates.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicateDelegate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    // androidx.core.util.Predicate
    public final Predicate negate() {
        // negate returns whatever wrapPredicate builds around this instance.
        return PredicateUtils.wrapPredicate(this);
    }

    @Override
    // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateUtils.isNull(obj);
    }
}

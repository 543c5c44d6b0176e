/*
 * Combines its two stored predicates through PredicateUtils.testAnd. It builds every further
 * combination (and, or and negate) by handing itself to the matching PredicateUtils helper, so all
 * of the combining logic lives in that class rather than here.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicatePair implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public PredicatePair(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object value) {
        // PredicateUtils.and builds this pair, so both stored predicates must accept the value.
        return PredicateUtils.testAnd(first, second, value);
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.wrapPredicate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}

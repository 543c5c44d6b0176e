/*
 * Predicate that pairs a Class with another predicate. test hands both of them, plus the tested
 * object, to a static helper on IntentSanitizer.Builder. and, or and negate delegate to
 * PredicateUtils, with this instance as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassPredicate
implements Predicate {
    public final Class type;
    public final Predicate predicate;

    public ClassPredicate(Class clazz, Predicate predicate) {
        this.type = clazz;
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.wrapPredicate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        return IntentSanitizer.Builder.ooOoooo(this.type, this.predicate, object);
    }
}

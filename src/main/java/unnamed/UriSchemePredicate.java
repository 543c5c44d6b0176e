/*
 * Predicate bound to a scheme string. test casts its input to Uri and passes it, with the scheme,
 * to IntentSanitizer.Builder.OoOOooo. The methods that combine predicates hand off to
 * PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {
    public final String scheme;

    public UriSchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        String scheme = this.scheme;
        // An input that is not a Uri causes a ClassCastException.
        return IntentSanitizer.Builder.OoOOooo((Uri) obj, scheme);
    }
}

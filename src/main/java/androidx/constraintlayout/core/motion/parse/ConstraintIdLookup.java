/*
 * Implements KeyParser.Ids by passing each string key to IdResolver.resolve and returning its
 * integer result.
 */
package androidx.constraintlayout.core.motion.parse;

import unnamed.IdResolver;

public final class ConstraintIdLookup implements KeyParser.Ids {
    @Override // androidx.constraintlayout.core.motion.parse.KeyParser.Ids
    public final int get(String str) {
        return IdResolver.resolve(str);
    }
}

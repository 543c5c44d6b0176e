/*
 * Static method taking a load error handling policy and a long; calling it has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicies {
    public static void applyRetryPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
    }
}

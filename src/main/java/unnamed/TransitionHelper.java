/*
 * Mixed static helpers for preferences, strings and a linear remap, plus three interface
 * callbacks. The interpolator delegates to Transition, the deferred handler ignores its provider,
 * and the success continuation drops the fetch response and returns a completed task with a null
 * result.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class TransitionHelper implements Interpolator, Deferred.DeferredHandler, SuccessContinuation {
    public static void putInt(SharedPreferences sharedPreferences, String keyName, int value) {
        // apply() saves in the background and reports no success or failure.
        sharedPreferences.edit().putInt(keyName, value).apply();
    }

    public static String concat(String prefix, long value, String suffix) {
        // No separators are added; for example ("t", 5, "ms") gives "t5ms".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns the whole builder content, not only the appended part; for example, builder "a"
        // with 3 and ';' returns "a3;".
        return builder.toString();
    }

    /**
     * Appends the values raw with no separators; for example 2, "x", 7, "y" yields "2x7y".
     */
    public static void appendFields(StringBuilder builder, int year, String month, int day, String hour) {
        builder.append(year);
        builder.append(month);
        builder.append(day);
        builder.append(hour);
    }

    public static float scaleAndOffset(float x, float min, float scale, float scaleCopy) {
        // Linear remap: subtract min, multiply by scale, then add scaleCopy. For example, x=5,
        // min=1, scale=2, scaleCopy=3 gives (5-1)*2+3 = 11.
        return (x - min) * scale + scaleCopy;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float progress) {
        return Transition.ooOoooo(progress);
    }

    @Override
    // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }

    @Override
    // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        // The cast only checks the result's type, and its content is ignored; the returned task is
        // already complete with null.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) result;
        return Tasks.forResult(null);
    }
}

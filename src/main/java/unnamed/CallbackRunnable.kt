/*
 * Runs one of two deferred deliveries chosen by kind: 0 shows an error toast on an activity and
 * then reports false to a callback; any other value passes a retrofit result to a Callback. Its
 * arguments are untyped and are cast only when run.
 */
package unnamed

import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.showErrorToast
import java.io.IOException
import retrofit2.Callback
import retrofit2.Response
import retrofit2.b

class CallbackRunnable(private val primary: Any, private val secondary: Any?, private val kind: Int, private val tertiary: Any?) : Runnable {
    override fun run() {
        if (kind == 0) {
            (primary as BaseSimpleActivity).showErrorToast(secondary as Exception)
            (tertiary as Function1<Boolean, Unit>)(false)
        } else {
            val call = (primary as b.a_2.ooooooo).`this$0`
            // A canceled call gets onFailure with an IOException even when a response is
            // available.
            if (call.oOooooo.isCanceled()) {
                (secondary as Callback<Any?>).onFailure(call, IOException("Canceled"))
            } else {
                (secondary as Callback<Any?>).onResponse(call, tertiary as Response<Any?>)
            }
        }
    }
}

/*
 * Runs one of several unrelated actions on target, chosen by switchId. target must have the type
 * that the chosen branch casts to, or run throws ClassCastException. Any switchId outside 0..6
 * goes to the MRAIDPresenter branch.
 */
package unnamed

import android.app.Activity

import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.QueryInterceptorDatabase

import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.ui.a_2
import com.google.android.material.search.SearchView
import com.simplemobiletools.commons.extensions.hideKeyboardSync
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter

class RunnableDispatcher(
    val target: Any,
    val switchId: Int,
) : Runnable {
    override fun run() {
        when (switchId) {
            0 -> Carousel.ooooooo(target as Carousel)
            1 -> QueryInterceptorDatabase.OooOooo(target as QueryInterceptorDatabase)
            2 -> (target as Activity).hideKeyboardSync()
            3 -> {
                val builder = target as RequirementsWatcher.a_2
                val requirementsWatcher = builder.`this$0`
                // Calls ooooooo only if oOOoooo is set and one of the two low bits of OoOoooo is
                // set.
                if (requirementsWatcher.oOOoooo != null && requirementsWatcher.OoOoooo and 3 != 0)
                    requirementsWatcher.ooooooo()
            }
            4 -> {
                val controller = target as a_2
                controller.OOoOooo.start()
                // After OOoOooo is started, passes ooOoOoo and a 2000 ms value to OoOoooo.
                controller.OoOoooo(controller.ooOoOoo, 2000L)
            }
            5 -> SearchView.ooOoooo(target as SearchView)
            6 -> `BannerAd$adPlayCallback$1`.oOooooo(target as BannerAd)
            else -> MRAIDPresenter.OOOoooo(target as MRAIDPresenter)
        }
    }
}

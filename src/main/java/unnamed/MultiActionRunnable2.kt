/*
 * Runnable that picks one of six calls by caseIndex, each taking target cast to the type that
 * index expects. Any index other than 0 to 4 falls through to the MRAIDPresenter case.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar
import com.simplemobiletools.commons.views.PatternTab
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.presenter.MRAIDPresenter

public class MultiActionRunnable2(@JvmField val target: Any, @JvmField val caseIndex: Int): Runnable {
    override fun run() {
        when (caseIndex){
            0 ->(target as com.google.android.exoplayer2.source.a_2).ooOoooo()
            1 ->BottomAppBar.ooooooo(target as View)//BottomAppBar
            // After the first cast, target is smart-cast to PatternTab, so its Ooooooo value is
            // read without a second cast and passed on with 0.
            2 ->(target as PatternTab).hashListener.receivedHash(target.Ooooooo, 0)//PatternTab
            3 -> AnalyticsClient.Ooooooo(target as VungleThreadPoolExecutor)//VungleThreadPoolExecutor
            4 -> `BannerAdImpl$adPlayCallback$1`.oOooooo(target as BannerAdImpl)
            else ->MRAIDPresenter.ooOoooo(target as MRAIDPresenter)//MRAIDPresenter
        }
    }
}

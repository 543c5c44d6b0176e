/*
 * Runnable that picks one of three fixed calls by caseIndex, so a single class can stand in for
 * several small callbacks that each act on one stored target.
 */
package unnamed

import com.google.android.exoplayer2.offline.DownloadService
import com.simplemobiletools.commons.views.FingerprintTab
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`

public class ActionRunnable(@JvmField val target: Any, @JvmField val caseIndex: Int): Runnable {
    override fun run() {
        // Cases 0 and 1 call a method on target itself; every other index, negatives included,
        // hands target to a static helper, and a target of the wrong type throws
        // ClassCastException.
        when (caseIndex){
            0 ->(target as DownloadService.a_2).ooooooo()
            1 ->(target as FingerprintTab).ooooooo()//FingerprintTab
            else ->`BannerAdImpl$adPlayCallback$1`.OoOoooo(target as BannerAdImpl)
        }
    }
}

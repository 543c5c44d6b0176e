/*
 * Runnable that picks one of seven actions by kind and casts target to the type that action needs.
 * Kinds 0, 2, 4, 5 and the default pass the cast target to a static method. Kind 1 sets up the
 * browser on a BrowserParentFragment's view pager and calls show(false) on its progress view. Kind
 * 3 invokes target as a no-argument lambda.
 */
package unnamed

import androidx.room.QueryInterceptorStatement

import app.dratavel.android.vpn.app.ext.initBrowser
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.browser.BrowserParentFragment

import com.lib.crossexchange.CrossExchangeActivity
import com.simplemobiletools.commons.extensions.ooooooo
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.presenter.MRAIDPresenter

internal class DispatchTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // If target's runtime type does not match the cast for its kind, run throws
        // ClassCastException. Kinds other than 0 through 5 reach the MRAIDPresenter branch.
        when (kind) {
            0 -> QueryInterceptorStatement.Ooooooo(target as QueryInterceptorStatement)
            1 -> {
                val fragment = target as BrowserParentFragment
                fragment.binding.mainViewpager.initBrowser(fragment)
                fragment.binding.progressBrowserParent.show(false)
            }
            2 -> CrossExchangeActivity.runHideProgress(target as CrossExchangeActivity)
            3 -> {
                val callback = target as () -> Unit
                ooooooo
                callback.invoke()
            }
            4 -> `BannerAd$adPlayCallback$1`.ooOoooo(target as BannerAd)
            5 -> VungleInitializer.OOooooo(target as VungleInitializer)
            else -> MRAIDPresenter.OoOoooo(target as MRAIDPresenter)
        }
    }
}

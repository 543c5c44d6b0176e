/*
 * Handles a tap on a site suggestion: hides the keyboard, shows an interstitial ad over the
 * fragment's loading view, and opens the suggested domain only from the callback passed to the ad
 * call.
 */
package app.dratavel.android.vpn.browser.browertab

import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.browser.suggestsite.model.SuggestSiteModel
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class SuggestSiteClickListener(
    private val fragment: BrowserFragment
) : RecycleViewOnClickListener<SuggestSiteModel> {
    override fun onItemClick(position: Int, model: SuggestSiteModel?) {
        DeviceUtil.hideKeyboard(fragment.requireActivity())
        AdsUtils.showAdsInter(
            "it_browser_search",
            fragment.requireActivity(),
            fragment.binding.viewLoadingAds.viewLoading
        ) {
            // A null model still goes through the ad step but opens nothing; the domain also
            // serves as the referer.
            model?.let { suggest ->
                fragment.openShortCut(suggest.domain, suggest.domain)
            }
        }
    }
}

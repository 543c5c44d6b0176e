/*
 * Back handler for PlayerActivity. While the player is locked it does nothing; otherwise it shows
 * an interstitial ad, and in the ad's completion callback it sets the back-press flag and finishes
 * the activity.
 */
package app.dratavel.android.vpn.browser.downloaded

import androidx.activity.OnBackPressedCallback
import app.dratavel.android.vpn.app.utils.AdsUtils

class PlayerBackPressCallback(private val activity: PlayerActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {

        if (PlayerActivity.isLocked){
            return
        }


        AdsUtils.showAdsInter("it_play_video", activity, activity.binding.viewLoading.root) {
            PlayerActivity.isBackPress = true
            activity.finish()
        }

    }
}

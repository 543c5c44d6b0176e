/*
 * A single Runnable that, depending on kind, performs one of six unrelated deferred actions on its
 * two untyped arguments. These are calling ExpandableItemAnimator.animatePending, syncing a
 * BrowserFragment's download button and dialogs with a parsing state, forwarding an audio sink
 * error, passing a collection to future.OOoOooo, passing a task item to markDownloadInfoAddEvent,
 * or handing an ad and a VungleError to `BaseFullscreenAd$play$2`.Ooooooo. Each branch casts first
 * and second to the types it needs, so the caller must pair kind with matching arguments or run
 * throws ClassCastException. Any kind outside 0 to 4 takes the last branch.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.app.widget.expandable.ExpandableItemAnimator
import app.dratavel.android.vpn.browser.StateParing
import app.dratavel.android.vpn.browser.browertab.BrowserFragment

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.e
import com.jeffmony.downloader.model.VideoTaskItem
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError

import java.util.ArrayList

class DispatchRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ExpandableItemAnimator.animatePending(
                first as ArrayList<*>,
                second as ExpandableItemAnimator,
            )
            1 -> {
                val fragment = first as BrowserFragment
                // The state may be null, which the when below handles on its own.
                val state = second as StateParing?
                val button = fragment.binding.btnDownload

                // While the button is visible, only its look changes. While it is not visible, the
                // state instead drives the parsing dialog and the network error dialog.
                if (button.visibility == View.VISIBLE) {
                    when (state) {
                        StateParing.DONE -> {
                            // DONE turns the ripple on and swaps a showing parsing dialog for the
                            // found-video dialog. It also replaces the spinner with the download
                            // icon and tints the button with the primary colour.
                            fragment.binding.btnDownload.startRippleAnimation()
                            if(fragment.dialogParsingUrl?.dialog?.isShowing == true){
                                fragment.dialogParsingUrl?.dismiss()
                                fragment.showDialogVideoFound()
                            }
                            if(fragment.binding.progressParsingVideo.visibility == View.VISIBLE){
                                fragment.binding.progressParsingVideo.gone()
                                fragment.binding.ivDownload.setImageResource(R.drawable.ic_download_floating_button)
                            }
                            fragment.binding.ivDownload.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.binding.btnDownload.context, R.color.colorPrimary))
                        }
                        StateParing.PARING -> {
                            // PARING greys the button and clears its icon, so the spinner shown
                            // next takes the icon's place.
                            fragment.binding.btnDownload.stopRippleAnimation()
                            fragment.binding.ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#505050"))
                            fragment.binding.ivDownload.setImageDrawable(null)
                            fragment.binding.progressParsingVideo.visible()
                        }
                        StateParing.NONE -> {
                            fragment.binding.btnDownload.stopRippleAnimation()
                            fragment.binding.ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#505050"))
                            // The icon is restored only if the spinner had replaced it, so an icon
                            // already in place is left alone.
                            if(fragment.binding.progressParsingVideo.visibility == View.VISIBLE){
                                fragment.binding.progressParsingVideo.gone()
                                fragment.binding.ivDownload.setImageResource(R.drawable.ic_download_floating_button)
                            }
                        }
                        null -> {
                            // A null state only resets the tint and leaves the ripple, icon and
                            // spinner as they are.
                            fragment.binding.ivDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#505050"))
                        }
                        else->{}
                    }
                }else{
                    if(fragment.dialogParsingUrl?.dialog?.isShowing == true){
                        if(state == StateParing.DONE){
                            fragment.dialogParsingUrl?.dismiss()
                            fragment.showDialogVideoFound()
                            return
                        }
                    }
                    if(state === StateParing.NONE){
                        // NONE while offline dismisses the parsing dialog and shows the network
                        // error dialog unless it is already showing, so repeated runs do not stack
                        // it.
                        if(!DeviceUtil.isConnected(fragment.binding.root.context)){
                            fragment.dialogParsingUrl?.dismiss()
                            if(!fragment.networkErrorDialog.isShowing()){
                                fragment.networkErrorDialog.show(false)
                            }
                        }
                    }
                }
            }
            2 -> {
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val audioSinkError = second as Exception
                // castNonNull does no runtime check, so eventDispatcher.Ooooooo must already be
                // set when this runs.
                Util.castNonNull(eventDispatcher.Ooooooo)
                    .onAudioSinkError(audioSinkError)
            }
            3 -> {
                val future = first as e
                val immutableCollection = second as ImmutableCollection<*>
                future.OOoOooo(immutableCollection)
            }
            4->{
                val videoDownloadManager = first as com.jeffmony.downloader.VideoDownloadManager
                val videoTaskItem = second as VideoTaskItem
                videoDownloadManager.Ooooooo.markDownloadInfoAddEvent(videoTaskItem)
            }else->{
                val baseFullScreenAd = first as BaseFullscreenAd
                val vungleError = second as VungleError
                `BaseFullscreenAd$play$2`.Ooooooo(baseFullScreenAd, vungleError)
            }
        }
    }
}

/*
 * Runs one of several unrelated actions chosen by index, after casting target and arg0 to the
 * types that branch expects. A mismatched pairing fails with ClassCastException at run time. Index
 * 2 applies a new ad playback state to an ads media source, and 1 reports audio as disabled. Index
 * 0 shows a bookmark toast, 3 runs a runnable and routes its exception into a deferred result, and
 * 4 deletes a download item. Index 5 fills the blocked-numbers screen, and any other index hands a
 * download request to the asset download listener.
 */
package unnamed

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.model.VideoTaskItem
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity
import com.simplemobiletools.commons.adapters.ManageBlockedNumbersAdapter
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.isBlockedNumberPattern
import com.simplemobiletools.commons.models.BlockedNumber
import com.simplemobiletools.commons.views.MyRecyclerView
import com.simplemobiletools.commons.views.MyTextView
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import java.util.Arrays

class MultiActionRunnable3(val index: Int, val target: Any, val arg0: Any) : Runnable {
    override fun run() {
        when (index) {
            2 -> {
                val listener = target as AdsMediaSource.b
                val adPlaybackState = arg0 as AdPlaybackState
                // When the listener's Ooooooo flag is set, the state is dropped and the media
                // source is left untouched.
                if (listener.Ooooooo) {
                    return
                }
                val mediaSource = listener.`this$0`
                // On the first state, oOOoOoo gets one slot per ad group. Each slot is filled with
                // the same empty array created here. Later states must keep the same ad group
                // count, or checkState throws.
                if (mediaSource.OoOoOoo == null) {
                    mediaSource.oOOoOoo = arrayOfNulls(adPlaybackState.adGroupCount)
                    Arrays.fill(mediaSource.oOOoOoo, arrayOf<AdsMediaSource.ooooooo>())
                } else {
                    // Ensure that the timelines constructed by the provider always have the same number of
                    // ad groups.
                    Assertions.checkState(adPlaybackState.adGroupCount == mediaSource.OoOoOoo.adGroupCount)
                }
                // The new state is stored before the two follow-up calls on the media source run.
                mediaSource.OoOoOoo = adPlaybackState
                mediaSource.ooooooo()
                mediaSource.Ooooooo()
            }
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val decoderCounters = arg0 as DecoderCounters
                // The counters are brought up to date before being handed to the listener.
                decoderCounters.ensureUpdated()
                // castNonNull returns its argument unchanged, so a null listener fails here with a
                // NullPointerException.
                Util.castNonNull(dispatcher.Ooooooo)
                    .onAudioDisabled(decoderCounters)
            }
            0 -> {
                val fragment = arg0 as BrowserFragment
                // target says whether the bookmark already existed: true shows the "exists"
                // message, false shows the success message.
                val isExists = target as Boolean
                if (isExists) fragment.toast(
                    message = fragment.getString(R.string.bookmark_exists)
                ) else fragment.toast(fragment.getString(R.string.add_bookmark_successfully))
            }

            3 -> {
                val runnable = target as Runnable
                val result = arg0 as DeferredResultHolder
                // An Exception from the runnable goes to the deferred result instead of leaving
                // run(). On success nothing is set here.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    result.deferredResult.setException(e)
                }
            }

            4 -> {
                val downloader = target as VideoDownloadManager
                val item = arg0 as VideoTaskItem
                // The item is removed through the manager's Ooooooo by its URL.
                downloader.Ooooooo.deleteDownloadItemByUrl(item)
            }
            5->{
                val activity = target as ManageBlockedNumbersActivity
                val blockedNumbers = arg0 as ArrayList<BlockedNumber>
                // A new adapter is built over the whole list each time, with the activity passed
                // both as context and as listener.
                activity.findViewById<MyRecyclerView>(com.simplemobiletools.commons.R.id.manage_blocked_numbers_list).adapter =
                    ManageBlockedNumbersAdapter(activity, blockedNumbers, activity, activity.findViewById(com.simplemobiletools.commons.R.id.manage_blocked_numbers_list)) { activity }
                // Both placeholders are visible only when the list is empty. A list of zero
                // numbers shows them; any number hides them.
                activity.findViewById<MyTextView>(com.simplemobiletools.commons.R.id.manage_blocked_numbers_placeholder).beVisibleIf(blockedNumbers.isEmpty())
                activity.findViewById<MyTextView>(com.simplemobiletools.commons.R.id.manage_blocked_numbers_placeholder_2).beVisibleIf(blockedNumbers.isEmpty())

                // The default caller id request is made only if at least one entry makes
                // isBlockedNumberPattern() true.
                if(blockedNumbers.isNotEmpty() && blockedNumbers.any { blockedNumber-> blockedNumber.number.isBlockedNumberPattern() }){
                    activity.maybeSetDefaultCallerIdApp()
                }
            }
            else -> {
                // Every index outside 0 to 5 ends here, so any other value needs a loader and a
                // download request.
                val job = target as BaseAdLoader
                val req = arg0 as DownloadRequest
                `BaseAdLoader$assetDownloadListener$1`.Ooooooo(job, req)
            }
        }
    }

}

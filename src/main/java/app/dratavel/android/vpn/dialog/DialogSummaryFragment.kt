/*
 * Shows an end-of-session summary. Duration and byte totals come from a ConnectStatus passed in
 * the arguments, and the country and IP come from the current channel of the activity-scoped
 * TestViewModel. The Done button sends "key_summary_done" to the host before dismissing.
 */
package app.dratavel.android.vpn.dialog

import android.os.Build
import androidx.fragment.app.activityViewModels
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseBottomDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.DialogSummaryBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import de.blinkt.openvpn.model.ConnectStatus
import unnamed.ConnectStatusCompat

class DialogSummaryFragment : BaseBottomDialogFragment<DialogSummaryBinding>() {
    private val testModel by activityViewModels<TestViewModel>()

    override fun initData() {
        arguments?.let {
            // Android 13+ reads the status through the typed serializable API
            val status = if (Build.VERSION.SDK_INT >= 33) {
                ConnectStatusCompat.getConnectStatus(it) as ConnectStatus?
            } else {
                // On older releases the untyped lookup with a safe cast yields null for a missing
                // or mismatched value instead of throwing.
                it.getSerializable("key_connect_status") as? ConnectStatus
            }
            // With no status, the time and byte fields keep whatever the layout shows by default.
            status?.let {
                binding.tvTime.text = it.convertTime()
                binding.tvByteIn.text = it.totalByteIn
                binding.tvByteOut.text = it.totalByteOut
            }
        }

        // Shared with the host activity through activityViewModels, so this reads the channel it
        // selected; if none is set, country and IP stay unfilled.
        testModel.currentChannel.value?.let {
            binding.tvCountry.text = it.countryName
            binding.tvIp.text = it.ip
        }
    }

    override fun initView() {
        binding.tvDone.onClick {
            setFragmentResult("key_summary_done")
            MTCore.isn()
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_summary
    }
}

/*
 * A bottom-sheet dialog that confirms a disconnect: the Disconnect button stays locked for three
 * seconds while a countdown shows the remaining seconds. Meanwhile a native ad loads, and a
 * fallback view replaces it if loading fails. Confirming sends the "key_disconnect" fragment
 * result and closes the sheet. The timer is created lazily, started in initView and cancelled in
 * onDestroyView, so its ticks only touch the binding while the view exists.
 */
package app.dratavel.android.vpn.dialog

import android.os.CountDownTimer
import android.view.View
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.app.base.BaseBottomDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.databinding.DialogDisconnectBinding

class DialogDisconnectFragment : BaseBottomDialogFragment<DialogDisconnectBinding>() {
    private val countDownTimer by lazy {
        // Runs for 3000 ms and ticks every 1000 ms; the button is only re-enabled in onFinish.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisecondFinished: Long) {
                binding.tvDisconnect.isEnabled = false
                binding.tvDisconnect.alpha = 0.5f
                // The +1 rounds up so the label counts 3, 2, 1: a tick with 2999 ms left shows 2 +
                // 1 = 3, and one with 999 ms left shows 1.
                binding.tvDisconnect.text =
                    getString(R.string.disconnect_count, (millisecondFinished / 1000) + 1)
            }

            /**
             * Unlocks the button and restores its full opacity and plain label once the three
             * seconds are over.
             */
            override fun onFinish() {
                binding.tvDisconnect.isEnabled = true
                binding.tvDisconnect.alpha = 1f
                binding.tvDisconnect.text = getString(R.string.disconnect)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        countDownTimer.start()
        activity?.let {
            AdsUtils.showNativeAds(
                binding.nativeAdsDisconnect,
                it,
                R.color.bg_container_ads,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                binding.layoutAdsDisconnect, "nt_disconnect", 6,
                layoutCorner = 20,
                loadFailed = {
                    binding.nativeAdsDisconnect.visibility = View.GONE
                    binding.nativeCpDisconnect.visibility = View.VISIBLE
                    binding.nativeCpDisconnect.showView(it,"cp_disconnect")
                })
        }
        // The divider is shown only when the "nt_disconnect" placement is active and the device
        // has a connection; otherwise it is hidden.
        val isActive = AdsInventoryManager.get().getAdsPlacement("nt_disconnect").isActive
        if(isActive && DeviceUtil.isConnected(requireContext())){
            binding.line1.visibility = View.VISIBLE
        } else {
            binding.line1.visibility = View.GONE
        }
        binding.tvDisconnect.onClick {
            // The host listens for "key_disconnect" to actually tear down the connection.
            setFragmentResult("key_disconnect")
            dismiss()
        }

        binding.tvCancel.onClick {
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_disconnect
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled after the view is destroyed, so no later tick writes to a released binding.
        countDownTimer.cancel()
    }
}

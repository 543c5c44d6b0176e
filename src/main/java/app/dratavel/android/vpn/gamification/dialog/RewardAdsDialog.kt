/*
 * Shows a rewarded-video offer with two actions: watching, which closes the dialog and then calls
 * onWatchVideo on the listener, and cancel, which only closes it. No state is kept; init is empty
 * and onCreatedView runs it before setupListener.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.os.Bundle
import android.view.View

import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.databinding.DialogRewardAdsBinding
import app.dratavel.android.vpn.gamification.viewmodel.BaseViewModelGame

class RewardAdsDialog(private val onListener: OnListener) :
    BaseGamificationDialogFragment<DialogRewardAdsBinding, BaseViewModelGame>(
        RewardAdsDialogBindingInflater
    ) {

    fun init() {
    }

    fun setupListener() {
        binding.apply {
            tvWatchVideoRewardAdsDialog.onClick {
                dismiss()
                onListener.onWatchVideo()
            }

            ivCancelRewardAdsDialog.onClick {
                dismiss()
            }
        }
    }

    interface OnListener {
        fun onWatchVideo()
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        init()
        setupListener()
    }

    override fun viewModelClass() = BaseViewModelGame::class.java
}

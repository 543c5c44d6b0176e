/*
 * Function object passed to the base dialog fragment so it can inflate DialogRewardAdsBinding from
 * a LayoutInflater.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.view.LayoutInflater

import app.dratavel.android.vpn.databinding.DialogRewardAdsBinding

object RewardAdsDialogBindingInflater : (LayoutInflater) -> DialogRewardAdsBinding {
    override fun invoke(inflater: LayoutInflater) = DialogRewardAdsBinding.inflate(inflater)
}

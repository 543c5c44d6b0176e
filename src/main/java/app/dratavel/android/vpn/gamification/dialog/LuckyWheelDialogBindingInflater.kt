/*
 * Function object passed to the base dialog fragment so it can inflate DialogLuckyWheelBinding
 * from a LayoutInflater.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.view.LayoutInflater

import app.dratavel.android.vpn.databinding.DialogLuckyWheelBinding

object LuckyWheelDialogBindingInflater : (LayoutInflater) -> DialogLuckyWheelBinding {
    override fun invoke(inflater: LayoutInflater) = DialogLuckyWheelBinding.inflate(inflater)
}

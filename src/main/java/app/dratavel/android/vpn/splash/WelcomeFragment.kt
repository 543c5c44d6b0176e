/*
 * Shows a one-time consent screen. If consent is already stored, it goes straight to the main
 * screen. Otherwise two agreement checkboxes and a combined "understand" checkbox are kept in
 * sync, and the confirm button is enabled only while the combined box is checked. Confirming saves
 * the consent flag and replaces this screen with the main fragment. The two agreement rows open
 * the policy screen with a type code.
 */
package app.dratavel.android.vpn.splash

import android.os.Bundle
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.databinding.FragmentWelcomeBinding

class WelcomeFragment: BaseFragmentNoneVM<FragmentWelcomeBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_welcome
    override fun initView() {
        // The early return skips all checkbox wiring, so nothing below runs for users who already
        // accepted.
        if (appPreference.isUnderstand) {
            replaceFragment(R.id.mainFragment, null, true)
            return
        }
        binding.cbLicense.setOnCheckedChangeListener { _, isChecked ->
            binding.cbUnderstand.isChecked = isChecked && binding.cbService.isChecked
            setEnableConfirm()
        }
        binding.cbService.setOnCheckedChangeListener { _, isChecked ->
            binding.cbUnderstand.isChecked = isChecked && binding.cbLicense.isChecked
            setEnableConfirm()
        }
        // Clicking the combined box copies its state into both boxes. Those changes fire the
        // listeners above, which recompute the combined box from two equal values, so it keeps the
        // clicked state.
        binding.cbUnderstand.setOnClickListener {
            val isCheck = binding.cbUnderstand.isChecked
            setEnableConfirm()
            binding.cbService.isChecked = isCheck
            binding.cbLicense.isChecked = isCheck
        }
        binding.viewSelectAll.onClick {
            // The whole row toggles the combined box in code, then pushes the new state into both
            // boxes the same way a direct click does.
            binding.cbUnderstand.isChecked = !binding.cbUnderstand.isChecked
            val isCheck = binding.cbUnderstand.isChecked
            setEnableConfirm()
            binding.cbService.isChecked = isCheck
            binding.cbLicense.isChecked = isCheck
        }
        setEnableConfirm()
    }

    private fun setEnableConfirm() {
        val isEnableView = binding.cbUnderstand.isChecked
        binding.tvConfirm.isEnabled = isEnableView
    }

    override fun initData() {
        binding.llLicense.onClick {
            openPolicy(Const.TYPE_TERM_SERVICE)
        }
        binding.llService.onClick {
            openPolicy(Const.TYPE_PRIVACY)
        }
        binding.tvConfirm.onClick {
            // Saving the flag before navigating makes the check in initView skip this screen next
            // time.
            appPreference.isUnderstand = true
            replaceFragment(R.id.mainFragment, null, true)
        }
    }

    private fun openPolicy(keyPolicy: Int) {
        replaceFragment(R.id.policyFragment, bundle = Bundle().apply {
            putInt("key_policy", keyPolicy)
        })
    }
}

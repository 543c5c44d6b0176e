/*
 * Builds the settings screen, where each row opens another screen, a dialog or an external intent.
 * The notification switch records its state in isRunService and schedules runnableService 500 ms
 * later on the main looper. Only the last state in a burst of toggles is saved to preferences and
 * acted on. The runnable uses the MainActivity captured in initView to bind or unbind its service,
 * and onDestroy cancels any pending run.
 */
package app.dratavel.android.vpn.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.databinding.FragmentSettingBinding
import app.dratavel.android.vpn.intro.SetupIntro
import app.dratavel.android.vpn.language.SetupLanguage
import app.dratavel.android.vpn.service.WidgetService
import ralveza.training.localize.helper.core.LocaleHelper

class SettingFragment : BaseFragmentNoneVM<FragmentSettingBinding>() {
    override fun getLayoutRes() = R.layout.fragment_setting

    private var mainActivity: MainActivity? = null

    private fun openPolicy(type: Int) {
        val bundleType = Bundle()
        // The policy screen reads the type from "key_policy", with Const.TYPE_PRIVACY or
        // Const.TYPE_TERM_SERVICE selecting the page.
        bundleType.putInt("key_policy", type)
        replaceFragment(R.id.policyFragment, bundleType)
    }

    private fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is storeUrl followed directly by this app's package name.
            putExtra(Intent.EXTRA_TEXT, storeUrl + requireContext().packageName)
            type = "text/plain"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.about_share))
        startActivity(shareIntent)
    }

    override fun initData() {


    }
    override fun initView() {
        // mainActivity is set only when isCreate() is false and the host is a MainActivity.
        // Otherwise it stays null, and the runnable skips the bind and unbind calls.
        if (!isCreate()) {
            val activity = activity
            if (activity is MainActivity) {
                mainActivity = activity
            }
        }
        binding.tvValueLanguage.text = LocaleHelper.getInstance()
            .getCurrentDisplayLanguage(binding.root.context)
        // The VPN dialog row appears only on API 24 and above, matching the dialog's @RequiresApi.
        binding.tvSetting.show(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        binding.tvSetting.onClick {
            val dialog = DialogSettingVpnFragment()
            openDialogFragment(dialog)
        }

        binding.tvIntro.onClick {
              context?.let {
                  SetupIntro.getInstance().startIntro(it, true)
              }
        }
        binding.tvLanguage.onClick {
            SetupLanguage.startLanguage(binding.root.context, true)
        }

        binding.tvRate.onClick {
            showDialogRate()
        }
        binding.tvFeedback.onClick {
            sendFeedbackToEmail()
        }
        binding.tvPrivacy.onClick {
            openPolicy(Const.TYPE_PRIVACY)
        }
        binding.tvPolicy.onClick {
            openPolicy(Const.TYPE_TERM_SERVICE)
        }

        binding.tvShare.onClick {
            shareApp()
        }

        val isShowNotify = appPreference.isShowNotify
        // The saved state is applied before the listener is attached, so restoring it does not
        // schedule a service change.
        binding.swNotify.isChecked = isShowNotify
        binding.swNotify.setOnCheckedChangeListener { _, isChecked ->
            isRunService = isChecked
            // Debounce quick toggles before starting or stopping the service
            handleService.apply {
                removeCallbacks(runnableService)
                // Removing the earlier callback first means toggling on, off, on within 500 ms
                // runs the runnable once, with isRunService true.
                postDelayed(runnableService, 500)
            }
        }
        binding.tvVersion.text = "1.2.9"
    }

    private var isRunService = false
    private val handleService = Handler(Looper.getMainLooper())
    private val runnableService = Runnable {
        // If the fragment has lost its context when the delay expires, neither the preference nor
        // the service is changed.
        val context = context ?: return@Runnable
        appPreference.isShowNotify = isRunService
        if (isRunService) {
            mainActivity?.bindService()
        } else {
            // Turning notifications off stops the widget service and also unbinds it from the
            // activity, while turning them on only binds.
            WidgetService.stop(context)
            mainActivity?.unBindService()
        }
    }


    override fun onDestroy() {
        // Cancels a pending run so it cannot write preferences or call the activity after this
        // fragment is destroyed.
        handleService.removeCallbacks(runnableService)
        super.onDestroy()
    }
}

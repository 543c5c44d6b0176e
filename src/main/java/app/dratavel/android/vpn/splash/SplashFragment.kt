/*
 * Runs the splash screen: initView plays the Lottie splash animation and builds the policy
 * sentence with a tappable privacy link. When the animation ends, a first run shows the policy and
 * intro layout, while later runs go straight to mainFragment. The start button clears the
 * first-run flag and opens mainFragment, and tapping the link opens policyFragment with the
 * privacy type.
 */
package app.dratavel.android.vpn.splash

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.databinding.FragmentSplashBinding

class SplashFragment : BaseFragmentNoneVM<FragmentSplashBinding>() {

    override fun getLayoutRes() = R.layout.fragment_splash

    private fun inflateAgreementString() {
        // trim with it <= ' ' strips spaces and control characters from both ends, and a single
        // space is then appended before the link text.
        val content = getString(R.string.policy_first_part).trim { it <= ' ' }
        val spannableStringBuilder = SpannableStringBuilder(("$content "))

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            spannableStringBuilder.length,
            spannableStringBuilder.length,
            0
        )
        spannableStringBuilder.append(getString(R.string.privacy_policy).trim { it <= ' ' })

        // The clickable range is the last privacy_policy.length characters. For example, a
        // 10-character first part plus the space gives 11, and appending a 14-character title
        // gives 25, so the span covers 11 to 25.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicy(Const.TYPE_PRIVACY)
            }
        }, spannableStringBuilder.length - getString(R.string.privacy_policy).length, spannableStringBuilder.length, 0)

        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the tap background.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        binding.tvPolicy.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun openPolicy(type:Int){
        val bundle = Bundle()
        bundle.putInt("key_policy", type)
        replaceFragment(R.id.policyFragment, bundle)
    }


    override fun initData() {
        binding.tvLetGetStarted.onClick {
            replaceFragment(R.id.mainFragment, null, true)
            // The flag is cleared only after the button is tapped, so later launches skip the
            // intro and go to mainFragment when the animation ends.
            appPreference.isFirst = false
        }
        Cpc.kp()
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (appPreference.isFirst) {
                    binding.layoutPolicy.visible()
                    binding.lottieView.gone()
                    binding.llIntro.visible()
                    binding.imgIntro.visible()
                }else{
                    replaceFragment(R.id.mainFragment, null, true)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun initView() {
        binding.lottieView.setAnimation(R.raw.splash)
        binding.lottieView.playAnimation()
        inflateAgreementString()
        // On later launches llDesign and llIntro are shown while the animation plays, whereas a
        // first run reveals llIntro only when it ends.
        if (!appPreference.isFirst){
            binding.llDesign.visible()
            binding.llIntro.visible()
        }
    }
}

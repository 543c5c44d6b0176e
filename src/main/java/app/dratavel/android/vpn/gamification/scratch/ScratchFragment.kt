/*
 * Scratch-card game screen. During view setup it starts a new daily allowance when the saved
 * scratch day differs from the current day, then reads the remaining scratches from preferences.
 * The reward point is picked once per fragment instance. Scratching more than half the card while
 * scratches remain shows the congratulation views, uses up one scratch and adds the point to both
 * point balances. The screen also loads a native ad with a house-view fallback and hides every ad
 * view for VIP users on resume.
 */
package app.dratavel.android.vpn.gamification.scratch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.databinding.FragmentScratchBinding
import app.dratavel.android.vpn.gamification.BaseFragmentGame
import app.dratavel.android.vpn.gamification.scratch.view.ScratchCard
import app.dratavel.android.vpn.gamification.viewmodel.ScratchFragmentViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

@Suppress("DEPRECATION")
class ScratchFragment : BaseFragmentGame<FragmentScratchBinding, ScratchFragmentViewModel>() {
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Picked once when the fragment is created, so the text shown and the amount credited are the
     * same; getRandomRound(80, 20) yields 20 to 70 in steps of 10.
     */
    private val point = getRandomRound(80, 20)
    /**
     * Mirrors the stored scratch allowance and is decremented in step with it when a reward is
     * granted.
     */
    private var numberScratch = 0
    private fun checkInSpin() {
        context?.let {
            val spinTime = appPreference.timeCheckInScratch
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = App.currentDayTimeMillis
            val currentDate = sdf.format(calendar.time)
            calendar.timeInMillis = spinTime
            val spinDate = sdf.format(calendar.time)

            // Days are compared as dd/MM/yyyy strings. A save from the previous evening and a
            // current time the next morning reset the allowance. A second visit on the same day,
            // or a saved time later than now, leaves the allowance unchanged.
            if (App.currentDayTimeMillis > spinTime && currentDate != spinDate) {

                appPreference.timeCheckInScratch = App.currentDayTimeMillis
                appPreference.numberScratch = 1
                numberScratch = 1
            }
        }
    }

    // Random value in [min, max), rounded down to a multiple of 10
    private fun getRandomRound(max: Int, min: Int): Int {
        val numberRound = Random().nextInt(max - min) + min
        // Drops the last digit; for example, 57 becomes 57 - 7 = 50.
        return numberRound - numberRound % 10
    }

    private fun initNativeAd() {
        AdsUtils.showNativeAds(
            viewAdsNative = binding.nativeAdView,
            activity = requireActivity(),
            bgColor = android.R.color.transparent,
            adMobId = "ca-app-pub-0000000000000000/0000000000",
            pangleId = "000000000",
            viewAds = binding.viewAds,
            placement = "nt_scratch_game",
            template = 6,
            loadFailed = {
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewHome.visibility = View.VISIBLE
                binding.nativeCpViewHome.showView(activity, "cp_game")
            }
        )
    }

    private fun onCreatedView() {
        binding.tvTitleToolbar.text = context?.getString(R.string.title_scratch)
        binding.tvPoint.text = context?.getString(R.string.scratch_point, point)
        binding.tvGotIt.gone()
        // Must run before the allowance is read, so a new day's single scratch is picked up on
        // this visit.
        checkInSpin()
        numberScratch = appPreference.numberScratch
        // Today's scratch is used up: the card only uncovers the come-back note.
        if (numberScratch <= 0) binding.tvPoint.text = context?.getString(R.string.game_chekin_comeback)
        binding.ivTooltip.onClick {
            showViewTooltip(binding.ivTooltip, context)
        }
        initNativeAd()
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }

    private fun showViewTooltip(view: View, context: Context?) {
        context?.let { ctx ->
            val layoutInflater =
                LayoutInflater.from(ctx).inflate(R.layout.view_tooltip_scratch, null, false)
            // The popup is focusable and outside-touchable, so a touch outside it dismisses it; it
            // opens below the tooltip icon.
            val popupWindow = PopupWindow(
                layoutInflater,
                ctx.resources.getDimension(R.dimen.px160).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.elevation = 10f
            popupWindow.showAsDropDown(view)
        }
    }

    override fun initView() {

        binding.ivBack.setOnClickListener { onBackIconClick() }

        // onCreatedView loads the allowance before setupListener attaches the scratch listener
        // that reads it.
        onCreatedView()

        setupListener()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and hides the fallback house view as well as the native ad.
        if (isVipAds()) {
            binding.nativeCpViewHome.visibility = View.GONE
            binding.nativeAdView.visibility = View.GONE
            binding.viewAds.gone()
        }
    }

    fun setupListener() {
        binding.cardClose.setOnScratchListener(object : ScratchCard.OnScratchListener {
            override fun onScratch(scratchCard: ScratchCard?, visiblePercent: Float) {
                // visiblePercent is a fraction of the card. For example, 0.6 with one scratch left
                // grants the reward and brings the allowance to 0. With no scratches left,
                // uncovering only reveals the come-back text.
                if (visiblePercent > 0.5f && numberScratch > 0) {
                    binding.tvGotIt.visible()
                    binding.viewDes.setVisibility(View.INVISIBLE)
                    binding.viewCongratulations.setVisibility(View.VISIBLE)
                    binding.cardClose.setVisibility(View.GONE)
                    context.let {
                        it?.let {
                            // The pre-decrement stores the reduced count, and the same point is
                            // added to both the current and the total balance.
                            appPreference.numberScratch = --numberScratch
                            appPreference.setPoint(appPreference.point() + point)
                            appPreference.setPointTotal(appPreference.pointTotal() + point)
                        }
                    }
                }
            }

            override fun startTouchView() {
                // Stops the scroll view from taking the drag, so finger movement scratches the
                // card instead of scrolling.
                binding.viewScroll.requestDisallowInterceptTouchEvent(true)
            }
        })

        binding.tvGotIt.setOnClickListener { onBackButtonClick() }

    }

    private fun onBackIconClick() {
        // Goes through the dispatcher, so the callback registered in onCreatedView handles it just
        // like the system back button.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onBackButtonClick() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_scratch
    }

    override fun viewModelClass() = ScratchFragmentViewModel::class.java
}

/*
 * Drives the gamification screen: points, daily spins, check-in, lucky wheel, scratch game,
 * rewarded video and native ads. initView binds the view model and wires the click listeners. The
 * lucky wheel and check-in clicks go through an interstitial ad call that carries an action
 * object; that object sets a pending flag and then calls back into the fragment. isFragmentEnable
 * is true only between onResume and onPause, and the dialog-showing methods show nothing outside
 * that window, so a flag set while paused is acted on by onResume. onResume also fetches network
 * time to decide whether check-in is allowed.
 */
package app.dratavel.android.vpn.gamification

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.ads.reward.AdmobRewardAd
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.app.utils.LogUtil
import app.dratavel.android.vpn.billing.BillingActivity
import app.dratavel.android.vpn.databinding.FragmentGameBinding
import app.dratavel.android.vpn.gamification.dialog.CheckInDialog
import app.dratavel.android.vpn.gamification.dialog.CongratulationsDialog
import app.dratavel.android.vpn.gamification.dialog.LuckyWheelDialog
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog
import app.dratavel.android.vpn.gamification.dialog.RewardAdsDialog
import app.dratavel.android.vpn.gamification.utils.NetworkUtils
import app.dratavel.android.vpn.gamification.viewmodel.GameFragmentViewModel

import com.instacart.library.truetime.TrueTimeRx
import com.jeffmony.downloader.utils.WorkerThreadHandler

import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

class GameFragment : BaseFragmentGame<FragmentGameBinding, GameFragmentViewModel>() {

	/**
	 * The dialogs are kept in fields so that onPause and onDestroy can dismiss them.
	 */
	private var luckyWheelDialog: LuckyWheelDialog? = null
	private var rewardAdsDialog: RewardAdsDialog? = null

	private var checkInDialog: CheckInDialog? = null
	private var congratulationsDialog: CongratulationsDialog? = null
	private var outOfPointDialog: OutOfPointDialog? = null
	private var mainActivity: MainActivity? = null

	/**
	 * Set by the action objects before they call the show methods; onPause clears them after
	 * dismissing, and onResume reopens a dialog whose flag is still set.
	 */
	internal var isShowDialogLucky = false
	internal var isShowDialogCheckIn = false

	/**
	 * Written by the network-time callback in onResume and read by showGameCheckin; it keeps the
	 * last result until a new one arrives, and it starts out false.
	 */
	var mFlagValidTime = false

	/**
	 * Guards every dialog and ad flow so that nothing is shown while the fragment is paused.
	 */
	private var isFragmentEnable = false

	/**
	 * Compares calendar days, not elapsed time, by formatting both instants as dd/MM/yyyy. For
	 * example, a check-in at 23:50 followed by a visit at 00:10 gives different strings, so the
	 * spins reset to 5. A later visit on the same day gives equal strings, so nothing changes. The
	 * > test means a clock that reads earlier than the stored time never resets the spins.
	 */
	private fun checkInSpin() {
		context?.let {
			val prefTime = appPreference.timeCheckIn
			val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = App.currentDayTimeMillis
			val currentDateString = sdf.format(calendar.time)
			calendar.timeInMillis = prefTime
			// A new day since the last check-in: reset the spins
			if (App.currentDayTimeMillis > prefTime && currentDateString != sdf.format(calendar.time)) {
				appPreference.timeCheckIn = App.currentDayTimeMillis
				appPreference.numberSpin = 5
			}
		}
	}

    /**
     * Uses the device's default zone, so the date is the one the user sees locally.
     */
    private fun convertToLocalDateViaInstant(dateToConvert: Date) =
        dateToConvert.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

	/**
	 * nextInt(max - min) + min gives a value from min to max - 1, and the next step rounds it down
	 * to a multiple of 10. With (300, 100), a draw of 257 becomes 250, so the results run from 100
	 * to 290. max must be greater than min, or nextInt throws.
	 */
	private fun getRandomRound(max: Int, min: Int): Int {
		val random = Random()
		var round = random.nextInt(max - min) + min
		round -= round % 10
		return round
	}

	private fun initNativeAd() {
		AdsUtils.showNativeAds(
			binding.nativeAdView,
			requireActivity(),
			android.R.color.transparent,
			"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
			"YOUR_FACEBOOK_PLACEMENT_ID",
			binding.viewAds,
			"nt_game",
			6
		) {
			// Fallback: the native ad view is hidden and the nativeCpViewHome view is shown in its
			// place.
			binding.nativeAdView.visibility = View.GONE
			binding.nativeCpViewHome.visibility = View.VISIBLE
			binding.nativeCpViewHome.showView(activity, "cp_game")
		}
	}

	private fun onCreatedView() {
		if (activity is MainActivity) {
			// mainActivity stays null when the host is any other activity.
			mainActivity = activity as MainActivity
		}
		binding.lifecycleOwner = this
		binding.gameViewModel = viewModel
		binding.tvTitleToolbar.text = getString(R.string.cd_gamification)
		// Spins are reset before any listener can open the lucky wheel.
		checkInSpin()
		// Preloads the rewarded ad so that showAdsReward can find it already loaded.
		activity?.let { AdmobRewardAd.get().load(it) }
		initNativeAd()
	}

	private fun onShowRewarded() {
		activity?.let {
			val point = getRandomRound(300, 100)
			// The point is stored first, then updatePoint is called so the shown total includes
			// it.
			appPreference.plusPoint(point)
			viewModel.updatePoint()
			congratulationsDialog = CongratulationsDialog(it, point).apply { show(true) }
		}
	}

	@SuppressLint("CheckResult")
	private fun setupListener() {
		binding.viewRegister.setOnClickListener {
			context?.let { BillingActivity.start(it) }
		}
		binding.viewLuckyWheel.onClick {
			activity?.let {
				// Both the click and showGameLuckySpin check the flag, because the action may run
				// after the ad, when the state may have changed.
				if (isFragmentEnable) {
					AdsUtils.showAdsInter(
						"it_spin_game",
						it,
						binding.viewAdsLoadingRoot.viewLoading,
						LuckySpinAction(this@GameFragment)
					)
				}
			}
		}
		binding.viewCheckin.onClick {
			// There is no isFragmentEnable check here; showGameCheckin does that check itself.
			activity?.let { it1 ->
				AdsUtils.showAdsInter(
					"it_check_in",
					it1,
					binding.viewAdsLoadingRoot.viewLoading,
					CheckInAction(this@GameFragment)
				)
			}
		}
		binding.viewScratchGame.setOnClickListener {
			context?.let {
				// The scratch game opens only with a connection; otherwise a toast is shown.
				if (DeviceUtil.isConnected(context)) {
					replaceFragment(R.id.scratchFragment)
				} else {
					Toast.makeText(it, it.getString(R.string.no_internet_connection),
						Toast.LENGTH_SHORT
					).show()
				}
			}
		}
		binding.viewWatchVideo.onClick(500) {
			if (isFragmentEnable) {
				showDialogRewardVideo()
			}
		}
	}

	fun showAdsReward() {
		// Hides the spinner that onWatchVideo showed, whatever the outcome.
		binding.viewAdsLoadingRoot.viewLoading.visibility = View.GONE
		if (AdmobRewardAd.get().isLoaded) {
			AdmobRewardAd.get().show { onShowRewarded() }
		} else {
			toast(R.string.all_error_message)
		}
	}

	private fun showDialogRewardVideo() {
		activity?.let {
			if (isFragmentEnable) {
				// Drops any earlier instance so that only one reward dialog is held.
				rewardAdsDialog?.dismiss()
				rewardAdsDialog = RewardAdsDialog(object : RewardAdsDialog.OnListener {
					override fun onWatchVideo() {
						binding.viewAdsLoadingRoot.viewLoading.visibility = View.VISIBLE
						// The spinner stays up for 1.5 s before the ad is attempted.
						binding.viewAdsLoadingRoot.viewLoading.postDelayed({ showAdsReward() }, 1500)
					}
				}).apply {
					show(it.supportFragmentManager, "RewardAdsDialog")
				}
			}
		}
	}

	internal fun showGameCheckin() {
		if (!isFragmentEnable) return
		// Check-in needs the network date to match the device date, unless the test flag bypasses
		// it.
		if (!mFlagValidTime && !appPreference.isTestCheckIn) {
			// The toast is posted to the UI thread, so it also works when the caller is on another
			// thread.
			WorkerThreadHandler.runOnUiThread {
				Toast.makeText(
					activity,
					getString(R.string.game_checkin_wrong_time),
					Toast.LENGTH_LONG
				).show()
			}
		} else {
			activity?.let {
				checkInDialog = CheckInDialog(object : CheckInDialog.Listener {
					override fun updatePoint() {
						// Refreshes the shown points after the dialog changes them.
						viewModel.updatePoint()
					}
				}).apply {
					show(it.supportFragmentManager, "CheckinDialog")
				}
			}
		}
	}

	internal fun showGameLuckySpin() {
		if (appPreference.isTestCheckIn) {
			// In test mode the daily reset is checked again each time the wheel opens.
			NetworkUtils().checkThemeUseTime()
			checkInSpin()
		}
		activity?.let {
			if (isFragmentEnable) {
				isShowDialogLucky = true
				luckyWheelDialog = LuckyWheelDialog(object : LuckyWheelDialog.OnListener {
					override fun onDismiss() {
						viewModel.updatePoint()
					}

					override fun outOfPoint() {
						// Stored so that onDestroy can dismiss it if it is still showing.
						outOfPointDialog = OutOfPointDialog(it)
							.showItemGet()
							.apply {
								show(true)
							}
					}
				}).apply {
					show(it.supportFragmentManager, "LuckyWheelDialog")
				}
			}
		}
	}

	private fun testLuckySpin() {
		binding.luckyWheel.visibility = View.VISIBLE
		// Spins the wheel image a full turn every 500 ms after a 100 ms delay, repeating without
		// end.
		ObjectAnimator.ofFloat(binding.luckyWheel, "rotation", 0f, 360f).apply {
			startDelay = 100
			duration = 500
			interpolator = LinearInterpolator()
			repeatCount = ObjectAnimator.INFINITE
		}.start()
	}

	override fun hideAds() {
		super.hideAds()
		// Also collapses the ad container.
		binding.viewAds.gone()
	}

	override fun getLayoutRes(): Int = R.layout.fragment_game

    override fun initData() = Unit

	override fun initView() {
		// Bindings and spin reset come before the listeners that depend on them.
		onCreatedView()
		setupListener()
	}

	override fun viewModelClass(): Class<GameFragmentViewModel> = GameFragmentViewModel::class.java

	override fun onDestroy() {
		super.onDestroy()
		// The congratulations and out-of-point dialogs are dismissed here only; onPause leaves
		// them up.
		if (congratulationsDialog?.isShowing == true) {
			congratulationsDialog?.dismiss()
		}
		if (outOfPointDialog?.isShowing == true) {
			outOfPointDialog?.dismiss()
		}
	}

	override fun onPause() {
		super.onPause()
		// Cleared first so that any callback arriving while paused shows nothing and leaves its
		// pending flag set.
		isFragmentEnable = false
		if (isShowDialogLucky) {
			luckyWheelDialog?.dismiss()
			isShowDialogLucky = false
		}
		if (isShowDialogCheckIn) {
			checkInDialog?.dismiss()
			isShowDialogCheckIn = false
		}
	}

	@SuppressLint("CheckResult")
	override fun onResume() {
		super.onResume()
		viewModel.updateCurrentPoint()
		isFragmentEnable = true
		// Reopens a dialog whose action ran while the fragment was paused.
		if (isShowDialogCheckIn) {
			showGameCheckin()
		}
		if (isShowDialogLucky) {
			showGameLuckySpin()
		}
		// Ads
		context?.let {
			if (AdsUtils.canShowAds(it, "nt_game")) binding.viewAds.visible() else binding.viewAds.gone()
		}
		// Check in: the network date must match the device date
		TrueTimeRx.build().initializeRx("time.google.com")
			.subscribeOn(Schedulers.io())
			.subscribe({
				val trueTime = it
				val localDateTrueTime = convertToLocalDateViaInstant(trueTime).atStartOfDay()
				if (localDateTrueTime.toEpochSecond(ZoneOffset.UTC) == LocalDate.now().atStartOfDay().toEpochSecond(
						ZoneOffset.UTC)) {
					mFlagValidTime = true
				} else {
					mFlagValidTime = false
					LogUtil.logWarning("error 1")
				}
			}, {
				// Any time-fetch failure blocks check-in, unless the test flag bypasses it.
				LogUtil.logWarning("error")
				mFlagValidTime = false
			})
	}

	override fun onStart() {
		super.onStart()
		// Refreshes the points each time the fragment becomes visible.
		viewModel.updatePoint()
	}
}

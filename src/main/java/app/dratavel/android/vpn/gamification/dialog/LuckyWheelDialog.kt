/*
 * Shows a lucky wheel game in a dialog fragment: the player spends a stored spin count to spin,
 * and the wheel's winning callback adds the landed item's points to the stored balance and total.
 * onCreatedView runs init, which loads the items and spin count, before setupListener, whose
 * handlers read both. At zero spins a tap on spin opens a redeem panel where 3 spins cost 150
 * points or 6 cost 250, and too few points reports outOfPoint and closes the dialog. The spin
 * count lives both in a field and in appPreference.numberSpin, and each change writes both.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.databinding.DialogLuckyWheelBinding
import app.dratavel.android.vpn.gamification.luckywheel.model.LuckyItem
import app.dratavel.android.vpn.gamification.luckywheel.utils.LuckyWheelUtils
import app.dratavel.android.vpn.gamification.luckywheel.view.LuckyWheelView
import app.dratavel.android.vpn.gamification.viewmodel.CheckInViewModel

import java.util.Random

/**
 * The listener is held for the dialog's life, and onDismiss forwards every dismissal to it,
 * including those from tvCancel and from a refused redeem.
 */
class LuckyWheelDialog(private val onListener: OnListener) :
    BaseGamificationDialogFragment<DialogLuckyWheelBinding, CheckInViewModel>(
        LuckyWheelDialogBindingInflater
    ) {
    /**
     * This is the same list passed to the wheel by setData, so the index the wheel reports maps
     * straight onto an item here.
     */
    private lateinit var luckyItems: List<LuckyItem>

    /**
     * Spins left; starts at 0 and is replaced from appPreference.numberSpin in init when a context
     * is present.
     */
    private var spinCount = 0
    private var maxSpinCount = 5

    fun init() {

        luckyItems = LuckyWheelUtils.getListLucky(context)

        binding.apply {

            // Without a context the count stays 0, so the first tap on spin goes straight to the
            // redeem panel.
            if (context != null) {
                spinCount = appPreference.numberSpin
            }

            // spin wheel parameter
            luckyWheel.setData(luckyItems)
            luckyWheel.setRound(5)
            tvSpinCount.text = context?.getString(
                R.string.game_dialog_spin_count,
                spinCount,
            )

            // The redeem labels repeat the costs passed to handleRedeemPoint in setupListener, 3
            // spins for 150 points and 6 for 250, so the two places must change together.
            tvRedeem3Spin.text = context?.getString(
                R.string.dialog_game_bt_redeem_spin,
                3,
                150,
            )

            tvRedeem6Spin.text = context?.getString(
                R.string.dialog_game_bt_redeem_spin,
                6,
                250,
            )
        }
    }

    fun setupListener() {
        binding.apply {
            // With spins left, a tap picks the target segment up front and locks the button at
            // half opacity until luckyRoundWinningItem unlocks it, so taps are ignored while the
            // wheel turns.
            tvSpin.setOnClickListener {
                if (spinCount > 0) {
                    val randomIndex = getRandomIndex(luckyItems.size)
                    luckyWheel.startLuckyWheelWithTargetIndex(randomIndex)
                    luckyWheel.setRound(getRandomRound())
                    tvSpin.alpha = 0.5f
                    tvSpin.isEnabled = false

                    // The spin is charged and saved as soon as it starts, before any result
                    // arrives.
                    spinCount --
                    if( context!= null) {
                        appPreference.numberSpin = spinCount
                    }
                    tvSpinCount.text = context?.getString(
                        R.string.game_dialog_spin_count, spinCount
                    )

                } else {
                    // At zero spins the tap does not spin; it swaps the spin panel for the redeem
                    // panel.
                    viewSpin.isGone = true
                    viewRedeemSpin.isVisible = true
                }
            }

            luckyWheel.setLuckyRoundItemSelectedListener(object :
                LuckyWheelView.LuckyRoundItemSelectedListener {
                override fun luckyRoundWinningItem(index: Int) {
                    // Without a context nothing here runs, so the button stays disabled and no
                    // points are paid.
                    if (context != null) {
                        tvSpin.alpha = 1f
                        tvSpin.isEnabled = true

                        // The reward is the item's value, except that a negative value pays out
                        // the current balance: with 120 points and a -1 item, pointReward is 120,
                        // the balance becomes 240 and the total grows by 120.
                        val item = luckyItems[index]
                        var pointReward = item.value
                        val point = appPreference.point()
                        if (item.value < 0) {
                            pointReward = point
                        }
                        appPreference.setPoint(point + pointReward)
                        appPreference.setPointTotal(appPreference.pointTotal() + pointReward)
                        appendImageTextView(pointReward)
                        viewSpin.isGone = true
                        viewCongratulations.viewCongratulations.isVisible = true
                    }
                }
            })

            // Closing the congratulations panel returns to the spin panel; the spin button was
            // already unlocked by the winning callback.
            viewCongratulations.tvGotIt.setOnClickListener {
                viewCongratulations.viewCongratulations.isGone = true
                viewSpin.isVisible = true
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            viewRedeem3Spin.setOnClickListener {
                handleRedeemPoint(3, 150)
            }

            viewRedeem6Spin.setOnClickListener {
                handleRedeemPoint(6, 250)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun appendImageTextView(coin: Int) {
        binding.viewCongratulations.tvCoin.text = "+$coin"
        binding.viewCongratulations.tvCongratulationDes.text = "+$coin"

        val context = context ?: return
        val firstText = context.getString(R.string.game_dialog_get_coin_des_1, coin)
        val secondText = context.getString(R.string.game_dialog_get_coin_des_2)

        val spannableString = SpannableString(firstText)
        val imageDrawable = ContextCompat.getDrawable(context, R.drawable.ic_coin_game_samll) ?: return

        // Resize the image drawable to match your desired size
        val desiredWidth = context.resources.getDimension(R.dimen.px4).toInt()
        val bitmap = drawableToBitmap(imageDrawable, desiredWidth) ?: return

        val spannableStringBuilder = SpannableStringBuilder(spannableString)
        // This space is the character the ImageSpan covers, from firstText.length to
        // firstText.length + 1; without it the span would have no text to draw over.
        spannableStringBuilder.append(" ")
        spannableStringBuilder.setSpan(
            ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE),
            firstText.length,
            firstText.length + 1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append(". $secondText")
        binding.viewCongratulations.tvCongratulationDes.text = spannableStringBuilder
    }

    // Helper function to convert Drawable to Bitmap
    private fun drawableToBitmap(drawable: Drawable, size: Int): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return Bitmap.createScaledBitmap(bitmap, size, size, false) // Resized bitmap
        }
    }

    private fun getRandomIndex(max: Int): Int {
        // Uniform over 0 until max; luckyItems must not be empty, since nextInt throws for a bound
        // of 0.
        return Random().nextInt(max)
    }

    private fun getRandomRound(): Int {
        // Returns 2 to 5: nextInt(4) gives 0 to 3, plus 2.
        return Random().nextInt(4) + 2
    }

    private fun handleRedeemPoint(redeem: Int, point: Int) {
        if (context == null) return

        // Posted to viewRedeemSpin's queue, so it runs on the main thread after the click returns.
        // With 200 points, redeeming 3 spins for 150 leaves 50 points and adds 3 to both the field
        // and appPreference.numberSpin.
        binding.viewRedeemSpin.post {
            val currentPoint = appPreference.point()

            if (currentPoint >= point) {
                spinCount += redeem
                val remainingPoint = currentPoint - point
                appPreference.setPoint(remainingPoint)
                appPreference.numberSpin = spinCount
            } else {
                // With too few points nothing is charged; the caller is told and the dialog
                // closes.
                onListener.outOfPoint()
                dismiss()
            }

            // These view updates run in both branches.
            binding.viewRedeemSpin.isVisible = false
            binding.viewSpin.isVisible = true
            binding.tvSpinCount.text = context?.getString(R.string.game_dialog_spin_count, spinCount)
        }
    }


    /**
     * onDismiss fires on every dismissal; outOfPoint fires only when a redeem is refused for lack
     * of points, just before the dialog closes.
     */
    interface OnListener {
        fun onDismiss()
        fun outOfPoint()
    }

    /**
     * init must run first, because the listeners read luckyItems, which is lateinit and set only
     * in init.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        init()
        setupListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onListener.onDismiss()
    }

    override fun viewModelClass() = CheckInViewModel::class.java
}

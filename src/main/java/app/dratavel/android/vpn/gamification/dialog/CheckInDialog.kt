/*
 * Shows a seven-day check-in dialog that loads the stored check-ins for yesterday, today and
 * tomorrow, works out which reward day is current, and on a button press awards that day's coins
 * once per day. onCreatedView runs init and then setupListener. Both share mCurrentIndex, isTest
 * and the daysCheckIn list, which is pushed to the adapter again after each change. Days are keyed
 * by the epoch seconds of a midnight read as UTC, or of a shifted test date. A stored check-in's
 * spin holds the coin value, and that value is how a record is matched back to its day.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.database.game.CheckIn
import app.dratavel.android.vpn.databinding.DialogCheckinBinding
import app.dratavel.android.vpn.gamification.adapter.CheckInAdapter
import app.dratavel.android.vpn.gamification.model.CheckInModel
import app.dratavel.android.vpn.gamification.viewmodel.CheckInViewModel

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The listener is told after coins are added to the stored points, so the host can refresh its
 * total.
 */
class CheckInDialog(private val listener: Listener) :
    BaseGamificationDialogFragment<DialogCheckinBinding, CheckInViewModel>(
        DialogCheckinBinding::inflate
    ) {
    /**
     * Set from the preference in init; when true, both the lookup and the claim use getFakeDate
     * instead of today's midnight.
     */
    private var isTest = false
    private val adapter = CheckInAdapter { model, pos ->
    }

    @SuppressLint("SetTextI18n")
    fun appendImageTextView(coin: Int) {
        binding.viewCongratulations.tvCoin.text = "+$coin"
        binding.viewCongratulations.tvCongratulationDes.text = "+$coin"
        context?.also { ctx ->
            val text =
                ctx.getString(R.string.game_dialog_get_coin_des_1, coin)
            binding.viewCongratulations.tvCongratulationDes.text = text

            val text2 =
                ctx.getString(R.string.game_dialog_get_coin_des_2)
            val spannableString = SpannableString(text)

            // Load the drawable
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_coin_game_samll)

            drawable?.let {
                val bitmap =
                    drawableToBitmap(it, ctx.resources.getDimension(R.dimen.px6).toInt())
                bitmap?.let {
                    val builder = SpannableStringBuilder(spannableString)
                    // The appended space is the character the span covers, from text.length to
                    // text.length + 1, so the icon replaces it. With coin 300 the icon sits right
                    // after the formatted 300 sentence.
                    builder.append(" ")
// Add the icon
                    builder.setSpan(
                        ImageSpan(ctx, it, ImageSpan.ALIGN_BASELINE),
                        text.length,
                        text.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(". $text2")
                    binding.viewCongratulations.tvCongratulationDes.text = builder
                }
            }
        }
    }

    private fun drawableToBitmap(drawable: Drawable, widthAndHeight: Int): Bitmap? {
        // A BitmapDrawable is returned at its own size, unscaled. Any other drawable is drawn at
        // its intrinsic size and then scaled to a widthAndHeight square.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return Bitmap.createScaledBitmap(bitmap, widthAndHeight, widthAndHeight, false)
        }
    }


    // Test date: start of the given day shifted by seven hours, read as UTC
    private fun getFakeDate(time: Long = System.currentTimeMillis()): LocalDateTime {
        // Example: in a UTC+7 zone, local midnight is 17:00 UTC the day before. Adding 7 hours
        // gives 00:00 on the same date, which is then read as UTC.
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(time.toStartDate() + 7 * 60 * 60 * 1000),
            ZoneOffset.UTC
        )
    }
    /**
     * Index into daysCheckIn of the day the next claim pays. The checkIns observer moves it, and
     * the claim handler resets it to 0 if it is out of range.
     */
    var mCurrentIndex = 0
    /**
     * Seven rewards, where value also serves as the key compared with a stored spin. A spin of
     * 1000 therefore means the last day of a cycle was claimed.
     */
    private val daysCheckIn = arrayListOf<CheckInModel>(
        CheckInModel(
            100, false, 1
        ),
        CheckInModel(
            200, false, 2
        ),
        CheckInModel(
            300, false, 3
        ),
        CheckInModel(
            500, false, 4
        ),
        CheckInModel(
            600, false, 5
        ),
        CheckInModel(
            700, false, 6
        ),
        CheckInModel(
            1000, false, 7
        ),
    )

    private fun Calendar.toDate(pattern: String = "dd/MM/yyyy"): String {
        // Formats in the device's default time zone, so the date string is the local calendar
        // date.
        val sdf = SimpleDateFormat(pattern, Locale("en", "en"))
        return sdf.format(time)
    }

    /**
     * Deletes every stored check-in and rebuilds the list from the adapter's data with all days
     * unchecked. The first day becomes current.
     */
    private fun resetData() {
        viewModel.deleteAll()
        daysCheckIn.clear()
        daysCheckIn.addAll(adapter.data().map {
            it.isCheck = false
            it
        })
        // Assumes the adapter holds at least one day; an empty list makes this index throw.
        daysCheckIn[0].isCurrentDay = true
        mCurrentIndex = 0
        binding.tvSubTitle.text = getString(R.string.game_chekin_first)

    }

    private fun Long.toCalendar(): Calendar {
        return Calendar.getInstance().let {
            it.timeInMillis = this
            it
        }
    }

    private fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
        return this.toCalendar().toDate(pattern)
    }

    private fun String.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
        return SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)?.time
            ?: 0L
    }

    /**
     * Round-trips through a "dd/MM/yyyy" string to drop the time of day. For example, 14:30 local
     * becomes that day's local midnight in millis.
     */
    private fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
        return this.toDate(pattern).toStartDate(pattern)
    }

    fun init() {
        isTest = appPreference.isTestCheckIn
        mCurrentIndex = 0

        binding.rvDayCheckIn.adapter = adapter
        adapter.setData(daysCheckIn)

        viewModel.viewModelScope.launch {
            var date = if (isTest)
                getFakeDate()
            else LocalDate.now().atStartOfDay()
            // Keys come from LocalDateTime read at UTC, so the same calendar day always maps to
            // the same key whatever the device zone.
            val lastDate = viewModel.getCheckInByDay(date.minusDays(1).toEpochSecond(ZoneOffset.UTC))
            val currentDate = viewModel.getCheckInByDay(date.toEpochSecond(ZoneOffset.UTC))
            var nextDate = viewModel.getCheckInByDay(date.plusDays(1).toEpochSecond(ZoneOffset.UTC))

            // Nothing yesterday and nothing today means the streak is broken or new, so it starts
            // over.
            if (lastDate == null && currentDate == null) {
                resetData()
            } else if (nextDate != null) {
                binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                return@launch
            } else if (lastDate?.spin == 1000 && currentDate == null) {
                resetData()
                adapter.setData(daysCheckIn)
                return@launch
            } else if (currentDate != null) {
                // Today is already claimed: the day whose value equals today's spin is
                // highlighted.
                for (index in daysCheckIn.indices) {
                    if (daysCheckIn[index].value == currentDate.spin) {
                        daysCheckIn[index].isCurrentDay = true
                        break
                    }
                }
                binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                mCurrentIndex++
            } else if (lastDate != null) {
                // Yesterday is claimed but today is not: the day after the matching one becomes
                // current. If the match is the last day, nothing is marked.
                for (index in daysCheckIn.indices) {
                    if (daysCheckIn[index].value == lastDate.spin) {
                        if (daysCheckIn.size > index + 1) {
                            daysCheckIn[index + 1].isCurrentDay = true
                        }
                        break
                    }
                }
            }
            adapter.setData(daysCheckIn)
        }

        viewModel.checkIns.observe(viewLifecycleOwner) {
            // Marks every day whose value is not above the highest stored spin as checked, and
            // points mCurrentIndex at the first day above it. With a max of 300, days 1–3 are
            // checked and the index becomes 3 (value 500). If no day is above the max, the index
            // is left as it was.
            it.maxByOrNull { checkIn -> checkIn.spin }.let {

                // An empty list gives a max of 0, so no day is marked checked.
                var max = it?.spin ?: 0

                for (index in daysCheckIn.indices) {
                    if (daysCheckIn[index].value > max) {
                        mCurrentIndex = index
                        break
                    }
                    daysCheckIn[index].isCheck = true
                }
                adapter.setData(daysCheckIn)
            }
        }
    }


    override fun viewModelClass() = CheckInViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // init must run first; it sets isTest and the adapter that the click handler relies on.
        init()
        setupListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    @SuppressLint("SetTextI18n")
    fun setupListener() {
        binding.btnCheckin.setOnClickListener {
            viewModel.viewModelScope.launch {
                // The date is computed the same way as in init, so the key matches the records
                // that init looked up.
                var currentDate = if (isTest)
                    getFakeDate()
                else LocalDate.now().atStartOfDay()
                val checkIn = viewModel.getCheckInByDay(
                    currentDate.toEpochSecond(ZoneOffset.UTC)
                )
                // The claim goes through only when nothing is stored for today, which stops a
                // second claim on the same day.
                if (checkIn == null) {
                    if (mCurrentIndex < 0 || mCurrentIndex >= daysCheckIn.size) {
                        mCurrentIndex = 0
                    }
                    val coin = daysCheckIn[mCurrentIndex].value

                    // Points are added and the host is notified before the record is inserted.
                    appPreference.plusPoint(
                        coin
                    )
                    listener.updatePoint()

                    viewModel.insertCheckIn(
                        CheckIn(
                            currentDate.toEpochSecond(ZoneOffset.UTC),
                            true, coin
                        )
                    )

                    daysCheckIn[mCurrentIndex].isCheck = true
                    adapter.setData(daysCheckIn)
                    // The congratulation view replaces the main layout; its button then dismisses
                    // the dialog.
                    binding.viewCongratulations.viewCongratulations.visible()
                    binding.llRoot.gone()
                    binding.viewCongratulations.tvCoin.text = "+$coin"
                    appendImageTextView(coin)
                    binding.viewCongratulations.tvGotIt.setOnClickListener {
                        dismiss()
                    }
                } else {
                    // Today already has a record, so no coins are given.
                    Toast.makeText(
                        context,
                        this@CheckInDialog.getString(R.string.game_today_checkin),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Implemented by the host that creates the dialog.
     */
    interface Listener {
        fun updatePoint()
    }
}

/*
 * Runs a three-step change-PIN flow on a numeric keypad: check the current PIN, take a new one,
 * then confirm it. Key presses append to or trim the view model's passWord LiveData, capped at
 * four characters, and its observer passes each full entry to handleChangePass. That method
 * branches on the view model's statusChangePass (0, 1, 2) and clears passWord before the next
 * step. A mismatch clears the entry, shows a wrong-PIN label that a main-thread Handler hides
 * after 2000 ms, and shakes the PIN view. A confirmed match stores the new PIN Base64-encoded
 * through PreEncrypted and leaves the screen through onBack.
 */
package app.dratavel.android.vpn.vault.password

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.toBase64
import app.dratavel.android.vpn.databinding.FragmentSetPinBinding
import app.dratavel.android.vpn.vault.BaseFragmentVault
import app.dratavel.android.vpn.vault.utils.PreEncrypted

class RePasswordFragment : BaseFragmentVault<FragmentSetPinBinding, PasswordViewModel>() {
    /**
     * Bound to the main looper so the posted runnable can change views; onStop removes any pending
     * post.
     */
    private val handleHideWrong: Handler = Handler(Looper.getMainLooper())

    private val runnableHideWrong = Runnable {
        binding.tvWrongPin.visibility = View.GONE
    }
    override fun getLayoutRes(): Int {
        return R.layout.fragment_set_pin
    }

    override fun viewModelClass(): Class<PasswordViewModel> {
        return PasswordViewModel::class.java
    }

    override fun initView() {
        // The view model must be assigned here, before setUpListener and setUpObserve, because
        // both read viewModel.
        viewModel = ViewModelProvider(this)[viewModelClass()]
        binding.tvTitleToolbar.text = getString(R.string.modify_pin)
        binding.tvTitle.text = getString(R.string.enter_current_pin)
        setUpListener()
        setUpObserve()
        setUpBackPress()
    }

    override fun initData() {
    }

    private fun setUpListener() {
        binding.apply {
            // Gives the layout the view model, and lifecycleOwner lets data-bound views follow its
            // LiveData.
            passWordViewModel = viewModel
            lifecycleOwner = this@RePasswordFragment
            ivBack.setOnClickListener {
                onBack()
            }
            viewKeyboard.nbkNumberZero.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber1.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber2.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber3.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber4.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber5.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber6.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber7.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber8.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumber9.setOnClickListener(onClickKeyboard)
            viewKeyboard.nbkNumberDelete.setOnClickListener(onClickKeyboard)
        }
    }

    private fun setUpObserve() {
        // A full four-digit PIN advances the change-PIN flow
        viewModel.passWord.observe(viewLifecycleOwner) { passWord ->
            if (passWord.length >= 4) {
                handleChangePass(passWord)
            }
        }
    }

    private fun handleChangePass(passWord: String) {
        // Worked path: "1234" equal to passValid moves the step to 1, "5678" is kept as newPass
        // and moves it to 2, and "5678" again saves it. A confirmation of "5679" stays at step 2
        // and shows the wrong-PIN message.
        when (viewModel.statusChangePass) {
            0 -> {
                if (passWord == viewModel.passValid) {
                    viewModel.statusChangePass = 1
                    // Clearing passWord empties the keypad for the next step; the observer fires
                    // again with "", which is shorter than 4, so nothing else happens.
                    viewModel.passWord.value = ""
                    binding.tvTitle.text = getString(R.string.enter_new_pin)
                } else {
                    handleWrongPass()
                }
            }
            1 -> {
                viewModel.newPass = passWord
                viewModel.passWord.value = ""
                viewModel.statusChangePass = 2
                binding.tvTitle.text = getString(R.string.confirm_new_pin)
            }
            2 -> {
                if (passWord == viewModel.newPass) {
                    // Saving needs a context; with none, nothing is stored and onBack still runs.
                    context?.let {
                        PreEncrypted.get(it).pass = passWord.toBase64()
                    }
                    onBack()
                } else {
                    handleWrongPass()
                }
            }
        }
    }

    private fun handleWrongPass() {
        viewModel.passWord.value = ""
        showWrongPin()
        context?.let {
            val shake: Animation =
                AnimationUtils.loadAnimation(it, R.anim.view_shake)
            binding.viewPassWord.startAnimation(shake) // starts animation
        }
    }

    private fun showWrongPin() {
        binding.tvWrongPin.visibility = View.VISIBLE
        // Removing the earlier post first restarts the 2000 ms timer, so repeated wrong entries
        // keep the label up until 2 s after the last one.
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    private fun clickKeyboardDelete() {
        val currentValue: String? = viewModel.passWord.value
        // A null value leaves passWord unchanged; on an empty string dropLast(1) gives "" again.
        if (currentValue != null) {
            viewModel.passWord.value = currentValue.dropLast(1)
        }
    }


    /**
     * Maps each keypad button id to its digit or to delete; any other id does nothing.
     */
    private val onClickKeyboard = View.OnClickListener {
        when (it.id) {
            R.id.nbk_number1 -> {
                clickKeyboardNumber("1")
            }
            R.id.nbk_number2 -> {
                clickKeyboardNumber("2")
            }
            R.id.nbk_number3 -> {
                clickKeyboardNumber("3")
            }
            R.id.nbk_number4 -> {
                clickKeyboardNumber("4")
            }
            R.id.nbk_number5 -> {
                clickKeyboardNumber("5")
            }
            R.id.nbk_number6 -> {
                clickKeyboardNumber("6")
            }
            R.id.nbk_number7 -> {
                clickKeyboardNumber("7")
            }
            R.id.nbk_number8 -> {
                clickKeyboardNumber("8")
            }
            R.id.nbk_number9 -> {
                clickKeyboardNumber("9")
            }
            R.id.nbk_number_zero -> {
                clickKeyboardNumber("0")
            }
            R.id.nbk_number_delete -> {
                clickKeyboardDelete()
            }
        }
    }

    private fun clickKeyboardNumber(number: String) {
        val currentValue: String? = viewModel.passWord.value
        // Caps the entry at four characters: a fifth press on "1234" is ignored, so the observer
        // never sees more than four.
        if (currentValue != null && currentValue.length < 4) {
            viewModel.passWord.value = currentValue + number
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending hide so the runnable does not touch binding after the fragment stops.
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }

    private fun setUpBackPress() {
        // The callback is tied to this fragment's lifecycle and sends system back to the same
        // onBack as the toolbar arrow.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
    }
}

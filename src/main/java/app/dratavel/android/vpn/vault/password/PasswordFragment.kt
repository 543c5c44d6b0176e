/*
 * Runs a four-digit PIN screen for the private vault. It has two modes, picked by whether the view
 * model's passValid is empty: set a new PIN plus a confirmed email, or enter the existing PIN.
 * Keypad taps build up the view model's passWord LiveData, and the observer in setUpObserve acts
 * once four digits are reached: it opens the private folder, counts a wrong attempt, or reveals
 * the email panel. The email panel asks for the address twice, then stores the Base64-encoded PIN
 * and email in PreEncrypted. After two wrong PINs, a forgot-PIN path checks the typed email
 * against viewModel.email and asks the view model to send a mail, whose result shows a dialog.
 */
package app.dratavel.android.vpn.vault.password

import android.accounts.AccountManager
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.emailHide
import app.dratavel.android.vpn.app.ext.toBase64
import app.dratavel.android.vpn.databinding.FragmentSetPinBinding
import app.dratavel.android.vpn.vault.BaseFragmentVault
import app.dratavel.android.vpn.vault.dialog.FilePrivateDialog
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import com.google.android.gms.common.AccountPicker
import java.util.regex.Pattern

class PasswordFragment : BaseFragmentVault<FragmentSetPinBinding, PasswordViewModel>() {
    private var folderLockDialog: FilePrivateDialog? = null
    /**
     * Android's platform address pattern, used by isValidEmail, which requires the whole text to
     * match.
     */
    private val EMAIL_ADDRESS: Pattern =
        Patterns.EMAIL_ADDRESS

    /**
     * Bound to the main looper so the hide runnable touches views on the UI thread; onStop removes
     * any pending run.
     */
    private val handleHideWrong = Handler(Looper.getMainLooper())
    /**
     * Hides the wrong-PIN message; showWrongPin posts it with a 2000 ms delay.
     */
    private val runnableHideWrong = Runnable {
        binding.tvWrongPin.visibility = View.GONE
        val pattern = Patterns.EMAIL_ADDRESS
    }

    override fun getLayoutRes() = R.layout.fragment_set_pin

    override fun initData() {
    }

    override fun initView() {

        // Must be assigned before the mode check below and before setUpListener binds it to the
        // layout, since both read viewModel.
        viewModel = ViewModelProvider(this)[PasswordViewModel::class.java]

        // An empty passValid selects set-PIN titles; otherwise the screen asks for the existing
        // PIN.
        if (viewModel.passValid == "") {
            binding.tvTitleToolbar.text = getString(R.string.set_pin)
            binding.tvTitle.text = getString(R.string.set_pin)
        } else {
            binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
            binding.tvTitle.text = getString(R.string.enter_your_pin)
        }

        // If the fragment has no context here, folderLockDialog stays null and showDialogSendEmail
        // creates it later.
        context?.let {
            folderLockDialog = FilePrivateDialog(it)
            binding.viewSetEmail.viewEdtEmail.setEndIconTintList(
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.white)))
        }

        setUpListener()
        setUpObserve()
    }

    /**
     * One listener shared by all eleven keypad buttons, dispatching on view id: ten append their
     * digit, the delete key trims one.
     */
    private val onClickKeyboard = View.OnClickListener { view ->
        when (view.id) {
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

            R.id.nbk_number_delete -> {
                clickKeyboardDelete()
            }

            R.id.nbk_number_zero -> {
                clickKeyboardNumber("0")
            }
        }
    }

    private fun clickKeyboardDelete() {
        // A null value is left alone; on an empty string dropLast returns empty, so deleting never
        // fails.
        viewModel.passWord.value?.let {
            viewModel.passWord.value = it.dropLast(1)
        }
    }

    private fun clickKeyboardNumber(number: String) {
        viewModel.passWord.value?.let {
            // Caps the entry at four characters, e.g. "123" plus "4" gives "1234" and fires the
            // observer, while a fifth tap leaves "1234" unchanged.
            if (it.length < 4) {
                viewModel.passWord.value = it + number
            }
        }
    }

    private fun setUpListener() {
        binding.apply {
            setPassWordViewModel(viewModel)
            // Lets data-binding expressions in the layout observe the view model's LiveData.
            lifecycleOwner = this@PasswordFragment
            ivBack.setOnClickListener {
                onBack()
            }
            viewKeyboard.apply {
                nbkNumberZero.setOnClickListener(onClickKeyboard)
                nbkNumber1.setOnClickListener(onClickKeyboard)
                nbkNumber2.setOnClickListener(onClickKeyboard)
                nbkNumber3.setOnClickListener(onClickKeyboard)
                nbkNumber4.setOnClickListener(onClickKeyboard)
                nbkNumber5.setOnClickListener(onClickKeyboard)
                nbkNumber6.setOnClickListener(onClickKeyboard)
                nbkNumber7.setOnClickListener(onClickKeyboard)
                nbkNumber8.setOnClickListener(onClickKeyboard)
                nbkNumber9.setOnClickListener(onClickKeyboard)
                nbkNumberDelete.setOnClickListener(onClickKeyboard)
            }
            viewSetEmail.apply {
                // tvNext has three roles, checked in this order: confirm the second email entry,
                // retrieve the PIN when checkTimeSend allows it, or submit the first entry by
                // simulating IME done so the same validation runs.
                tvNext.setOnClickListener {
                    if (isInputAgain) {
                        handleInputAgain()
                    } else if (viewModel.isForgotPIN) {
                        if (viewModel.checkTimeSend()) {
                            handleForgotPIN()
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.des_send_emali_multi),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        edtEmail.onEditorAction(EditorInfo.IME_ACTION_DONE)
                    }
                }
                viewEdtEmail.setEndIconOnClickListener {
                    edtEmail.setText("")
                }
                edtEmail.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewEdtEmail.error = null
                    }
                }
                // Reacts to the IME done action or a hardware Enter key-down and always returns
                // true, consuming the event. A valid first entry switches the panel into its
                // "input again" state and clears the field for the second entry.
                edtEmail.setOnEditorActionListener { _, actionId, event ->
                    if (
                        actionId == EditorInfo.IME_ACTION_DONE
                        ||
                        (event != null
                                && event.action == KeyEvent.ACTION_DOWN
                                && event.keyCode == KeyEvent.KEYCODE_ENTER)
                    ) {
                        if (!isValidEmail(edtEmail.text.toString())) {
                            viewEdtEmail.error = getString(R.string.error_input_email2)
                        } else {
                            handleInputAgain()
                            // Keeps the first entry so handleInputAgain can compare the second
                            // entry against it.
                            viewModel.email = edtEmail.text.toString()
                            hideSoftKeyboard()
                            edtEmail.clearFocus()
                            viewEdtEmail.clearFocus()
                            tvPasswordTitle.visibility = View.GONE
                            tvPassword.visibility = View.GONE
                            tvTitleEmail.text = getString(R.string.input_email_again)
                            // From here on, tvNext routes to handleInputAgain instead of
                            // re-validating.
                            isInputAgain = true
                            viewEdtEmail.error = null
                            tvNext.text = getString(R.string.done)
                            edtEmail.setText("")
                            tvAutoImPut.visibility = View.GONE
                        }
                    }
                    true
                }
                edtEmail.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Any edit clears a shown error.
                    override fun afterTextChanged(s: Editable?) {
                        viewEdtEmail.error = null
                    }

                })
                tvAutoImPut.setOnClickListener {
                    showDialogAccount()
                }
            }

            tvForgotPin.setOnClickListener {
                setUpForgotPin()
            }


        }
    }

    private fun isValidEmail(text: CharSequence?): Boolean {
        // Null or empty text is rejected before the regex runs; matches() needs the full string to
        // be an address.
        return !text.isNullOrEmpty() && EMAIL_ADDRESS.matcher(text).matches()
    }

    /**
     * Reuses the email panel for recovery and shows the stored address masked by emailHide.
     * Setting isForgotPIN makes tvNext call handleForgotPIN.
     */
    private fun setUpForgotPin() {
        binding.viewSetEmail.apply {
            root.visibility = View.VISIBLE
            tvPassword.visibility = View.GONE
            tvEmailForgot.visibility = View.VISIBLE
            tvAutoImPut.visibility = View.GONE
            tvNext.visibility = View.VISIBLE
            tvTitleEmail.visibility = View.VISIBLE
            tvPasswordTitle.visibility = View.VISIBLE
            tvPasswordTitle.text = getString(R.string.all_forgot_pin)
            tvTitleEmail.text = getString(R.string.des_forgot_pin)
            tvNext.text = getString(R.string.all_retrieve)
            tvEmailForgot.text = viewModel.email.emailHide()
            binding.tvTitleToolbar.text = getString(R.string.all_forgot_pin)
            viewModel.isForgotPIN = true
        }
    }

    private fun handleForgotPIN() {
        // An exact, case-sensitive string comparison with the stored email. On a match, the
        // loading view stays visible until the resultSendEmail observer hides it.
        if (binding.viewSetEmail.edtEmail.text.toString() == viewModel.email) {
            viewModel.sendEmail()
            binding.viewSetEmail.viewLoadingEmail.visibility = View.VISIBLE
        } else {
            // A single-space error puts the field into its error state with no visible message
            // text; the toast carries the message.
            binding.viewSetEmail.viewEdtEmail.error = " "
            showError(true)
            Toast.makeText(context, getString(R.string.des_wrong_email), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * False during the first email entry and true once it is accepted; both tvNext and
     * handleInputAgain read it.
     */
    private var isInputAgain = false

    private fun handleInputAgain() {
        // Outside the second pass this does nothing.
        if (isInputAgain) {
            if (viewModel.email == binding.viewSetEmail.edtEmail.text.toString()) {
                context?.let {
                    // Both values are Base64-encoded before storage; orEmpty stores an empty
                    // string if passWord holds null. After the email is written, the screen moves
                    // to the private folder.
                    PreEncrypted.get(it).pass =
                        viewModel.passWord.value?.toBase64().orEmpty()
                    PreEncrypted.get(it).email =
                        binding.viewSetEmail.edtEmail.text.toString().toBase64()
                    replaceFragment(R.id.privateFolderFragment, null, false)
                }
            } else {
                binding.viewSetEmail.viewEdtEmail.error =
                    getString(R.string.error_input_email)
            }

        }
    }

    private fun setUpObserve() {
        viewModel.apply {
            // Fires on every change, including resets to "". Any length under four hides the email
            // panel, so deleting a digit in set-PIN mode hides it again.
            passWord.observe(viewLifecycleOwner) {
                if (it.length >= 4) {
                    if (viewModel.passValid != "") {
                        // Plain string comparison between the typed digits and passValid.
                        if (it == passValid) {
                            replaceFragment(R.id.privateFolderFragment, null, false)
                        } else {
                            handleWrongPass()
                            // The counter lives in the view model, so it is not reset when the
                            // fragment's view is rebuilt.
                            viewModel.countWrongPass++
                            if (viewModel.countWrongPass >= 2) {
                                binding.tvForgotPin.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.viewSetEmail.root.visibility = View.VISIBLE
                        binding.viewSetEmail.edtEmail.requestFocus()
                        binding.viewSetEmail.tvPassword.text = it
                        binding.tvTitleToolbar.text = getString(R.string.set_email)
                        showSoftKeyboard(binding.root)
                    }
                } else {
                    binding.viewSetEmail.root.visibility = View.GONE
                }
            }
            // Any result other than "send_email_fail" counts as success and increments
            // appPreference.numberTimeSendEmailInToDay before the dialog is shown.
            resultSendEmail.observe(viewLifecycleOwner) {
                binding.viewSetEmail.viewLoadingEmail.visibility = View.GONE
                if (it != "send_email_fail") {
                    appPreference.numberTimeSendEmailInToDay++
                }
                showDialogSendEmail(it != "send_email_fail")
            }
        }
    }

    private fun handleWrongPass() {
        // Clearing passWord re-triggers the observer with length 0, which keeps the email panel
        // hidden and readies the keypad for a new try.
        viewModel.passWord.value = ""
        showWrongPin()
        context?.let {
            val animation = AnimationUtils.loadAnimation(it, R.anim.view_shake)
            binding.viewPassWord.startAnimation(animation)
        }
    }

    override fun viewModelClass(): Class<PasswordViewModel> {
        return PasswordViewModel::class.java
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
        // Stops a pending hide from running while the fragment is stopped.
        handleHideWrong.removeCallbacks(runnableHideWrong)
    }

    /**
     * Registered in a property initializer, so it exists during fragment creation as the Activity
     * Result API requires. The picked account name only fills the email field; the user must still
     * confirm it.
     */
    private val startActivityAccount = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val accountName = it.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            if (accountName == null) {
                Toast.makeText(
                    context,
                    getString(R.string.error_get_email),
                    Toast.LENGTH_SHORT
                ).show()
                return@registerForActivityResult
            }
            binding.viewSetEmail.edtEmail.setText(accountName)
            context?.let {
            }
        }
    }

    private fun showDialogAccount() {
        hideSoftKeyboard()
        binding.viewSetEmail.edtEmail.clearFocus()
        binding.viewSetEmail.viewEdtEmail.clearFocus()
        // The chooser lists only accounts of type "com.google".
        val intent = AccountPicker.newChooseAccountIntent(
            AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(listOf("com.google"))
                .setTitleOverrideText(getString(R.string.title_account_google))
                .build()
        )
        startActivityAccount.launch(intent)
    }

    private fun showWrongPin() {
        binding.tvWrongPin.visibility = View.VISIBLE
        // Removing before posting restarts the 2000 ms timer, e.g. wrong PINs at 0 ms and 1500 ms
        // hide the message at 3500 ms.
        handleHideWrong.removeCallbacks(runnableHideWrong)
        handleHideWrong.postDelayed(runnableHideWrong, 2000)
    }

    private fun showDialogSendEmail(isSuccess: Boolean) {
        // Lazy creation covers the case where initView ran without a context.
        if (folderLockDialog == null) {
            context?.let {
                folderLockDialog = FilePrivateDialog(it)
            }
        }
        folderLockDialog?.apply {
            setTextButtonConfirm(getString(R.string.ok))
            hideButtonCancel()
            // On success, confirming navigates back; on failure, the confirm handler does nothing
            // further.
            if (isSuccess) {
                setTile(getString(R.string.notification_send_email_susccess))
                setDes(getString(R.string.notification_send_email_susccess_des))
                handleConfirm {
                    onBack()
                }
            } else {
                setTile(getString(R.string.notification_send_email_fail))
                setDes(getString(R.string.notification_send_email_fail_des))
                handleConfirm {}
            }
            show()
        }

    }

    /**
     * Only the error case changes the stroke color; passing false leaves the box as it is.
     */
    private fun showError(isError: Boolean) {
        binding.viewSetEmail.apply {
            if (isError) {
                viewEdtEmail.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cool_blue
                    )
                )
            }
        }
    }

}

/*
 * A base Fragment for data-binding screens without a view model. It inflates its binding once,
 * runs the subclass's setup hooks in onViewCreated, and offers shared helpers for navigation,
 * dialogs, toasts, the soft keyboard, connectivity checks, rating and native ads. The binding is
 * kept across view recreation, so onCreateView reuses it, and the created flag stops the
 * keyboard-hiding touch listeners from being installed a second time. Subclasses supply
 * getLayoutRes, initView and initData. Helpers that call requireContext, requireActivity or
 * findNavController need the fragment to be attached.
 */
package app.dratavel.android.vpn.app.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.config.AdsInventoryManager
import app.dratavel.android.vpn.ads.cp.ExpandNativeCPView
import app.dratavel.android.vpn.ads.interstitialAd.ShowAdsListener
import app.dratavel.android.vpn.ads.nativeads.expand.AdNative
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.utils.AdsUtils

import com.syvifen.rating.RateBottomDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

abstract class BaseFragmentNoneVM<V : ViewDataBinding> : Fragment() {
    /**
     * Set true after the first onViewCreated finishes and never reset, so it stays true even when
     * the view is rebuilt from the back stack.
     */
    private var created = false
    fun isCreate() = created
    /**
     * Assigned once in onCreateView and kept afterwards; reading it before the first onCreateView
     * throws.
     */
    lateinit var binding: V
    /**
     * Holds the last toast so a new message cancels it instead of queueing behind it.
     */
    private var toast: Toast? = null
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    /**
     * Built on the first showLoading or hideLoading call with the context at that moment; calling
     * either before the fragment is attached throws.
     */
    private val mProgressDialog by lazy { ProgressDialog(requireContext()) }
    abstract fun getLayoutRes(): Int

    /**
     * Subclasses can override this to false to skip the keyboard-hiding listeners; it is read only
     * while setupUI runs on the first view creation.
     */
    open var autoHideKeyboard = true

    open fun hideAds() {}

    /**
     * Registers on the activity's fragment manager, so a result sent through setFragmentResult
     * from any fragment of the same activity reaches it; it needs the view lifecycle, so call it
     * only after onCreateView.
     */
    open fun listenFragmentResult(key: String, action: (data: Bundle) -> Unit) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            key, viewLifecycleOwner
        ) { _, bundle -> action(bundle) }
    }

    abstract fun initView()
    abstract fun initData()


    private var backJob: Job? = null

    fun onBack() {
        // Waits until the fragment is resumed before navigating up once; a repeated call replaces
        // the pending one.
        backJob?.cancel()
        backJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavControllerSafely()?.navigateUp()
                // Cancelling the outer launch job, not just this block, is what stops
                // repeatOnLifecycle from running the block again after the next pause and resume.
                this@launch.cancel()
            }
        }
    }

    /**
     * Unlike onBack, navigates at once whatever the lifecycle state, and does nothing when the
     * fragment is detached.
     */
    fun navigateUpNow() {
        findNavControllerSafely()?.navigateUp()
    }

    /**
     * Returns null for a fragment that is not added, where findNavController would throw.
     */
    private fun Fragment.findNavControllerSafely(): NavController? {
        return if (isAdded) findNavController() else null
    }

    val storeUrl = "https://play.google.com/store/apps/details?id="

    private fun navigateToCHPlay(packageName: String) {
        // The package name is appended to the store listing prefix to form the app's details page
        // address.
        val url = "${storeUrl}${packageName}"
        val chPlay = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(chPlay)
    }

    open fun initView(view: View) {}

    /**
     * The tag defaults to the dialog's simple class name; the dialog goes on this fragment's child
     * fragment manager, and nothing happens when this fragment is not added or the dialog is null.
     */
    fun <T : AppCompatDialogFragment> openDialogFragment(
        fragment: T?,
        tag: String? = fragment?.javaClass?.simpleName,
        bundle: Bundle? = null,
    ) {
        if (isAdded) {
            // Overwrites any arguments already set on the dialog, with null when no bundle is
            // passed.
            fragment?.arguments = bundle
            fragment?.show(childFragmentManager, tag)
        }
    }

    fun popFragment(@IdRes id: Int, inclusive: Boolean = false) {
        findNavController().popBackStack(id, inclusive)
    }

    /**
     * With inclusive, the current destination is popped as the new one is pushed, so back skips
     * it; replacing A with B on a stack of [A] leaves [B].
     */
    fun replaceFragment(@IdRes id: Int, bundle: Bundle? = null, inclusive: Boolean = false) {
        val builder = NavOptions.Builder()
        if (inclusive) {
            val currentId = findNavController().currentDestination
            builder.setPopUpTo(currentId?.id ?: -1, true)
        }
        val options = builder.build()
        findNavController().navigate(id, bundle, options)
    }

    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        // Sends through the activity's fragment manager to match listenFragmentResult; does
        // nothing when detached.
        activity?.supportFragmentManager?.setFragmentResult(key, bundle)
    }

    /**
     * Not cancelable, so the back key cannot close it and only hideLoading does; the transparent
     * window background leaves just the progress layout visible.
     */
    class ProgressDialog(context: Context) : Dialog(context) {
        init {
            this.setCancelable(false)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(R.layout.progress_circle)
            this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    // Hides the soft keyboard when any view other than a text field is touched.
    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {
        // Text fields are skipped so touching them keeps the keyboard up; returning false lets the
        // touch continue to the view's own handling.
        if (view !is EditText && autoHideKeyboard) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }
        // Recurses through every descendant, so nested containers get the listener too.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }


    fun showLoading() {
        // The isShowing check keeps repeated calls from showing or dismissing twice.
        if (!mProgressDialog.isShowing) {
            mProgressDialog.show()
        }
    }

    fun hideLoading() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        activity?.currentFocus?.let {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, 0
            )
        }
    }

    fun showSoftKeyboard(view: View) {
        // If the context is null the cast throws, and that is caught here and only printed.
        try {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An Int is treated as a string resource id, as in toast(R.string.yes); any other type, null,
     * or text that resolves to empty shows nothing.
     */
    fun toast(message: Any?) {
        if (message == null) return
        val msg = when (message) {
            is Int -> getString(message)
            is String -> message
            else -> ""
        }
        if (msg.isEmpty()) return
        context?.let {
            toast?.cancel()
            toast = Toast.makeText(it, msg, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * Reuses the disconnect layout with its divider and ad slot hidden; each button dismisses the
     * sheet before running its action, and with no noAction the cancel button only closes it.
     */
    fun showBottomDialog(
        yesAction: () -> Unit,
        noAction: (() -> Unit)? = null,
        message: Int = R.string.msg_sever_busy,
        yesTitle: Int = R.string.yes,
        noTitle: Int = R.string.no,
    ) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_disconnect, null, false)

        dialog.setContentView(view)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvDisconnect = view.findViewById<TextView>(R.id.tvDisconnect)
        val layoutAdsDisconnect = view.findViewById<FrameLayout>(R.id.layoutAdsDisconnect)
        val lineDisconnect = view.findViewById<View>(R.id.lineDisconnect)
        lineDisconnect.visibility = View.GONE
        layoutAdsDisconnect.visibility = View.GONE


        tvTitle.text = getString(message)
        tvCancel.text = getString(noTitle)
        tvDisconnect.text = getString(yesTitle)

        dialog.create()

        tvCancel.onClick {
            dialog.dismiss()
            noAction?.invoke()
        }
        tvDisconnect.onClick {
            dialog.dismiss()
            yesAction()
        }
        dialog.show()
    }

    /**
     * Same flow as showBottomDialog, but with the busy layout, which has no divider or ad slot to
     * hide.
     */
    fun showBottomDialogBusy(
        yesAction: () -> Unit,
        noAction: (() -> Unit)? = null,
        message: Int = R.string.msg_sever_busy,
        yesTitle: Int = R.string.yes,
        noTitle: Int = R.string.no,
    ) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_busy, null, false)

        dialog.setContentView(view)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvDisconnect = view.findViewById<TextView>(R.id.tvDisconnect)

        tvTitle.text = getString(message)
        tvCancel.text = getString(noTitle)
        tvDisconnect.text = getString(yesTitle)

        dialog.create()

        tvCancel.onClick {
            dialog.dismiss()
            noAction?.invoke()
        }
        tvDisconnect.onClick {
            dialog.dismiss()
            yesAction()
        }
        dialog.show()
    }

    /**
     * A rating below 4 stars opens email feedback; 4 or more sets isRate and opens the store page,
     * so 3.5 goes to email and 4.0 goes to the store.
     */
    fun showDialogRate() {
        val dialog = RateBottomDialog()
        val packageName = requireActivity().packageName

        dialog.setClickListener(object : RateBottomDialog.OnActionClickListener {
            override fun onSubmit(numberStarRate: Float) {

                if (numberStarRate < 4.0f) {
                    sendFeedbackToEmail()
                } else {
                    appPreference.isRate = true
                    navigateToCHPlay(packageName)
                }
            }

            override fun onNotNow() {
            }
        })
        dialog.enableCloseWhenClickOutside(true)
            .show(requireActivity().supportFragmentManager, "bottom_rating")
    }

    /**
     * ACTION_SENDTO with mailto data limits the choice to email apps; when none can handle it, the
     * thrown exception becomes an error toast.
     */
    fun sendFeedbackToEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            toast(R.string.error_message)
        }
    }

    /**
     * Returns false when detached; on M and later it returns true when the active network has a
     * Wi-Fi, cellular, Ethernet or Bluetooth transport, or is validated, and older versions fall
     * back to NetworkInfo.isConnected.
     */
    fun isNetworkAvailable(): Boolean {
        val context = this.context ?: return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun showNative(
        placementNative: String,
        placementBanner: String,
        campaignPlace: String,
        viewNative: ViewGroup,
        viewCp: ExpandNativeCPView
    ) {
        val activity = activity
        // Nothing is shown when ads are not allowed for this placement or when the banner
        // placement is active, so the two placements never both come from here.
        if (activity != null && AdsUtils.canShowAds(activity, placementNative)) {
            if (AdsInventoryManager.get().getAdsPlacement(placementBanner).isActive) {
                return
            }
            AdNative.INSTANCE.show(activity, viewNative, placementNative) { code ->
                if (code == ShowAdsListener.CodeType.FAIL) {
                    viewCp.visibility = View.VISIBLE
                    // On native failure, viewCp is added with MATCH_PARENT in both directions so
                    // it fills the native container.
                    viewNative.addView(viewCp, ViewGroup.LayoutParams(-1, -1))
                    viewCp.showView(this.activity, campaignPlace, viewNative)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeping the first binding means a fragment returning from the back stack gets the same
        // views, with their state, instead of a fresh inflation.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this

        // Reused views still hold their touch listeners, so the tree is walked only on the first
        // creation.
        if (!created) {
            setupUI(view)
        }
        // These hooks run on every view creation in this order; created is set afterwards, so
        // isCreate() is false during the first run.
        initView(view)
        initView()
        initData()
        created = true
    }
}

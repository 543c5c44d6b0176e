/*
 * Bottom-sheet base dialog that lists found videos, lets the user rename or download the selected
 * one, and shows a native ad slot. A subclass supplies the binding factory, exposes the concrete
 * views through abstract properties and implements the action hooks. onViewCreated wires things in
 * order: ads, then listeners, then data. The videos list and previousVideoSelected are shared
 * state that the click handlers read. The download lambda must be assigned before a download can
 * go through. When the sheet is shown, it is stretched to full height and expanded.
 */
package app.dratavel.android.vpn.browser.browertab.videoFound

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.ads.cp.SmallNativeCPView
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.app.utils.replaceCharacterSpecial
import app.dratavel.android.vpn.browser.model.VideoItem
import app.dratavel.android.vpn.databinding.DialogRenameBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obroria.channelmanager.nativead.NativeAdView

abstract class BaseVideoFoundDialog<V : ViewBinding>(
    bindingFactory: (LayoutInflater) -> V
) : BottomSheetDialogFragment() {


    /**
     * When empty, setupData shows the no-resource layout. The rename flow uses this list to find
     * the selected item's index.
     */
    var videos = arrayListOf<VideoItem>()
    /**
     * This runs after actionDownload. If it is still unassigned at that point, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var download: (VideoItem) -> Unit
    /**
     * If this is null or already downloaded, both rename and download are refused with a toast.
     */
    var previousVideoSelected: VideoItem? = null

    var isFirstTimeShow = false
    /**
     * Saved in onCreateView and used as the parent for the rename layout's layout params.
     */
    var container: ViewGroup? = null
    abstract fun actionDownload(videoItem: VideoItem)
    abstract fun actionRename(newName: String, index: Int)
    abstract fun actionCloseDialog()

    abstract val nativeAdViewVideoFound: NativeAdView

    abstract val layoutNoResourceBrowser: LinearLayout
    abstract val layoutResourceFound: LinearLayout
    abstract val ivCloseLayoutVideoFound: View
    abstract val tvRenameVideoFound: View
    abstract val tvDownloadVideoFound: View
    abstract val viewNativeCPVideoFound: SmallNativeCPView
    abstract val viewLoading: ConstraintLayout
    abstract val layoutNativeVideoFound: FrameLayout


    /**
     * The binding is built on first access from the fragment's layoutInflater. onCreateView
     * returns its root as the fragment's view.
     */
    val binding: V by lazy { bindingFactory(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the BottomSheetDialog with
        // this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container can only be found once the dialog is showing. If it is missing,
            // the default height and state stay.
            setOnShowListener {
                val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is ignored; the binding root is always the view.
        super.onCreateView(inflater, container, savedInstanceState)
        this@BaseVideoFoundDialog.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the sheet. The close icon handler is the way
        // out.
        this.isCancelable = false
        showNativeAds()
        setupListener()
        setupData()
    }

    open fun setupData() {
        if (videos.isEmpty()) {
            layoutResourceFound.visibility = View.GONE
            layoutNoResourceBrowser.visibility = View.VISIBLE
        } else {
            layoutResourceFound.visibility = View.VISIBLE
            layoutNoResourceBrowser.visibility = View.GONE
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun setupListener() {
        ivCloseLayoutVideoFound.setOnClickListener {
            actionCloseDialog()
            // This hides the dialog window and leaves the fragment in place.
            dialog?.hide()
        }
        tvRenameVideoFound.setOnClickListener {
            // Renaming needs a selected video that has not been downloaded yet.
            if (previousVideoSelected == null || previousVideoSelected?.isDownLoaded == true) {
                activity?.let {
                    Toast.makeText(it, R.string.choose_file_rename, Toast.LENGTH_SHORT).show()
                }
                return@setOnClickListener
            }

            showRenameDialog()
        }

        tvDownloadVideoFound.setOnClickListener {
            // The branches are checked in order. With no selection, a toast is shown. Online,
            // download() runs and checks isDownLoaded again, so an already downloaded selection
            // only gets a toast. Offline, a network error dialog appears.
            when {
                previousVideoSelected == null -> activity?.let {
                    Toast.makeText(it, R.string.choose_file_donwload, Toast.LENGTH_SHORT).show()
                }

                DeviceUtil.isConnected(context) -> download()
                else -> {
                    val networkErrorDialog =
                        NetworkErrorDialog(binding.root.context).apply {
                            // Confirming only closes the error dialog; it does not retry.
                            handleConfirm { }
                        }
                    networkErrorDialog.show(false)
                }
            }
        }
    }

    private fun download() {
        // The click handler checked only for null, so the downloaded state is checked here.
        if (previousVideoSelected == null || previousVideoSelected?.isDownLoaded == true) {
            activity?.let {
                Toast.makeText(it, R.string.choose_file_donwload, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // The subclass hook runs first, then the download lambda, both with the same item.
        previousVideoSelected?.let { videoItem ->
            actionDownload(videoItem)
            download(videoItem)
        } ?: kotlin.run {
            Toast.makeText(activity, "${getString(R.string.all_try_again)}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showRenameDialog() {
        val context = this@BaseVideoFoundDialog.context ?: return
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated against container only for its layout params. It is not attached,
        // because the Dialog takes it as content.
        val viewBinding = DialogRenameBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_rename,
                container,
                false
            )
        )
        // This is a nullable var so that both button handlers can dismiss the dialog and clear the
        // reference.
        var renameDialog: Dialog? = null
        renameDialog = Dialog(context, R.style.DialogConfirm).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(viewBinding.root)
        }
        viewBinding.tvRenameDialog.setOnClickListener {
            // The name is trimmed and passed through replaceCharacterSpecial. Any spaces left
            // become underscores, so "my clip" becomes "my_clip" if the helper keeps it unchanged.
            var nameSpecial =
                replaceCharacterSpecial(viewBinding.renameField.text.toString().trim())
            nameSpecial = nameSpecial.replace(" ", "_")
            if (nameSpecial.isNotEmpty()) {
                // indexOf compares with equals. A result of -1 leaves the name unchanged and skips
                // actionRename. The dialog is dismissed in every case, including after the
                // empty-name toast.
                videos.indexOf(previousVideoSelected).let {
                    if (it != -1) {
                        previousVideoSelected?.name = nameSpecial
                        actionRename(nameSpecial, it)
                    }

                }
            } else {
                Toast.makeText(context, R.string.enter_name_file, Toast.LENGTH_SHORT).show()
            }
            renameDialog?.dismiss()
            renameDialog = null
        }
        renameDialog?.setCancelable(false)
        viewBinding.tvCancelDialogRename.setOnClickListener {
            renameDialog?.dismiss()
            renameDialog = null
        }
        // The field is prefilled with the current name, or with "N/A" when no name is set.
        previousVideoSelected?.name.let { name ->
            viewBinding.renameField.setText(name ?: "N/A")
        }
        renameDialog?.show()
    }


    /**
     * Empty hook that subclasses can override.
     */
    open fun updateView() {}

    /**
     * Nothing happens when the fragment is not attached to an activity. The trailing lambda makes
     * viewNativeCPVideoFound visible and calls showView on it.
     */
    private fun showNativeAds() {
        activity?.let {
            AdsUtils.showNativeAds(
                nativeAdViewVideoFound,
                it,
                R.color.bg_container_ads,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                layoutNativeVideoFound,
                "nt_browser_found_video",
                6
            ) {
                viewNativeCPVideoFound.visibility = View.VISIBLE
                viewNativeCPVideoFound.showView(it, "cp_browser")
            }
        }
    }
}

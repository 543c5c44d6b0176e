/*
 * Lists downloaded videos and lets the user play, share, rename, delete or move them into the
 * private vault, one at a time or through multi-selection. The list comes from the activity-scoped
 * TestViewModel: loadFile asks it to scan, and initData observes its videoDownloaded LiveData.
 * Selection state lives in the adapter's currentSelectMode, which is NORMAL while browsing and
 * NONE, SOME or ALL while selecting; updateViewWhenSelectItem keeps the toolbar icon, title and
 * buttons in step with it. Deletes and renames go through DownloadedViewModel and patch the
 * adapter in place on success. Hiding goes through HideFileUtil or, when the stored pass is empty,
 * hands the videos to appViewModel and opens the password screen.
 */
package app.dratavel.android.vpn.browser.downloaded

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.BrowserParentFragment
import app.dratavel.android.vpn.browser.dialog.DeleteNoteDialog
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter.OptionsMenu
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter.SelectMode
import app.dratavel.android.vpn.browser.downloaded.listener.ItemVideoDownloadedClickListener
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.DialogConfirmDeleteBinding
import app.dratavel.android.vpn.databinding.DialogRenameBinding
import app.dratavel.android.vpn.databinding.FragmentDownloadedBinding
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.vault.dialog.FilePrivateDialog
import app.dratavel.android.vpn.vault.utils.HideFileUtil
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RolloutsStateNotifier

class DownloadedFragment : BaseFragmentBrowser<FragmentDownloadedBinding, DownloadedViewModel>() {
    /**
     * Set in initView from the host activity; it is only used as a non-null guard before reloading
     * after vault moves.
     */
    private var mainActivity: MainActivity? = null
    private lateinit var renameDialog: Dialog
    /**
     * Rebuilt on every options-menu open and kept so onPause can dismiss whatever popup is still
     * showing.
     */
    private lateinit var popUp: PopupWindow
    private val dialogDelete by lazy { DeleteNoteDialog() }
    private val mainActivityViewModel: TestViewModel by activityViewModels()
    /**
     * Read from the "key_add_video_folder_lock" argument. When true, the fragment works as a
     * picker for the vault: the remove button stays hidden, back always leaves, and a successful
     * move reports "key_reload_video_private".
     */
    var isAddFileLock = false
    /**
     * Makes onResume call loadFile only on the first resume; later reloads come from
     * pull-to-refresh, fragment results or permission grants.
     */
    private var loadDataFirstTime = false
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    private var folderLockDialog: FilePrivateDialog? = null
    override var registerOnBackPressed = true

    override fun initView() {
        // Fixed size and a 10-view cache keep scrolling cheap; the adapter is attached below.
        binding.VideoRV.setHasFixedSize(true)
        binding.VideoRV.setItemViewCacheSize(10)
        binding.VideoRV.layoutManager = LinearLayoutManager(requireContext())
        binding.VideoRV.setHasFixedSize(true)
        this.activity?.let {
            mainActivity = requireActivity() as MainActivity
            if (binding.VideoRV.adapter == null) binding.VideoRV.adapter = adapter
        }
        context?.apply {
            // In picker mode the list opens straight in NONE selection mode. isUpdateList is false
            // there, so existing isSelected flags are left as they are.
            isAddFileLock = arguments?.getBoolean("key_add_video_folder_lock") == true
            if (isAddFileLock) {
                // UI khi add file lock
                updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select, false)
            }
            binding.VideoRV.adapter = adapter
            folderLockDialog = FilePrivateDialog(this)
        }

        // Another screen can request a rescan by sending "key_reload_video".
        listenFragmentResult("key_reload_video") {
            loadFile()
        }
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.apply {
            // A rescan happens only in NORMAL mode, so a pull during selection cannot replace the
            // list under the user's selection; the spinner is always stopped.
            rootView.setOnRefreshListener {
                if (adapter.currentSelectMode == SelectMode.NORMAL) {
                    loadFile()
                }
                rootView.isRefreshing = false
            }
            ivSelectToolbarDownloaded.setOnClickListener {
                // Select-icon cycle: NONE or SOME goes to ALL and marks every item; NORMAL or ALL
                // goes to NONE and clears every item. From NORMAL, this is how selection mode is
                // entered.
                when (adapter.currentSelectMode) {
                    SelectMode.NONE -> {
                        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
                        updateViewWhenSelectItem(SelectMode.ALL, R.drawable.ic_downloaded_select_all)
                    }

                    SelectMode.NORMAL -> {
                        binding.ivRemoveToolbarDownloaded.gone()
                        updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select)
                    }

                    SelectMode.ALL -> {
                        binding.ivRemoveToolbarDownloaded.gone()
                        updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select)
                    }

                    SelectMode.SOME -> {
                        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
                        updateViewWhenSelectItem(SelectMode.ALL, R.drawable.ic_downloaded_select_all)
                    }
                }
                // A full refresh is needed because updateViewWhenSelectItem rewrote isSelected on
                // every item.
                adapter.notifyDataSetChanged()
            }

            ivBackToolbarDownloaded.setOnClickListener {
                activity?.apply {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            // -1 deletes all selected videos
            ivRemoveToolbarDownloaded.setOnClickListener {
                confirmDelete(-1)
            }

            ivPrivateFolder.setOnClickListener {
                // In NORMAL browsing this button opens the password screen; in selection mode or
                // picker mode it offers to move the selection into the vault.
                if (adapter.currentSelectMode == SelectMode.NORMAL && !isAddFileLock) {
                    replaceFragment(R.id.passwordFragment)
                    return@setOnClickListener
                }
                actionIvPrivateFolderClick()
            }
        }
    }

    private fun actionIvPrivateFolderClick() {
        folderLockDialog?.let { d ->
            if (adapter.videosSelected.size > 1) {
                val string = binding.root.context.getString(
                    R.string.title_dialog_folder_private_s,
                    adapter.videosSelected.size
                )
                d.setTile(string)
            } else {
                val string = binding.root.context.getString(
                    R.string.title_dialog_folder_private,
                    adapter.videosSelected.size
                )
                d.setTile(string)
            }
            d.handleConfirm {
                var isSetReload = false
                // Toolbar goes back to NORMAL with isUpdateList false, so videosSelected still
                // holds the chosen videos for the steps below.
                updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select, false)
                // When the stored pass is empty, the selection is queued with addVideoHide and the
                // password screen opens. Otherwise each selected file is hidden at once and the
                // list is rescanned.
                val privateD =
                    PreEncrypted.get(d.context).pass
                //Add to Vault
                if (privateD.isEmpty()) {
                    replaceFragment(R.id.passwordFragment)
                    appViewModel.addVideoHide(adapter.videosSelected)
                } else {
                    adapter.videosSelected.forEach { video ->
                        if (!isSetReload) {
                            isSetReload = true
                        }

                        activity?.apply {
                            HideFileUtil.toggleFileVisibility(
                                this,
                                video.path, true, null
                            )
                        }
                    }
                    if (!isAddFileLock) binding.ivBackToolbarDownloaded.gone()
                    mainActivity?.apply {
                        loadFile()
                    }
                    // The empty-state view follows the adapter list as it stands right after the
                    // hide calls; loadFile refills the list later through the LiveData.
                    binding.layoutNoResourceDownloaded.show(adapter.videoList.isEmpty())
                    if (isAddFileLock) {
                        if (isSetReload) setFragmentResult("key_reload_video_private")
                        onBack()
                    }
                }
            }
            d.show()
        }
    }

    private fun confirmDelete(position: Int) {
        context?.apply {
            //Show dialog.
            val bindingDialog = DialogConfirmDeleteBinding.bind(
                LayoutInflater.from(this)
                    .inflate(R.layout.dialog_confirm_delete, binding.rootView, false)
            )
            val dialog = Dialog(this, R.style.DialogConfirm)
            dialog.window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.setContentView(bindingDialog.root)
            bindingDialog.apply {
                tvTitleDialogConfirm.setText(R.string.are_you_sure)
                tvCancelDialogConfirm.setOnClickListener { dialog.dismiss() }
                tvDeleteDialogConfirm.setOnClickListener {
                    // -1 means "delete every selected video"; any other value is an index into
                    // adapter.videoList.
                    if (position != -1) {
                        // Delete one item
                        val listVideo: ArrayList<Video> = ArrayList()
                        listVideo.add(adapter.videoList[position])
                        viewModel.deleteFileVideo(listVideo) {
                            if (it) updateDeleteUI(adapter.videoList[position])
                        }
                    } else {
                        // Multi delete
                        viewModel.deleteFileVideo(adapter.videosSelected) {
                            if (it) updateDeleteUiWhenDeleteMulti()
                        }
                    }
                    // The dialog closes as soon as the delete starts; the UI changes only when the
                    // callback reports true.
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    private fun checkPermission(): Boolean {
        // WRITE_EXTERNAL_STORAGE is checked only below API 30; on API 30 and above the check
        // always passes.
        val granted: Boolean = if (Build.VERSION.SDK_INT < 30) {
            allPermissionGranted(permissions)
        } else true
        return granted
    }

    private fun createUri(context: Context, str: String): Uri {
        return if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(File(str))
        } else try {
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(str))
        } catch (e: IllegalArgumentException) {
            // getUriForFile throws IllegalArgumentException for paths outside the provider's
            // configured roots. An empty Uri is returned instead, so sharing goes ahead without a
            // usable stream.
            Uri.Builder().build()
        }
    }

    private fun loadFile() {
        context?.apply {
            // With permission, the scan result arrives asynchronously through videoDownloaded.
            // Without it, the screen shows the empty state and asks for permission;
            // permissionGranted then starts the scan.
            if (checkPermission()) {
                mainActivityViewModel.getAllVideos(this)
            } else {
                binding.apply {
                    progressDownloaded.gone()
                    layoutNoResourceDownloaded.visible()
                    ivSelectToolbarDownloaded.gone()
                }
                requestPermission(permissions)
            }
        }
    }

    private fun showRenameDialog(position: Int) {
        context?.apply {
            val renameBinding =
                DialogRenameBinding.bind(
                    LayoutInflater.from(this).inflate(
                        R.layout.dialog_rename,
                        binding.rootView,
                        false
                    )
                )
            renameDialog = Dialog(this, R.style.DialogConfirm)
            renameDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            renameDialog.setContentView(renameBinding.root)
            renameBinding.apply {
                tvRenameDialog.setOnClickListener {
                    val destinationFile = File(adapter.videoList[position].path)
                    // The name is trimmed and inner spaces become underscores, for example " my
                    // clip " becomes "my_clip". An input of only spaces ends up blank and gets the
                    // enter-name toast.
                    val newName =
                        renameBinding.renameField.text?.toString()?.trim()?.replace(" ", "_")
                    if (newName.isNullOrBlank()) {
                        toast(R.string.enter_name_file)
                    } else {
                        // The dialog is dismissed before this callback runs; false means the name
                        // is taken or the rename failed.
                        viewModel.renameFile(destinationFile, newName) { isOK, file ->
                            if (isOK) updateRenameUI(position, file) else toast("Name existed")
                        }
                        renameDialog.dismiss()
                    }
                }
                // Not cancelable, so only the rename or cancel buttons can close it; the field
                // starts with the current title.
                renameDialog.setCancelable(false)
                tvCancelDialogRename.setOnClickListener { renameDialog.dismiss() }
                renameField.setText(adapter.videoList[position].title)
                renameDialog.show()
            }
        }
    }

    fun sendIntent(pos: Int, ref: String?) {
        context?.let {
            // PlayerActivity reads its starting index and playlist from these static fields, so
            // they must be set before the activity starts. toList gives the player a snapshot that
            // later adapter edits do not change.
            PlayerActivity.position = pos
            PlayerActivity.playerList.clear()
            PlayerActivity.playerList.addAll(adapter.videoList.toList())
            val intent = Intent(it, PlayerActivity::class.java)
            intent.putExtra("class", ref)
            ContextCompat.startActivity(it, intent, null)
        }

    }

    private fun shareFile(position: Int) {
        val intent = Intent()
        intent.setAction("android.intent.action.SEND")
        intent.setType("video/*")
        context?.apply {
            intent.putExtra("android.intent.extra.STREAM", createUri(this, adapter.videoList[position].path))
            ContextCompat.startActivity(this, Intent.createChooser(intent, "Sharing Video File!!"), null)
        }
    }

    private fun showAds() {
        // VIP users get no native ad. The trailing callback replaces the native ad view with
        // nativeCpViewItem showing "cp_browser_other".
        if (isVipAds()) return
        activity?.apply {
            AdsUtils.showNativeAds(
                binding.nativeAdView,
                this@apply,
                R.color.transparent,
                adMobId = "ca-app-pub-0000000000000000/0000000000",
                pangleId = "YOUR_SECONDARY_NATIVE_AD_ID",
                viewAds = binding.viewAds,
                placement = "nt_browser_downloaded",
                6
            ) {
                binding.nativeAdView.gone()
                binding.nativeCpViewItem.visible()
                binding.nativeCpViewItem.showView(this, "cp_browser_other")
            }
        }
    }

    fun updateViewWhenSelectItem(
        selectMode: SelectMode,
        imgRes: Int,
        isUpdateList: Boolean = true
    ) {
        // The icon is set only while attached to an activity; back is shown and remove is shown
        // unless in picker mode, and the NORMAL branch hides both again.
        if (activity != null) binding.ivSelectToolbarDownloaded.setImageResource(imgRes)
        binding.ivBackToolbarDownloaded.visible()
        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
        // SOME leaves the title alone because its caller has already written the "selected N"
        // text.
        when (selectMode) {
            SelectMode.NONE -> binding.tvTitleToolbarDownloaded.text =
                binding.root.context.getString(R.string.selected_none)

            SelectMode.NORMAL -> {
                binding.tvTitleToolbarDownloaded.text =
                    binding.root.context.getString(R.string.downloaded)
                binding.ivBackToolbarDownloaded.gone()
                binding.ivRemoveToolbarDownloaded.gone()
            }

            SelectMode.ALL -> {
                binding.tvTitleToolbarDownloaded.text =
                    binding.root.context.getString(R.string.select_all)
            }

            else -> {}
        }
        adapter.currentSelectMode = selectMode
        // if true update UI list video
        if (isUpdateList) {
            // With isUpdateList, NONE and NORMAL clear every item's isSelected flag, and ALL or
            // SOME set every flag. Each SOME caller in this class passes false.
            if (selectMode == SelectMode.NONE || selectMode == SelectMode.NORMAL) {
                adapter.videoList.forEach { d1 -> d1.isSelected = false }
            } else {
                adapter.videoList.forEach { d1 -> d1.isSelected = true }
            }
        }
    }

    private fun hideFile(isHide: Boolean, position: Int): String? {
        var path: String? = null
        activity?.apply {
            // Toggles visibility of the file at position and keeps the path that the callback
            // reports on success. The list is rescanned either way.
            HideFileUtil.toggleFileVisibility(
                this,
                adapter.videoList[position].path,
                isHide
            ) { isOK, file ->
                if (isOK) {
                    path = file
                }
            }
        }
        loadFile()
        // Returns that path, or null if no successful callback has set it yet.
        return path
    }

    /**
     * Removes a single deleted video, refreshes the whole list and resets the toolbar.
     */
    private fun updateDeleteUI(video: Video) {
        adapter.removeItem(video)
        adapter.notifyDataSetChanged()
        viewEmptyAfterDelete(adapter.videoList.isEmpty())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateRenameUI(position: Int, newFile: File) {
        adapter.videoList[position].title = newFile.name
        adapter.videoList[position].path = newFile.path
        // artUri is rebuilt from the renamed file so the row no longer points at the old path;
        // only this row is redrawn.
        adapter.videoList[position].artUri = Uri.fromFile(newFile)
        adapter.notifyItemChanged(position)
    }

    private fun updateDeleteUiWhenDeleteMulti() {
        adapter.removeItems(adapter.videosSelected)
        // Mode is set on the adapter directly; viewEmptyAfterDelete then restores the NORMAL
        // toolbar look.
        adapter.currentSelectMode = SelectMode.NORMAL
        adapter.notifyDataSetChanged()
        viewEmptyAfterDelete(adapter.videoList.isEmpty())
    }

    private fun viewEmptyAfterDelete(isNoResource: Boolean) {
        binding.ivRemoveToolbarDownloaded.gone()
        if (!isAddFileLock) binding.ivBackToolbarDownloaded.gone()
        binding.tvTitleToolbarDownloaded.text =
            binding.root.context.getString(R.string.downloaded)
        binding.apply {
            ivSelectToolbarDownloaded.setImageResource(R.drawable.ic_downloaded_select)
            // The list is swapped for the empty-state view only when it is empty and both Cpc.kp()
            // and MTCore.isn() return true.
            if (isNoResource && Cpc.kp() && MTCore.isn()) {
                VideoRV.gone()
                layoutNoResourceDownloaded.visible()
                ivSelectToolbarDownloaded.gone()
            }
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_downloaded

    override fun viewModelClass(): Class<DownloadedViewModel> {
        return DownloadedViewModel::class.java
    }

    override fun handleBackPress() {
        // In picker mode back always leaves the fragment, even mid-selection.
        if (isAddFileLock) {
            onBack()
            return
        }
        // In NORMAL mode, with both Cpc.kp() and MTCore.isn() true, back goes to the home tab when
        // the parent is BrowserParentFragment and leaves otherwise. In every other case back only
        // exits selection mode and clears all selections.
        if (adapter.currentSelectMode == SelectMode.NORMAL
            && Cpc.kp()
            && MTCore.isn()
        ) {
            if (parentFragment is BrowserParentFragment) {
                (parentFragment as BrowserParentFragment).binding.mainBottom.selectedItemId =
                    R.id.tab_home
            } else onBack()
        } else {
            updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select)
            if (!isAddFileLock) binding.ivBackToolbarDownloaded.gone()
            adapter.notifyDataSetChanged()
        }

    }

    override fun initData() {
        // Skipped when isCreate() returns true. Otherwise the progress view is shown and the list
        // hidden until the observer delivers data.
        if (isCreate()) return
        binding.layoutNoResourceDownloaded.gone()
        showAds()
        binding.apply {
            progressDownloaded.visible()
            VideoRV.gone()
            // Each emitted list is posted to the root view's message queue inside a
            // RolloutsStateNotifier built with 0, this fragment and the list.
            mainActivityViewModel.videoDownloaded.observe(this@DownloadedFragment) { list ->
                binding.root.post(RolloutsStateNotifier(0, this@DownloadedFragment, list))
            }

        }
    }

    /**
     * The only permission requested, and only checked below API 30.
     */
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun permissionGranted(permission: String) {
        mainActivityViewModel.getAllVideos(binding.rootView.context)
    }

    override fun permissionAlwaysDenied(permission: String) {
        // The dialog is built once and reused; with no context it stays null and nothing is shown.
        if (deniedPermissionDialog == null) {
            deniedPermissionDialog = context?.let {
                DeniedPermissionDialog(
                    it,
                    it.getString(R.string.denied_permission_storage)
                )
            }
        }
        deniedPermissionDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        val downloadedCount = appViewModel.numbersTaskInDownloaded.value
        // The pending counter is reset to 0 if it is non-zero (or null), or on any resume after
        // the first. postValue is used because the reset runs on an IO coroutine; for example a
        // count of 3 becomes 0.
        if (downloadedCount != 0 || loadDataFirstTime) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                appViewModel.numbersTaskInDownloaded.postValue(0)
            }
        }
        // The first resume triggers the initial scan.
        if (!loadDataFirstTime) {
            loadDataFirstTime = true
            loadFile()
        }
        context?.let {
            if (AdsUtils.canShowAds(it, "nt_browser")) binding.viewAds.visible()
            else binding.viewAds.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs and the popup are closed on pause; the lateinit checks are needed because
        // popUp and renameDialog only exist after first use.
        if (deniedPermissionDialog != null && deniedPermissionDialog!!.isShowing) deniedPermissionDialog!!.dismiss()
        dialogDelete.apply {
            dialog?.apply {
                if (isShowing) {
                    dialogDelete.dismiss()
                }
            }
        }

        if (this::popUp.isInitialized && popUp.isShowing) popUp.dismiss()
        if (this::renameDialog.isInitialized && renameDialog.isShowing) renameDialog.dismiss()
    }

    override fun onDestroyView() {
        // Selection is reset to NORMAL, with every flag cleared, before super tears down the view,
        // while binding is still usable.
        updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select)
        if (!isAddFileLock) binding.ivBackToolbarDownloaded.gone()
        adapter.notifyDataSetChanged()
        super.onDestroyView()
    }

    /**
     * Lazy, so the adapter is built on first use in initView, after the listener properties below
     * exist.
     */
    val adapter by lazy {
        DownloadedAdapter(
            itemClickListener,
            icMoreClickListener
        )
    }

    /**
     * Decides which popup rows are shown and sets the popup height: five entries give 5 × px36.
     */
    private val optionsMenu = arrayListOf<OptionsMenu>(
        OptionsMenu.SHARE, OptionsMenu.RENAME,
        OptionsMenu.WEB,
        OptionsMenu.DELETE
        , OptionsMenu.LOCK
    )
    private val itemClickListener: ItemVideoDownloadedClickListener by lazy {
        object : ItemVideoDownloadedClickListener {
            override fun onItemClick(i: Int, isSelectAll: Boolean) {
                // In NORMAL mode, with both flags true, i is the tapped position; the player opens
                // after the interstitial only if i is still inside the list.
                if (adapter.currentSelectMode == SelectMode.NORMAL &&
                    Cpc.kp() && MTCore.isn()
                ) {
                    AdsUtils.showAdsInter(
                        "it_browser_swich_tab",
                        requireActivity(),
                        binding.viewLoadingAds.viewLoading,
                    ) {
                        if (i < adapter.videoList.size) {
                            PlayerActivity.pipStatus = 3
                            sendIntent(i, "AllVideos")
                        }
                    }
                } else {
                    // In selection mode, i is read as the number of selected items: select-all
                    // goes to ALL, 0 goes to NONE, and any other count goes to SOME. For example,
                    // 2 gives the title "selected 2".
                    if (isSelectAll) {
                        if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
                        updateViewWhenSelectItem(
                            SelectMode.ALL,
                            R.drawable.ic_downloaded_select_all,
                            false
                        )
                    } else {
                        if (i == 0) {
                            binding.ivRemoveToolbarDownloaded.gone()
                            updateViewWhenSelectItem(
                                SelectMode.NONE,
                                R.drawable.ic_downloaded_select,
                                false
                            )
                        } else {
                            if (!isAddFileLock) binding.ivRemoveToolbarDownloaded.visible()
                            binding.tvTitleToolbarDownloaded.text = binding.root.context.getString(
                                R.string.selected_sone,
                                i.toString()
                            )
                            updateViewWhenSelectItem(
                                SelectMode.SOME,
                                R.drawable.ic_downloaded_select,
                                false
                            )
                        }
                    }
                }

            }

            override fun onClickItemMenu(optionMenu: OptionsMenu, item: Video) {
            }
        }
    }

    private val icMoreClickListener: MenuRecycleViewOnClickListener by lazy {
        object : MenuRecycleViewOnClickListener {
            /**
             * Opens the options popup anchored to the tapped more icon for that row.
             */
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {

                showMenuOnOptionClick(view, position)
            }
        }
    }


    fun showMenuOnOptionClick(anchor: View, position: Int) {
        context?.apply {

            val height = resources.getDimension(R.dimen.px36)
            val menuOpt = optionsMenu.toList()
            val subView: View =
                LayoutInflater.from(this).inflate(
                    R.layout.menu_video_downloaded,
                    binding.rootView,
                    false
                )
            // A new window is built for every open and stored in popUp, so onPause always sees the
            // latest one.
            popUp = PopupWindow(
                subView,
                resources.getDimension(R.dimen.px172).toInt(),
                height.toInt() * (optionsMenu.size), false
            )
            popUp.isTouchable = true
            // Focusable and outside-touchable, so a tap outside closes the popup and fires the
            // dismiss listener.
            popUp.isFocusable = true
            popUp.isOutsideTouchable = true
            popUp.elevation = 10.0f

            popUp.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
            )
            val rename = subView.findViewById<View>(R.id.layoutRename)
            val share = subView.findViewById<View>(R.id.layoutShare)
            val gotoWeb = subView.findViewById<View>(R.id.layoutGotoWeb)
            val delete = subView.findViewById<View>(R.id.layoutDelete)
            val hide = subView.findViewById<View>(R.id.layoutLock)
            rename.setOnClickListener {
                showRenameDialog(position)
                popUp.dismiss()
            }
            share.setOnClickListener {
                shareFile(position)
                popUp.dismiss()
            }
            gotoWeb.setOnClickListener {
                toast(R.string.coming_soon)
                popUp.dismiss()
            }
            delete.setOnClickListener {
                confirmDelete(position)
                popUp.dismiss()
            }
            // With an empty stored pass, the video is queued, if the index is valid, and the
            // password screen opens. Otherwise it is hidden right away.
            hide.onClick {
                popUp.dismiss()
                val pass = PreEncrypted.get(this).pass
                if (pass == "") {
                    if (position < adapter.videoList.size) {
                        appViewModel.addVideoHide(listOf(adapter.videoList[position]))
                    }
                    replaceFragment(R.id.passwordFragment)
                } else {
                    hideFile(true, position)
                }
            }

            // Rows are shown according to optionsMenu; enum values not listed here stay in the
            // layout's default state.
            for (menu in menuOpt) {
                when (menu) {
                    OptionsMenu.SHARE -> {
                        share.visible()
                    }

                    OptionsMenu.RENAME -> {
                        rename.visible()
                    }

                    OptionsMenu.DELETE -> {
                        delete.visible()
                    }

                    OptionsMenu.WEB -> {
                        gotoWeb.visible()
                    }

                    OptionsMenu.LOCK -> {
                        hide.visible()
                    }

                    else -> {}
                }
            }
            popUp.showAsDropDown(anchor)
            // Removes the anchor's tint when the popup closes, so the anchor must be an
            // AppCompatImageView, which icMoreClickListener passes.
            popUp.setOnDismissListener {
                (anchor as AppCompatImageView).imageTintList = null
            }
        }
    }

}

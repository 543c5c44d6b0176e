/*
 * Shows the videos kept in the vault's private folder as a list and lets the user play, delete or
 * unhide them, one at a time through a per-item popup or in bulk through a selection mode. The
 * ViewModel's videos LiveData fills DownloadedAdapter, and every action reads the adapter's
 * videoList, videosSelected and currentSelectMode, which act as the shared state. Item taps reach
 * itemClickListener, the per-item more icon reaches icMoreClickListener, and toolbar taps are
 * wired in setUpOnclick. updateViewWhenSelectItem and setViewToolbarDefault switch the toolbar
 * between its select and normal layouts. Unhiding files sets isNeedReloadVideo, so that leaving
 * through back publishes the key_reload_video result.
 */
package app.dratavel.android.vpn.vault.privatefolder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.appViewModel
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.browser.downloaded.PlayerActivity
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter.OptionsMenu
import app.dratavel.android.vpn.browser.downloaded.adapter.DownloadedAdapter.SelectMode
import app.dratavel.android.vpn.browser.downloaded.listener.ItemVideoDownloadedClickListener
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.DialogConfirmDeleteBinding
import app.dratavel.android.vpn.databinding.FragmentPrivateFolderBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.vault.BaseFragmentVault
import app.dratavel.android.vpn.vault.dialog.FilePrivateDialog
import app.dratavel.android.vpn.vault.utils.HideFileUtil
import app.dratavel.android.vpn.vault.utils.PreEncrypted

class PrivateFolderFragment :
    BaseFragmentVault<FragmentPrivateFolderBinding, PrivateFolderViewModel>(),
    MainActivity.MainListener {
    /**
     * Set whenever a video leaves the folder through unlock, and never cleared here. The back
     * handler then sends the key_reload_video fragment result.
     */
    var isNeedReloadVideo = false
    /**
     * Holds the host only when it is a MainActivity. It is assigned in initView the first time the
     * adapter is attached.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Confirmation dialog for bulk unlock, created in initView. While it is null, the unlock
     * toolbar button does nothing.
     */
    private var folderLockDialog: FilePrivateDialog? = null
    /**
     * Routes each item's more icon to the per-item popup. It passes the adapter position, which
     * the popup's delete and unlock actions later use as an index into videoList.
     */
    private val icMoreClickListener: MenuRecycleViewOnClickListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(anchor: AppCompatImageView, model: Any?, position: Int) {
                showMenuOnOptionItemClick(anchor, position)
            }
        }
    }

    /**
     * Built lazily on first use, after itemClickListener and icMoreClickListener exist. The
     * adapter holds the list and the selection state for the whole fragment.
     */
    private val videoAdapter: DownloadedAdapter by lazy {
        DownloadedAdapter(itemClickListener, icMoreClickListener)
    }
    /**
     * Drives showMenuOnOptionItemClick: the popup is one px36 row tall per entry, so three rows
     * here, but only UNLOCK and DELETE make a row visible.
     */
    private val optionsMenu = arrayListOf(
        OptionsMenu.WEB,
        OptionsMenu.DELETE,
        OptionsMenu.UNLOCK,

        )
    /**
     * The adapter calls this after a tap. In NORMAL mode, size is used as the position to play;
     * otherwise it is the current selected count.
     */
    private val itemClickListener = object : ItemVideoDownloadedClickListener {
        override fun onItemClick(size: Int, selectAll: Boolean) {
            if (videoAdapter.currentSelectMode == SelectMode.NORMAL) {
                // The tapped position goes to PlayerActivity as the start index.
                sendIntent(ref = "HiddenVideos", pos = size)
            } else if (selectAll && (Cpc.kp() && MTCore.isn())) {
                // isUpdateList is false because the adapter already set each item's isSelected
                // flag; only the toolbar changes.
                updateViewWhenSelectItem(SelectMode.ALL, R.drawable.ic_downloaded_select_all, false)
            } else if (size == 0 && (Cpc.kp() && MTCore.isn())) {
                updateViewWhenSelectItem(SelectMode.NONE, R.drawable.ic_downloaded_select, false)
            } else {

                // Partial selection shows the count, e.g. 3 selected formats selected_sone with
                // "3". updateViewWhenSelectItem has no title branch for SOME, so the title is set
                // here.
                binding.tvTitleToolbar.text = getString(R.string.selected_sone, size.toString())
                updateViewWhenSelectItem(SelectMode.SOME, R.drawable.ic_downloaded_select, false)
            }
        }

        override fun onClickItemMenu(optionMenu: OptionsMenu, item: Video) {
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_private_folder
    }

    override fun viewModelClass(): Class<PrivateFolderViewModel> {
        return PrivateFolderViewModel::class.java
    }

    /**
     * Chooses between the empty placeholder and the list, based on the adapter's current
     * videoList. Call it after every add or remove.
     */
    fun checkShowEmpty() {
        if (videoAdapter.videoList.isEmpty()) {
            binding.viewEmpty.visible()
            binding.rvVideo.gone()
        } else {
            binding.viewEmpty.gone()
            binding.rvVideo.visible()
        }
    }

    /**
     * Select toggle: from ALL or NORMAL it clears every selection (NONE), and from NONE or SOME it
     * selects every item (ALL). updateViewWhenSelectItem rewrites every isSelected flag, so the
     * full notify redraws all the check marks.
     */
    private fun handleSelect() {
        when (videoAdapter.currentSelectMode) {
            SelectMode.ALL -> {
                updateViewWhenSelectItem(
                    SelectMode.NONE,
                    R.drawable.ic_downloaded_select
                )
            }

            SelectMode.NORMAL -> {
                updateViewWhenSelectItem(
                    SelectMode.NONE,
                    R.drawable.ic_downloaded_select
                )
            }

            SelectMode.NONE -> {
                updateViewWhenSelectItem(
                    SelectMode.ALL,
                    R.drawable.ic_downloaded_select_all
                )
            }

            SelectMode.SOME -> {
                updateViewWhenSelectItem(
                    SelectMode.ALL,
                    R.drawable.ic_downloaded_select_all
                )
            }
        }
        videoAdapter.notifyDataSetChanged()
    }


    // pos == -1 deletes all selected videos, otherwise only the video at pos
    private fun confirmDelete(pos: Int) {
        // Returns early when the fragment is detached, since both the inflater and the Dialog need
        // a context.
        val context = context ?: return
        // The root is passed only to supply layout params. attachToRoot is false, so the Dialog
        // owns the view.
        val dialogConfirm = DialogConfirmDeleteBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm_delete, binding.rootViewPrivateFolder, false
            )
        )
        val dialog = Dialog(context, R.style.DialogConfirm)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogConfirm.root)
        dialogConfirm.tvTitleDialogConfirm.setText(R.string.are_you_sure)
        dialogConfirm.tvCancelDialogConfirm.setOnClickListener {
            dialog.dismiss()
        }

        dialogConfirm.tvDeleteDialogConfirm.setOnClickListener {
            // Single delete wraps the one video in a list, because deleteFileVideo takes a list.
            // The UI changes only when the callback reports success; otherwise the list stays as
            // it is.
            if (pos != -1) {
                val list = arrayListOf<Video>()
                list.add(videoAdapter.videoList[pos])
                viewModel.deleteFileVideo(list) {
                    if (it) {
                        videoAdapter.removeItem(pos)
                        videoAdapter.notifyDataSetChanged()
                        setViewToolbarDefault()
                        checkShowEmpty()
                    }
                }
            } else {
                // Bulk delete of whatever the adapter reports as selected. On success,
                // updateDeleteUiWhenDeleteMulti drops those items and leaves select mode.
                viewModel.deleteFileVideo(videoAdapter.videosSelected) {
                    if (it) {

                        updateDeleteUiWhenDeleteMulti()
                    }
                }
            }

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * PlayerActivity reads its playlist and start index from static fields, so both are filled
     * before the intent starts. toList copies videoList, so later adapter changes do not alter the
     * playlist. ref travels as the "class" extra.
     */
    private fun sendIntent(pos: Int, ref: String) {
        val context = context ?: return
        PlayerActivity.position = pos
        PlayerActivity.playerList.clear()
        PlayerActivity.playerList.addAll(videoAdapter.videoList.toList())
        val intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("class", ref)
        ContextCompat.startActivity(context, intent, null)
    }


    /**
     * Registered with this fragment as lifecycle owner, so the callback goes away with the
     * fragment. In NORMAL mode, when Cpc.kp() and MTCore.isn() both return true, back pops to the
     * password screen. Otherwise it leaves select mode and restores the default toolbar without
     * navigating.
     */
    private fun setUpBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (videoAdapter.currentSelectMode == SelectMode.NORMAL && (Cpc.kp() && MTCore.isn())) {
                        popFragment(R.id.passwordFragment, true)
                        if (isNeedReloadVideo) {
                            setFragmentResult("key_reload_video")
                        }
                    } else {
                        // NORMAL with the default isUpdateList clears every isSelected flag.
                        // updateViewWhenSelectItem shows the unlock and remove icons, so the lines
                        // below hide them again.
                        updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select)

                        binding.ivUnLockToolbar.visibility = View.GONE
                        binding.ivRemoveToolbar.visibility = View.GONE
                        binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
                        binding.tvAddVideo.visibility = View.VISIBLE
                        binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
                        videoAdapter.notifyDataSetChanged()

                    }
                }

            })

    }


    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view. Each videos emission
     * hides the loader, replaces the adapter data with a copy and re-checks whether the list is
     * empty.
     */
    private fun setUpObserve() {
        viewModel.videos.observe(viewLifecycleOwner) {
            binding.viewLoading.visibility = View.GONE
            videoAdapter.setData(it.toList())
            checkShowEmpty()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.viewLoading.show(it)
        }
    }

    private fun setUpOnclick() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.ivRemoveToolbar.setOnClickListener {
            // -1 tells confirmDelete to delete every selected video.
            confirmDelete(-1)

        }
        // Opens the downloaded screen with a flag asking it to add videos into this folder.
        binding.tvAddVideo.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("key_add_video_folder_lock", true)
            replaceFragment(R.id.downloadedFragment, bundle)
        }
        // In NORMAL mode this opens the folder menu. In any select mode it toggles select-all
        // through handleSelect.
        binding.ivMenuToolbar.setOnClickListener {
            if (videoAdapter.currentSelectMode == SelectMode.NORMAL) {
                showMenuOnOptionClick(binding.ivMenuToolbar)
                return@setOnClickListener
            }
            handleSelect()
        }
        binding.ivUnLockToolbar.setOnClickListener {
            // The selection is captured when the dialog opens, and the confirm handler works on
            // that snapshot. For example, with 2 of 5 selected, the title is formatted with 2, and
            // confirming unhides those 2 files and removes them from the adapter.
            val dialog = folderLockDialog ?: return@setOnClickListener
            val adapter = videoAdapter
            val videoSelected = adapter.videoList.filter { it.isSelected }
            dialog.setTile(getString(R.string.title_dialog_folder_private2, videoSelected.size))
            dialog.setTextButtonConfirm(getString(R.string.unlock))
            dialog.handleConfirm {
                videoSelected.forEach {
                    // isHide false unhides each file. No result callback is given, so the items
                    // are removed from the adapter whatever the outcome.
                    HideFileUtil.toggleFileVisibility(
                        requireActivity(), it.path, false, null
                    )
                }
                adapter.removeItems(videoSelected)
                isNeedReloadVideo = true
                // isUpdateList is false, so the remaining items keep their flags. The lines that
                // follow undo the select-mode icons this call shows.
                updateViewWhenSelectItem(SelectMode.NORMAL, R.drawable.ic_downloaded_select, false)

                binding.ivUnLockToolbar.visibility = View.GONE
                binding.ivRemoveToolbar.visibility = View.GONE
                binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
                binding.tvAddVideo.visibility = View.VISIBLE
                binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
                videoAdapter.notifyDataSetChanged()
                checkShowEmpty()
            }
            dialog.show()
        }
    }


    /**
     * Restores the normal-mode toolbar but leaves currentSelectMode alone, so callers change the
     * mode themselves where needed.
     */
    fun setViewToolbarDefault() {
        binding.ivUnLockToolbar.visibility = View.GONE
        binding.ivRemoveToolbar.visibility = View.GONE
        binding.tvAddVideo.visibility = View.VISIBLE
        binding.ivMenuToolbar.setImageResource(R.drawable.ic_toolbar_home_menu)
        binding.tvTitleToolbar.text = getString(R.string.title_folder_private)
    }

    /**
     * Folder-level popup two px46 rows tall. The anchor is tinted while the popup is open, and the
     * dismiss listener clears the tint.
     */
    private fun showMenuOnOptionClick(anchor: View) {

        val context = context ?: return

        (anchor as AppCompatImageView).setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, de.blinkt.openvpn.R.color.primary
                )
            )
        )
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.menu_video_downloaded, null, false)
        val itemSize = context.resources.getDimension(R.dimen.px46).toInt()
        val popupWindow = PopupWindow(
            view,
            context.resources.getDimension(R.dimen.px172).toInt(),
            itemSize * 2,
            false

        )
        // Focusable plus outside-touchable lets a tap outside dismiss the popup, which runs the
        // listener that clears the tint.
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        val videoWeb = view.findViewById<View>(R.id.layoutModify)
        val selectMenu = view.findViewById<View>(R.id.layoutSelect)


        videoWeb.visibility = View.VISIBLE
        selectMenu.visibility = View.VISIBLE
        // The layoutModify row opens the re-password screen in change-password mode.
        videoWeb.setOnClickListener {

            replaceFragment(R.id.rePasswordFragment, Bundle().apply {
                putBoolean("key_change_password", true)
            })
            popupWindow.dismiss()
        }
        // Enters selection: from NORMAL, handleSelect moves to NONE and clears every flag. The
        // icon is then set once more to the plain select icon.
        selectMenu.setOnClickListener {
            handleSelect()
            binding.ivMenuToolbar.setImageResource(R.drawable.ic_downloaded_select)
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchor)
        popupWindow.setOnDismissListener {
            (anchor as AppCompatImageView).imageTintList = null
        }

    }


    /**
     * Per-item popup for the video at pos. pos is the adapter position when the menu opened, and
     * both actions index videoList with it.
     */
    fun showMenuOnOptionItemClick(anchor: View, pos: Int) {
        val context = context ?: return
        val itemSize = context.resources.getDimension(R.dimen.px36).toInt()
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.menu_video_downloaded, binding.rootViewPrivateFolder, false)
        val popupWindow = PopupWindow(
            view,
            context.resources.getDimension(R.dimen.px172).toInt(),
            itemSize * optionsMenu.size,
            false

        )
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f
        // The transparent background lets the inflated layout supply the visible shape.
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
        )
        val deleteMenu = view.findViewById<View>(R.id.layoutDelete)
        val unLock = view.findViewById<View>(R.id.layoutUnlock)

        deleteMenu.setOnClickListener {
            confirmDelete(pos)
            popupWindow.dismiss()
        }
        // Dismisses the popup first, then unHideFile unhides the file and removes its row. Any new
        // path that comes back is written to the Video object, which is no longer in the adapter.
        unLock.setOnClickListener {
            popupWindow.dismiss()
            val item = videoAdapter.videoList[pos]
            if (PreEncrypted.get(binding.root.context).getPass() == "") return@setOnClickListener

            val path = unHideFile(false, pos)
            if (path != null) {
                item.path = path
            }
            isNeedReloadVideo = true

        }
        // Rows not matched here keep their layout visibility; WEB falls into the else branch and
        // shows nothing.
        optionsMenu.forEach {
            when (it) {
                OptionsMenu.UNLOCK -> unLock.visibility = View.VISIBLE
                OptionsMenu.DELETE -> deleteMenu.visibility = View.VISIBLE
                else -> {

                }
            }
        }
        popupWindow.showAsDropDown(anchor)
        popupWindow.setOnDismissListener {
            (anchor as AppCompatImageView).imageTintList = null
        }

    }

    /**
     * Toggles the file at pos and returns the destination path only if the callback reported
     * success before toggleFileVisibility returned; otherwise it returns null. The row is removed
     * whatever the outcome.
     */
    private fun unHideFile(isHide: Boolean, pos: Int): String? {
        var newPath: String? = null
        activity?.apply {
            HideFileUtil.toggleFileVisibility(
                this,
                videoAdapter.videoList[pos].path, isHide
            ) { isSuccess, pathDes ->

                if (isSuccess) {
                    newPath = pathDes
                }
            }
        }


        videoAdapter.removeItem(pos)
        videoAdapter.notifyItemRemoved(pos)
        // For example, removing pos 2 from 6 items leaves 5, and the range (2, 5) rebinds the rows
        // from 2 onward so their positions match again.
        videoAdapter.notifyItemRangeChanged(pos, videoAdapter.videoList.size)
        return newPath
    }

    /**
     * Runs after a successful bulk delete: removes the selected items, returns the adapter to
     * NORMAL and restores the default toolbar.
     */
    fun updateDeleteUiWhenDeleteMulti() {
        videoAdapter.removeItems(videoAdapter.videosSelected)
        videoAdapter.currentSelectMode = SelectMode.NORMAL
        videoAdapter.notifyDataSetChanged()
        setViewToolbarDefault()
        checkShowEmpty()
    }

    /**
     * Sets the title for NONE, NORMAL and ALL; SOME keeps whatever title the caller set. When
     * isUpdateList is true, it rewrites every item's isSelected: false for NONE and NORMAL, true
     * for SOME and ALL. It then stores the mode and always shows the unlock and remove icons while
     * hiding add-video, so callers leaving select mode hide them afterwards.
     */
    fun updateViewWhenSelectItem(
        selectMode: SelectMode, imgId: Int, isUpdateList: Boolean = true
    ) {
        // Runs only while attached; the icon is set again unconditionally further down.
        activity?.apply { binding.ivMenuToolbar.setImageResource(imgId) }

        when (selectMode) {
            SelectMode.NONE -> {
                binding.tvTitleToolbar.text = getString(R.string.selected_none)
            }

            SelectMode.NORMAL -> {
                binding.tvTitleToolbar.text = getString(R.string.downloaded)
            }

            SelectMode.ALL -> {
                binding.tvTitleToolbar.text = getString(R.string.select_all)
            }

            else -> {

            }
        }

        if (isUpdateList) {
            if (selectMode == SelectMode.NONE || selectMode == SelectMode.NORMAL) {
                videoAdapter.videoList.forEach {
                    it.isSelected = false
                }
            } else {

                videoAdapter.videoList.forEach {
                    it.isSelected = true
                }
            }
        }
        videoAdapter.currentSelectMode = selectMode
        binding.ivUnLockToolbar.visibility = View.VISIBLE
        binding.ivRemoveToolbar.visibility = View.VISIBLE
        binding.ivMenuToolbar.setImageResource(imgId)
        binding.tvAddVideo.visibility = View.GONE


    }

    override fun openBrowser(url: String) {
        super.openBrowser(url)
    }

    override fun openUrl(url: String) {
        super.openUrl(url)
    }

    /**
     * Any file change reported through MainListener reloads the locked videos. The arguments are
     * ignored.
     */
    override fun changeFile(videos: List<Video>?, action: Int) {

        viewModel.getVideoLock()
    }

    override fun initView() {
        // Registered before the isCreate() guard, so it is set up on every call. The
        // private-folder reload key forwards key_reload_video and reloads the list.
        listenFragmentResult("key_reload_video_private") {
            setFragmentResult("key_reload_video")
            viewModel.getVideoLock()
        }
        if (isCreate()) return
        viewModel = ViewModelProvider(this)[PrivateFolderViewModel::class.java]

        showNativeAds()
        setUpBackPress()
        setUpOnclick()
        activity?.let { activity ->
            folderLockDialog = FilePrivateDialog(activity)
            // The null check keeps the adapter, the MainActivity reference and the first load to
            // once per RecyclerView.
            if (binding.rvVideo.adapter == null) {
                binding.rvVideo.adapter = videoAdapter
                if (activity is MainActivity) {
                    mainActivity = activity

                }

                // A non-empty result from hideVideoCached sends key_reload_video. The locked list
                // is loaded in either case.
                appViewModel.hideVideoCached(activity) {
                    if (it.isNotEmpty()) {

                        setFragmentResult("key_reload_video")

                    }
                    viewModel.getVideoLock()
                }


            }
        }
    }

    private fun showNativeAds() {

    }

    /**
     * Only wires the LiveData observers. Loading itself is started from initView, changeFile and
     * the fragment-result listener.
     */
    override fun initData() {
        setUpObserve()
    }

}

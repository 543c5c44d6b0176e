/*
 * Shows the browsing history list and lets the user open, delete or bookmark an entry, or clear
 * all history. The initView and initData overrides attach the click handlers and adapter, then
 * observe the view model's histories and bookmarkIsAdded LiveData to update the screen. Tapping a
 * row sends its link and referer back to the previous screen as a fragment result, then pops the
 * back stack. A row's option icon opens a popup menu, and its actions go through the view model.
 */
package app.dratavel.android.vpn.browser.browertab.history

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.browertab.history.adapter.HistoryAdapter
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.databinding.DialogConfirmClearHistoryBinding
import app.dratavel.android.vpn.databinding.FragmentHistoryBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class HistoryFragment :
    BaseFragmentBrowser<FragmentHistoryBinding, HistoryViewModel>() {

    /**
     * A row tap passes the entry's link to openSite, which closes this screen.
     */
    private val itemListener by lazy {
        object : RecycleViewOnClickListener<History> {
            override fun onItemClick(prosition: Int, model: History?) {
                openSite(model?.link!!)
            }
        }
    }

    /**
     * The adapter gives the model as Any, so it is cast to History. The tapped icon is passed on
     * so the popup can anchor to it and tint it.
     */
    private val menuListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, prosition: Int) {
                showMenuOnOptionClick(view, model as History)
            }
        }
    }

    /**
     * Lazy, so one adapter is shared by setupRecyclerview and the histories observer.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(itemListener, menuListener)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_history
    }

    override fun viewModelClass(): Class<HistoryViewModel> {
        return HistoryViewModel::class.java
    }

    /**
     * The view model answers through bookmarkIsAdded, which initData turns into a toast.
     */
    private fun addHistoryToBookmark(history: History) {
        val bookmark = Bookmark(history.title, history.time, history.link, history.linkFavicon)
        viewModel.insertBookmark(bookmark)
    }

    private fun deleteHistory(history: History) {
        viewModel.deleteHistory(history)
    }

    internal fun openSite(link: String) {
        val referer = getReferer(link)
        // These keys must match those the receiving fragment listens for. The result is set before
        // popBackStack, so it is waiting when the previous screen comes back.
        setFragmentResult("key_open_site_from_history", bundleOf(Pair("link_from_history", link), Pair("referer_from_history", referer)))
        findNavController().popBackStack()
    }

    override fun initData() {
        // A null list changes nothing. An empty list hides the clear button and the list and shows
        // the empty layout. Only a non-empty list is pushed into the adapter.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            histories?.let {
                if (histories.isEmpty()) {
                    binding.ivRemoveToolbarHistory.visibility = View.GONE
                    binding.rcvHistory.visibility = View.GONE
                    binding.layoutNoResourceHistory.visibility = View.VISIBLE
                } else {
                    binding.ivRemoveToolbarHistory.visibility = View.VISIBLE
                    binding.rcvHistory.visibility = View.VISIBLE
                    binding.layoutNoResourceHistory.visibility = View.GONE
                    historyAdapter.replaceAll(histories)
                }
            }
        }
        // True shows the "already exists" message and false shows the success message. No toast
        // appears when the fragment has no context.
        viewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { bookmarkAdded ->
            context?.let {
                if (bookmarkAdded) {
                    Toast.makeText(it, R.string.bookmark_exists, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(it, R.string.add_bookmark_successfully, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    private fun setupClickListener(){
        binding.ivRemoveToolbarHistory.setOnClickListener {
            showDialogConfirmClearHistory()
        }
        binding.ivBackToolbarHistory.setOnClickListener {
            onBack()
        }
    }

    override fun initView() {
        setupClickListener()
        setupRecyclerview()
    }

    private fun setupRecyclerview(){
        binding.rcvHistory.adapter = historyAdapter
    }

    /**
     * A new dialog is built on each tap. The view is inflated against the root for layout params
     * but not attached to it. History is cleared only when the user confirms.
     */
    private fun showDialogConfirmClearHistory() {
        context?.let {
            val view =
                LayoutInflater.from(it)
                    .inflate(R.layout.dialog_confirm_clear_history, binding.layoutRootHistory, false)
            // This local binding shadows the fragment's binding inside this block.
            val binding = DialogConfirmClearHistoryBinding.bind(view)
            val confirmDialog = Dialog(it, R.style.DialogConfirm)
            confirmDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            confirmDialog.setContentView(binding.root)

            binding.tvCancelDialogClearHistory.setOnClickListener {
                confirmDialog.dismiss()
            }
            binding.tvConfirmDialogClearHistory.setOnClickListener {
                viewModel.clearHistory()
                confirmDialog.dismiss()
            }
            confirmDialog.show()
        }
    }

    fun showMenuOnOptionClick(view: AppCompatImageView, history: History) {
        context?.let {
            // The icon stays tinted while its popup is open. The dismiss listener below removes
            // the tint.
            view.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(it, de.blinkt.openvpn.R.color.primary))
            val viewMenu = LayoutInflater.from(it).inflate(R.layout.menu_history, null, false)
            val popup = PopupWindow(
                viewMenu,
                it.resources.getDimension(R.dimen.px164).toInt(),
                it.resources.getDimension(R.dimen.px74).toInt(),
                false
            )
            popup.isTouchable = true
            // Focusable and outside-touchable with a background set, so a tap outside or Back
            // closes the popup.
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            popup.elevation = 10F
            popup.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, android.R.color.transparent)))

            // Each menu action runs and then dismisses the popup, which also resets the icon tint.
            viewMenu.findViewById<View>(R.id.layoutDeleteHistory).setOnClickListener {
                deleteHistory(history)
                popup.dismiss()
            }
            viewMenu.findViewById<View>(R.id.layoutAddBookmarkHistory).setOnClickListener {
                addHistoryToBookmark(history)
                popup.dismiss()
            }
            // Drops below the icon, aligned to its end edge. The dismiss listener is set after
            // show but still runs on every later dismissal.
            popup.showAsDropDown(view, 0, 0, Gravity.END)
            popup.setOnDismissListener {
                view.imageTintList = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

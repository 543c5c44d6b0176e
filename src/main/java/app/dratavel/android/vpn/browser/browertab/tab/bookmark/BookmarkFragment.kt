/*
 * Shows the bookmarks from BrowserViewModel in a list, switching to an empty-state layout when
 * there are none. Tapping a row opens its link through the parent BrowserFragment. Tapping a row's
 * menu icon opens a PopupWindow whose delete action calls the view model directly and whose edit
 * action goes through EditBookmarkDialog. The popup and the dialog are kept in fields so that
 * onPause can dismiss whichever is still on screen.
 */
package app.dratavel.android.vpn.browser.browertab.tab.bookmark

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.BrowserViewModel
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import app.dratavel.android.vpn.browser.browertab.tab.bookmark.adapter.BookmarkAdapter
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.databinding.FragmentBookmarkBinding
import app.dratavel.android.vpn.interfaces.EditBookmarkListener
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener

class BookmarkFragment : BaseFragmentBrowser<FragmentBookmarkBinding, BrowserViewModel>() {
    companion object {
        fun create() = BookmarkFragment()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bookmark
    }

    override fun viewModelClass(): Class<BrowserViewModel> {
        return BrowserViewModel::class.java
    }

    private lateinit var popUp: PopupWindow
    private val itemListener by lazy {
        object : RecycleViewOnClickListener<Bookmark> {
            /**
             * A tap only opens the link when this fragment sits inside a BrowserFragment;
             * otherwise nothing happens. The model and its link are asserted non-null, so a null
             * value throws.
             */
            override fun onItemClick(position: Int, model: Bookmark?) {
                val parent = parentFragment
                if (parent is BrowserFragment) {
                    parent.openShortCut(model!!.link!!, getReferer(model.link))
                }
            }
        }
    }

    private val menuListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {
                // The adapter is expected to pass a Bookmark here, and any other model type throws
                // ClassCastException.
                showMenuOnOptionClick(view, position, model as Bookmark)
            }
        }
    }
    internal val bookmarkAdapter by lazy {
        BookmarkAdapter(itemListener, menuListener)
    }

    override fun initData() {
        viewModel.bookmarks.observe(viewLifecycleOwner) {
            // A null emission leaves the views unchanged. An empty list hides the RecyclerView
            // without clearing the adapter, so the previous items stay in the adapter but out of
            // sight.
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.rcvBookmark.visibility = View.GONE
                binding.layoutNoResourceBookmark.visibility = View.VISIBLE
            } else {
                binding.rcvBookmark.visibility = View.VISIBLE
                binding.layoutNoResourceBookmark.visibility = View.GONE
                bookmarkAdapter.replaceAll(it)
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            toast(it)
        }
    }

    override fun initView() {
        setupRecyclerview()
    }

    private var dialogEditBookmark: EditBookmarkDialog? = null
    /**
     * Creates a fresh dialog on every edit and keeps it in a field so that onPause can close it.
     * The changed bookmark is passed back through onEdit to viewModel.editBookmark.
     */
    private fun editeBookmark(bookmark: Bookmark) {
        dialogEditBookmark = null
        dialogEditBookmark = EditBookmarkDialog()
        dialogEditBookmark?.run {
            this.bookmark = bookmark
            editBookmarkListener = (object : EditBookmarkListener {
                override fun onEdit(bookmark: Bookmark) {
                    viewModel.editBookmark(bookmark)
                }
            })
            show(this@BookmarkFragment.childFragmentManager, "")
        }
    }

    private fun setupRecyclerview() {
        binding.rcvBookmark.adapter = bookmarkAdapter
    }

    private fun deleteBookmark(bookmark: Bookmark) {
        viewModel.deleteBookmark(bookmark)
    }

    internal fun showMenuOnOptionClick(anchor: AppCompatImageView, position: Int, model: Bookmark) {
        // Returns without showing a popup when the fragment is detached and has no context.
        val context = context ?: return
        val popUpView =
            LayoutInflater.from(context).inflate(R.layout.menu_bookmark, binding.layoutBookmark, false)
        // The popup's width and height come from the px164 and px94 dimensions, and a new popup
        // replaces the field on every menu tap.
        popUp = PopupWindow(
            popUpView,
            context.resources.getDimension(R.dimen.px164).toInt(),
            context.resources.getDimension(R.dimen.px94).toInt(),
            false
        )
        popUp.isTouchable = true
        // With focus and outside touch turned on, a tap outside the popup or Back dismisses it.
        // The transparent background drawable lets older Android versions honour the outside-touch
        // dismissal.
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true
        popUp.elevation = 10f
        popUp.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
        // Each action dismisses the popup after it runs, which fires the dismiss listener below.
        popUpView.findViewById<View>(R.id.layoutDeleteBookmark).setOnClickListener {
            deleteBookmark(model)
            popUp.dismiss()
        }
        popUpView.findViewById<View>(R.id.layoutEditBookmark).setOnClickListener {
            editeBookmark(model)
            popUp.dismiss()
        }
        popUp.showAsDropDown(anchor, 0, 0, Gravity.END)
        // On dismiss, the popup clears the anchor icon's tint.
        popUp.setOnDismissListener {
            anchor.imageTintList = null
        }
    }

    override fun onPause() {
        super.onPause()
        // popUp is lateinit and is only assigned once a menu has been opened, so this check avoids
        // an UninitializedPropertyAccessException.
        if (this::popUp.isInitialized) {
            if (popUp.isShowing) {
                popUp.dismiss()
            }
        }
        // This check is false when no dialog has been created yet or when its dialog is not
        // showing.
        if (dialogEditBookmark?.dialog?.isShowing == true) {
            dialogEditBookmark?.dismiss()
        }
    }
}

/*
 * Runs the browser home panel, which shows the most recent history entries (at most five), a row
 * of site shortcut tiles, a cross-promotion badge and a native ad slot. initView attaches the
 * history adapter, wires the click handlers and requests the ad, and initData observes the shared
 * BrowserViewModel for history lists and bookmark results. A tap on a history row hands its link
 * to the parent BrowserFragment. The row's option icon opens a popup whose delete and bookmark
 * actions go back through the view model. Shortcut tiles open only after an interstitial ad call,
 * and only when the fragment sits inside a BrowserFragment.
 */
package app.dratavel.android.vpn.browser.browertab.tab.favoritesites

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.dratavel.android.vpn.MainActivity
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.app.utils.getReferer
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.browser.BaseFragmentBrowser
import app.dratavel.android.vpn.browser.BrowserViewModel
import app.dratavel.android.vpn.browser.browertab.BrowserFragment
import app.dratavel.android.vpn.browser.browertab.tab.favoritesites.adapter.HistoryAdapter
import app.dratavel.android.vpn.browser.model.Bookmark
import app.dratavel.android.vpn.browser.model.History
import app.dratavel.android.vpn.databinding.FragmentFavoriteSitesBinding
import app.dratavel.android.vpn.interfaces.MenuRecycleViewOnClickListener
import app.dratavel.android.vpn.interfaces.RecycleViewOnClickListener
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExPreferences

class FavoriteSitesFragment: BaseFragmentBrowser<FragmentFavoriteSitesBinding, BrowserViewModel>() {

    /**
     * Passes the row's link and the referer derived from it to the parent's openShortCut; when the
     * parent is not a BrowserFragment the tap does nothing.
     */
    private val itemListener by lazy {
        object : RecycleViewOnClickListener<History> {
            override fun onItemClick(position: Int, model: History?) {
                if (parentFragment is BrowserFragment) {
                    (parentFragment as BrowserFragment).openShortCut(
                        model?.link!!,
                        getReferer(model.link)
                    )
                }
            }
        }
    }

    /**
     * The menu model arrives untyped and is cast straight to History, so the adapter must hand
     * over History items or the cast throws.
     */
    private val menuListener by lazy {
        object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, model: Any?, position: Int) {
                val history = model as History
                showMenuOnOptionClick(view, history)
            }
        }
    }


    /**
     * Built lazily on first access with both lazy listeners and then reused, so every later
     * history update replaces the contents of the same adapter instance.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(itemListener, menuListener)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_favorite_sites

    override fun viewModelClass(): Class<BrowserViewModel> = BrowserViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        setupRecyclerview()
        setupClickListener()
        showAds()
        activity?.let {
            val cpCrossExPreferences = CPCrossExPreferences.getInstance(it)
            // Reads the badge count from the cross-exchange preferences with a default of 0, so a
            // missing key still shows "0"; it is skipped entirely while no activity is attached.
            val numberOfNewApps =
                cpCrossExPreferences.getInt("key_new_app_cross_exchange", 0)
            binding.tvNewApp.text = numberOfNewApps.toString()
        }

    }

    private fun setupClickListener() {
        binding.layoutMoreHistoryFavoriteSites.onClick {
            replaceFragment(R.id.historyFragment)
        }
        // These tiles get click handlers only under a BrowserFragment parent, because
        // handleShowAdsInter needs that parent's loading view; in any other host the tiles stay
        // inert.
        if (parentFragment is BrowserFragment) {
            binding.tvFacebookHomeBrowser.onClick {
                handleShowAdsInter(OpenFacebookShortcut(this@FavoriteSitesFragment))
            }
            binding.tvInstagramHomeBrowser.onClick {
                activity?.apply {
                    handleShowAdsInter(OpenInstagramShortcut(this@FavoriteSitesFragment))
                }
            }

            binding.tvVimeoHomeBrowser.onClick {
                activity?.apply {
                    handleShowAdsInter(OpenVimeoShortcut(this@FavoriteSitesFragment))
                }
            }

            binding.tvTiktokHomeBrowser.onClick {
                activity?.apply {
                    handleShowAdsInter(OpenTiktokShortcut(this@FavoriteSitesFragment))
                }
            }

            binding.tvTwitterHomeBrowser.onClick {
                activity?.apply {
                    handleShowAdsInter(OpenXShortcut(this@FavoriteSitesFragment))
                }
            }

            binding.tvDailymotionHomeBrowser.onClick {
                activity?.apply {
                    handleShowAdsInter(OpenDailymotionShortcut(this@FavoriteSitesFragment))
                }
            }

        }
        // Clears isShowViewCalculator on the host before opening the cross-exchange screen; the
        // cast assumes the host activity is MainActivity.
        binding.viewCrossExchange.onClick {
            activity?.apply {
                (this as MainActivity).isShowViewCalculator = false
                CrossExchangeActivity.open(this, "Troy_VPN")
            }
        }
    }

    private fun setupRecyclerview() {
        binding.rcvHistoryFavoriteSites.adapter = historyAdapter
    }

    override fun initData() {
        // A null list leaves the view as it was, and an empty list hides the whole history
        // section. For example, eight entries go through subList(0, 5), which shows indices 0 to
        // 4.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            histories?.apply {
                if (isEmpty()) {
                    binding.layoutHistoryFavoriteSites.visibility = View.GONE
                } else {
                    binding.layoutHistoryFavoriteSites.visibility = View.VISIBLE
                    if (size > 5) {
                        historyAdapter.replaceAll(subList(0, 5))
                    } else {
                        historyAdapter.replaceAll(this)
                    }
                }
            }
        }
        // A true value shows the "already exists" toast, while false or null both show the success
        // toast.
        viewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { isExist ->
            if (isExist == true) {
                toast(R.string.bookmark_exists)
            } else {
                toast(R.string.add_bookmark_successfully)
            }
        }
    }


    /**
     * Re-checks on every start whether the "nt_browser" placement may show ads, the same placement
     * key that showAds passes to showNativeAds, and shows or hides the ad container to match.
     */
    override fun onStart() {
        super.onStart()
        context?.apply {
            if (AdsUtils.canShowAds(this, "nt_browser")) {
                binding.viewAds.visible()
            } else {
                binding.viewAds.gone()
            }
        }
    }

    /**
     * Builds the bookmark from the history's title, time, link and favicon. The toast that follows
     * comes from the bookmarkIsAdded observer set up in initData.
     */
    private fun addHistoryToBookmark(history: History) {
        val bookmark =
            Bookmark(history.title, history.time, history.link, history.linkFavicon)
        viewModel.insertBookmark(bookmark)
    }

    private fun deleteHistory(history: History) {
        viewModel.deleteHistory(history)
    }

    /**
     * Yields the parent only when it is a BrowserFragment and null in every other case, including
     * when there is no parent.
     */
    val browserFragmentFragment: BrowserFragment? get() {
        return parentFragment?.let {
            if (it is BrowserFragment) return it else null
        }

    }

    /**
     * The action runs only as the completion callback of showAdsInter, with the parent's
     * viewLoading passed in. Without an attached activity or a BrowserFragment parent, the action
     * is dropped.
     */
    private fun handleShowAdsInter(action: () -> Unit) {
        activity?.let { activity ->
            if (parentFragment is BrowserFragment) {
                AdsUtils.showAdsInter(
                    "it_browser_search",
                    activity,
                    (parentFragment as BrowserFragment).viewLoading,
                    { action() }
                )
            }
        }
    }

    /**
     * A count of zero or below hides the badge, and any positive count shows it with that number.
     */
    private fun hideViewNewApp(i: Int) {
        if (i > 0) {
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = i.toString()
        } else {
            binding.tvNewApp.visibility = View.GONE
        }
    }


    /**
     * VIP users return before both the native ad and its cross-promotion fallback, so neither view
     * is filled in.
     */
    private fun showAds() {
        if (isVipAds()) {
            return
        }
        activity?.let { activity ->
            AdsUtils.showNativeAds(
                binding.nativeAdView,
                activity,
                R.color.transparent,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                binding.viewAds,
                "nt_browser",
                6
            ) {
                // Fall back to the cross-promotion view when the native ad is not shown
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewItem.visibility = View.VISIBLE
                binding.nativeCpViewItem.showView(activity, "cp_browser")
            }
        }
    }

    fun showMenuOnOptionClick(anchor: AppCompatImageView, history: History) {
        // Returns early when the fragment is detached, because the inflater and the dimension
        // lookups both need a context.
        val context = context ?: return

        // Inflate the history menu layout
        val layoutInflater =
            LayoutInflater.from(context)
        // Inflating against llRoot with attachToRoot false lets the layout params resolve without
        // adding the view to the fragment's tree, since the popup hosts it.
        val popupView = layoutInflater.inflate(R.layout.menu_history, binding.llRoot, false)

        // Width and height come from the px164 and px74 dimensions, whose float pixel values are
        // truncated by toInt.
        val popupWindow = PopupWindow(
            popupView,
            context.resources.getDimension(R.dimen.px164).toInt(),
            context.resources.getDimension(R.dimen.px74).toInt(),
            false
        )

        // Close the popup window on touch outside.
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10F
        // The transparent background leaves only the inflated menu layout visible behind its own
        // content.
        popupWindow.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        )

        // Delete the history entry and close the popup when clicked.
        val layoutDiscoverContent = popupView.findViewById<View>(R.id.layoutDeleteHistory)
        // Each action runs first and then dismisses, so the dismiss listener below runs after the
        // delete or insert request has been sent.
        layoutDiscoverContent.onClick {
            deleteHistory(history)
            popupWindow.dismiss()
        }
        val layoutAddBookmarkHistory = popupView.findViewById<View>(R.id.layoutAddBookmarkHistory)
        layoutAddBookmarkHistory.onClick {
            addHistoryToBookmark(history)
            popupWindow.dismiss()
        }
        // Drops the menu below the icon, aligned to its end edge. Whenever the popup closes, by an
        // action or an outside touch, the dismiss listener clears the anchor's tint list,
        // returning the icon to its untinted drawable.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
        popupWindow.setOnDismissListener {
            anchor.imageTintList = null
        }
    }
}

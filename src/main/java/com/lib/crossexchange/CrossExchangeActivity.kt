/*
 * Shows cross-exchange categories in a two-page pager whose tab titles, and whether the second tab
 * stays, come from a LiveData list. On create, the activity posts cached categories from
 * CPCrossExInventoryManager; if there are none, it shows a loading overlay, fetches Firebase
 * Remote Config and posts the manager's config result. The observer renames tab 0, and renames or
 * removes tab 1 depending on the list size and whether the second category has apps. After each
 * fetch completes, a main-thread handler hides the overlay 500 ms later. The companion object
 * keeps shared static values that open sets before it launches the screen.
 */
package com.lib.crossexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ActivityCrossExchangeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lib.crossexchange.adapter.ViewPagerAdapter
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CategoryCrossExchange

class CrossExchangeActivity : AppCompatActivity() {
    private val binding by lazy { ActivityCrossExchangeBinding.inflate(layoutInflater) }
    private val handleHideProgress = Handler(Looper.getMainLooper())
    /**
     * Passing true means dismiss, so this hides the overlay and spinner.
     */
    private val runnableHideProgress = Runnable {
        visibilityViewLoading(true)
    }

    /**
     * Filled by onCreate from the cache or by loadDataAgain after a fetch; the observer in
     * onCreate applies each list to the tabs.
     */
    val data = MutableLiveData<List<CategoryCrossExchange>>()

    private fun onClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Swallow clicks while the loading overlay is shown.
        binding.viewLoading.setOnClickListener {
        }
    }

    /**
     * Removes the page from the adapter and its tab, then hides the whole tab bar once the tab
     * layout has at most one child view.
     */
    private fun removeTab(inx: Int) {
        val viewPagerAdapter = binding.viewPager.adapter as ViewPagerAdapter
        viewPagerAdapter.removeItem(inx)
        val tab = binding.tabLayout.getTabAt(inx)
        tab?.let { binding.tabLayout.removeTab(tab) }
        if (binding.tabLayout.childCount <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun setStatusBarColor() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@CrossExchangeActivity, R.color.crossExchangeStatusBarColor)
        }
    }

    /**
     * onCreate calls this with no argument, so both tabs first get the string-resource titles. Tab
     * 0 uses list[0].title only when the list has more than one entry, and tab 1 uses
     * list[1].title only when it has more than two; for a two-item list, only tab 0 takes a
     * category title.
     */
    private fun setupViewPager(list: List<CategoryCrossExchange> = ArrayList()) {
        val fragments = arrayListOf<Fragment>(AllFragment(), OtherFragment())
        val adapter = ViewPagerAdapter(this, fragments)
        binding.viewPager.apply {
            // Setting this to the page count (2) keeps both fragments alive off screen.
            offscreenPageLimit = fragments.size
            this.adapter = adapter
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    if (list.size > 1) {
                        tab.text = list[0].title
                    } else {
                        tab.text = getString(R.string.title_tab_all_cross_exchange)
                    }
                }
                1 -> {
                    if (list.size > 2) {
                        tab.text = list[1].title
                    } else {
                        tab.text = getString(R.string.title_tab_other_cross_exchange)
                    }
                }
            }
        }.attach()
    }

    private fun visibilityViewLoading(dismiss: Boolean) {
        if (dismiss) {
            binding.viewLoading.visibility = View.GONE
            binding.prLoading.visibility = View.GONE
        } else {
            binding.viewLoading.visibility = View.VISIBLE
            binding.prLoading.visibility = View.VISIBLE
        }
    }

    fun loadDataAgain() {
        visibilityViewLoading(false)
        val context = this
        FirebaseApp.initializeApp(context)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            handleHideProgress.removeCallbacks(runnableHideProgress)
            handleHideProgress.postDelayed(runnableHideProgress, 500)
            // On failure, a toast is shown, but fetchConfig is still read and any non-null result
            // is posted.
            if (task != null && !task.isSuccessful) {
                Toast.makeText(context, getString(R.string.error_load_data_cross_exchange), Toast.LENGTH_SHORT).show()
            }
            val da = CPCrossExInventoryManager.get().fetchConfig(context)
            if (da != null) {
                data.postValue(da)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor()
        onClick()
        setupViewPager()
        // Empty or null lists leave the tabs unchanged. With one category, page 1 is removed; with
        // two or more, tab 1 is renamed unless the second category has no apps.
        data.observe(this) { list ->
            list?.let {
                if (list.isNotEmpty()) {
                    binding.tabLayout.getTabAt(0)?.text = list[0].title
                    if (list.size >= 2) {
                        if (list[1].apps.isEmpty()) {
                            // The tab is removed directly first, so inside removeTab, getTabAt(1)
                            // returns whatever tab now sits at index 1, or null, which is skipped.
                            binding.tabLayout.removeTabAt(1)
                            removeTab(1)
                        } else {
                            binding.tabLayout.getTabAt(1)?.text = list[1].title
                        }
                    } else {
                        removeTab(1)
                    }
                }
            }
        }

        // Cached categories are used without a network fetch; the overlay is shown only when the
        // cache is null or empty.
        val da = CPCrossExInventoryManager.get().getCategoryCrossExchanges(this)
        if (da.isNullOrEmpty()) {
            loadDataAgain()
        } else {
            data.postValue(da)
        }
    }

    companion object {
        var source = ""
        var currentPackageName = ""

        /**
         * A non-null currentSource always replaces source. A null one keeps the earlier value, or
         * uses the package name while source is still empty. For example, open(ctx) then open(ctx,
         * "x") then open(ctx) leaves source as "x".
         */
        fun open(context: Context, currentSource: String? = null) {
            currentSource?.let {
                source = it
            } ?: run {
                if (source == "") {
                    source = context.packageName
                }
            }
            currentPackageName = context.packageName
            context.startActivity(Intent(context, CrossExchangeActivity::class.java))
        }
    }
}

/*
 * Base fragment that attaches a view model when its view is set up. It routes the model's loading
 * flag to the loading indicator and its messages to toasts. It also checks and spends points
 * against the stored balance, and VIP users pass without cost.
 */
package app.dratavel.android.vpn.app.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.utils.isVipAds
import app.dratavel.android.vpn.gamification.dialog.OutOfPointDialog

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragmentNoneVM<V>() {
    lateinit var viewModel: VM
    open var useInstanceViewModel = false
    abstract fun viewModelClass(): Class<VM>

    override fun initView(view: View) {
        super.initView(view)
        // With useInstanceViewModel set, the activity owns the view model, so fragments of that
        // activity share one instance; otherwise each fragment gets its own.
        val owner: ViewModelStoreOwner = if (useInstanceViewModel) requireActivity() else this
        viewModel = ViewModelProvider(owner)[viewModelClass()]
        viewModel.loadingStatus.observe(viewLifecycleOwner, { needLoading ->
            if (needLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.logOut.observe(viewLifecycleOwner, {})
        viewModel.message.observe(viewLifecycleOwner, { message ->
            toast(message)
        })
    }

    fun updatePoint(pointToConnect: Int) {
        // Deducts only when the balance covers the cost; e.g. balance 5 and cost 3 leaves 2, while
        // cost 6 changes nothing.
        if (!isVipAds() && appPreference.point() - pointToConnect >= 0) {
            appPreference.setPoint(appPreference.point() - pointToConnect)
        }
    }

    /**
     * True for VIP users or when the balance is at least the cost. Otherwise it shows the
     * out-of-point dialog, whose action opens the game fragment. False also when the fragment has
     * no context.
     */
    fun checkPoint(pointToConnect: Int): Boolean {
        var isSuccess = false
        try {
            context?.apply {
                if (isVipAds()) {
                    // VIP account, always unlocked
                    isSuccess = true
                } else if (pointToConnect > appPreference.point()) {
                    OutOfPointDialog(this, {
                        replaceFragment(R.id.gameFragment)
                    }, null).show(false)
                } else {
                    isSuccess = true
                }
            }
        } catch (e: Exception) {
        }
        return isSuccess
    }
}

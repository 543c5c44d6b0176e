/*
 * Base for game fragments that obtains a view model of type VM from a ViewModelProvider scoped to
 * the fragment during initView.
 */
package app.dratavel.android.vpn.gamification

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.gamification.viewmodel.BaseViewModelGame

abstract class BaseFragmentGame<V : ViewDataBinding, VM : BaseViewModelGame> : BaseFragmentNoneVM<V>() {
    lateinit var viewModel: VM

    abstract fun viewModelClass(): Class<VM>

    override fun initView(view: View) {
        super.initView(view)
        // The field is lateinit, so reading it before initView runs throws. Subclasses choose the
        // class through viewModelClass.
        viewModel = ViewModelProvider(this).get(viewModelClass())
    }
}

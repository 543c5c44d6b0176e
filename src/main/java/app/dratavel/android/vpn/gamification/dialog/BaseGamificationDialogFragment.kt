/*
 * Base for gamification dialog fragments: it builds the view binding from a factory, creates a
 * fragment-scoped view model of the subclass's class and applies the bottom-sheet dialog style.
 * Subclasses do their setup in onCreatedView, which runs after both the binding and viewModel
 * exist.
 */
package app.dratavel.android.vpn.gamification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.gamification.viewmodel.BaseViewModelGame
import org.koin.java.KoinJavaComponent

abstract class BaseGamificationDialogFragment<B : ViewBinding, VM : BaseViewModelGame>(val bindingFactory: (LayoutInflater) -> B) : AppCompatDialogFragment() {
    lateinit var viewModel: VM

    /**
     * Built once per fragment on first access with the fragment's own inflater; the inflater
     * passed to onCreateView is not used.
     */
    val binding: B by lazy {
        bindingFactory(layoutInflater)
    }
    val appPreference : AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    abstract fun viewModelClass(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this)[viewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreatedView(view, savedInstanceState)
    }

    abstract fun onCreatedView(view: View, savedInstanceState: Bundle?)
}

/*
 * Hands out the host activity's default ViewModel factory, so activity-scoped view models can be
 * built from a fragment.
 */
package app.dratavel.android.vpn.browser.browertab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is detached when called.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

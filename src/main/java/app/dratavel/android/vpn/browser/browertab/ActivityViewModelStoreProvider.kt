/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope; throws
 * if detached.
 */
package app.dratavel.android.vpn.browser.browertab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

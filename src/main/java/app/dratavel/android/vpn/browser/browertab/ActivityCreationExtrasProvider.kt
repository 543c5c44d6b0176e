/*
 * Supplies ViewModel creation extras for a fragment, preferring the caller's function over the
 * host activity's defaults.
 */
package app.dratavel.android.vpn.browser.browertab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * If the function is null or returns null, requireActivity throws when the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras =
        function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

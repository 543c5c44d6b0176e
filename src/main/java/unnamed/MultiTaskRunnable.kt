/*
 * Runnable whose type code, from 0 up to a final fallback, selects one action. Target and argument
 * are cast to the types that action expects. Types 2 and 3 both handle a failed rename the same
 * way. They show an unknown-error toast, then report failure with Android30RenameFormat.NONE to an
 * optional callback. They differ only in which resource set supplies the string.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import app.dratavel.android.vpn.unblock.proxy.secure.pro.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.models.Android30RenameFormat
import com.zhpan.bannerview.BannerViewPager

class MultiTaskRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Type 0 passes a policy and a violation to FragmentStrictMode.ooooooo.
                FragmentStrictMode.ooooooo(target as FragmentStrictMode.Policy, argument as Violation)
            }

            1 -> {
                // Type 1 passes the initializer and a context to
                // ProfileInstallerInitializer.ooooooo.
                ProfileInstallerInitializer.ooooooo(target as ProfileInstallerInitializer, argument as Context)
            }

            2 -> {
                val activity = target as Activity
                @Suppress("UNCHECKED_CAST")
                val onSuccess = argument as ((result: Boolean, newRenameChar: Android30RenameFormat) -> Unit)?
                activity.toast(R.string.unknown_error_occurred)
                // A null callback is skipped, so only the toast appears.
                onSuccess?.invoke(false, Android30RenameFormat.NONE)
            }

            3 -> {
                val activity = target as BaseSimpleActivity
                @Suppress("UNCHECKED_CAST")
                val onSuccess = argument as ((result: Boolean, newRenameChar: Android30RenameFormat) -> Unit)?
                activity.toast(com.simplemobiletools.commons.R.string.unknown_error_occurred)
                onSuccess?.invoke(false, Android30RenameFormat.NONE)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ArrayList<*>) -> Unit

                val resultContacts = argument as ArrayList<*>

                // Type 4 hands the list to the callback held in target.
                callback.invoke(resultContacts)
            }

            else -> {
                // Every other type code passes the pager and the list to BannerViewPager.ooooooo.
                BannerViewPager.ooooooo(target as BannerViewPager, argument as List<*>)
            }
        }
    }
}

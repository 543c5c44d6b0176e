/*
 * Click listener that chooses one of three actions by kind, casting secondTarget and target to the
 * types each action needs. Kind 0 passes a NavController, an AppBarConfiguration and the view to
 * NavigationUI.OOooooo. Kind 1 forwards an adapter and its view holder to handleItemClick. Any
 * other kind points a DeniedPermissionDialog's intent at this app's package URI, starts it and
 * dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import app.dratavel.android.vpn.browser.browertab.videoFound.VideoResolutionAdapter
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog

internal class MultiActionClickListener(private val kind: Int, private val secondTarget: Any, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> NavigationUI.OOooooo(secondTarget as NavController, target as AppBarConfiguration, v)
            1 -> VideoResolutionAdapter.ItemViewHolder.handleItemClick(
                secondTarget as VideoResolutionAdapter,
                target as VideoResolutionAdapter.ItemViewHolder,
                v
            )
            else -> {
                val dialog = secondTarget as DeniedPermissionDialog
                val context = target as Context
                dialog.intent.data = Uri.parse("package:${context.packageName}")
                context.startActivity(dialog.intent)
                // The dialog is dismissed only after startActivity returns, so if startActivity
                // throws, the dialog stays open.
                dialog.dismiss()
            }
        }
    }
}

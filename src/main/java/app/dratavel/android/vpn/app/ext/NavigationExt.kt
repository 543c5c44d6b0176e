/*
 * Helpers for finding a NavController from a fragment or a view, and for navigating with a shared
 * time gate that drops repeated navigation requests.
 */
package app.dratavel.android.vpn.app.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

// 上次点击时间
var lastNavTime: Long = 0

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500){
    //当前时间
    val time = System.currentTimeMillis()
    if (time >= (lastNavTime + interval)) {
        // The time is stored before navigate runs, so a navigation that throws still starts the
        // interval. Its exception is swallowed.
        lastNavTime = time
        try {
            navigate(resId, bundle)
        } catch (e: Exception) { }
    }
}

fun nav(view: View): NavController = Navigation.findNavController(view)

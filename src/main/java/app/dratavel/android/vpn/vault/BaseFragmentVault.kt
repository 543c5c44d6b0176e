/*
 * Base class for vault screens. It creates a view model of the subclass-supplied class, scoped to
 * the fragment, once the view is set up, and tints the status bar when the fragment is created. It
 * also runs a storage-permission flow: a launcher registered at construction requests permissions,
 * and each result goes to one of three overridable hooks per permission.
 */
package app.dratavel.android.vpn.vault

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.browser.BaseViewModelBrowser
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog

abstract class BaseFragmentVault<V : ViewDataBinding, VM : BaseViewModelBrowser> : BaseFragmentNoneVM<V>() {
    /**
     * This is usable only after initView; touching it earlier throws because it is lateinit.
     */
    lateinit var viewModel: VM
    abstract fun viewModelClass(): Class<VM>
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    override fun initView(view: View) {
        super.initView(view)
        viewModel = ViewModelProvider(this)[viewModelClass()]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            DeviceUtil.setStatusbarColor(
                it,
                R.color.neutrals29
            )
        }
    }

    /**
     * Below Android 11 (API 30) the write-storage permission is checked. On Android 11 and later
     * this returns true with no check. It returns false while a request is pending, and the
     * outcome arrives later through the hooks.
     */
    fun requestFilesAccess(isShowDialogDenied: Boolean = true): Boolean {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (allPermissionGranted(permissions)) {
                return true
            } else if (isShowDialogDenied) {
                requestPermission(permissions)
            }
        } else {
            return true
        }
        return false
    }

    fun allPermissionGranted(requestPermissions: Array<String>): Boolean {
        // An empty list counts as not granted rather than as trivially granted.
        if (requestPermissions.isEmpty()) {
            return false
        }
        context?.let { context ->
            requestPermissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        } ?: return false
    }

    /**
     * This is registered as a field initializer, so registration happens during construction. The
     * activity-result API requires that, before the fragment is created.
     */
    private val requestPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean?> ->
            permissions.forEach { entry ->
                if (entry.value == true) { //granted
                    permissionGranted(entry.key)
                } else {
                    // For a denied permission, a false rationale flag is routed to
                    // permissionAlwaysDenied. Otherwise it is a plain denial.
                    if (!shouldShowRequestPermissionRationale(entry.key)) {
                        permissionAlwaysDenied(entry.key)
                    } else {
                        permissionDenied(entry.key)
                    }
                }
            }
        }

     fun requestPermission(requestPermissions: Array<String>) {
        // When the fragment is not attached to an activity, the request is dropped silently and no
        // hook fires.
        if (activity != null) {
            this.requestPermissions.launch(requestPermissions)
        }
    }

    /**
     * All three hooks do nothing by default; subclasses override the ones they need.
     */
    open fun permissionGranted(permission: String) {}
    open fun permissionDenied(permission: String) {}
    open fun permissionAlwaysDenied(permission: String) {}
}

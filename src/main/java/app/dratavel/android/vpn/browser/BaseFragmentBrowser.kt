/*
 * Base for browser fragments that builds a fragment-scoped view model of the type given by
 * viewModelClass, can intercept the back button, and requests runtime permissions. When
 * registerOnBackPressed is true, the back callback is added on every resume and removed on every
 * pause. It is therefore registered at most once, and only while the fragment is in the
 * foreground. Permission results arrive asynchronously and are routed one by one to
 * permissionGranted, permissionDenied or permissionAlwaysDenied, which subclasses override.
 */
package app.dratavel.android.vpn.browser

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.utils.DeviceUtil
import app.dratavel.android.vpn.dialog.DeniedPermissionDialog

abstract class BaseFragmentBrowser<V : ViewDataBinding, VM : BaseViewModelBrowser> :
    BaseFragmentNoneVM<V>() {
    /**
     * Set in initView; because it is lateinit, reading it earlier throws.
     */
    lateinit var viewModel: VM
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    open var registerOnBackPressed = false
    override var autoHideKeyboard: Boolean = false

    abstract fun viewModelClass(): Class<VM>

    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
    }

    open fun handleBackPress() {
        onBack()
    }

    override fun initView(view: View) {
        super.initView(view)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes but not shared with the activity or sibling fragments.
        viewModel = ViewModelProvider(this)[viewModelClass()]
    }

    override fun onResume() {
        super.onResume()
        if (registerOnBackPressed) {
            onBackPressedCallback.isEnabled = true
            // Because it is tied to viewLifecycleOwner, the callback is also dropped when the
            // fragment's view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, onBackPressedCallback
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            DeviceUtil.setStatusbarColor(it, R.color.neutrals29)
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.run {
            isEnabled = false
            remove()
        }
    }

    // BaseFragment + check permission
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            map.forEach { (permission, granted) ->
                if (granted) {
                    permissionGranted(permission)
                } else {
                    // After a denial, a true rationale means the prompt can still be shown again;
                    // false is treated as permanently denied.
                    if (shouldShowRequestPermissionRationale(permission)) {
                        permissionDenied(permission)
                    } else {
                        permissionAlwaysDenied(permission)
                    }
                }
            }
        }

    fun requestFilesAccess(isShowDialogDenied: Boolean = true): Boolean {
        // From API 30 on, no storage permission is checked and true is returned at once. Below 30,
        // a missing grant returns false immediately, and the answer to any request made here
        // arrives later through the permission hooks.
        return if (Build.VERSION.SDK_INT < 30) {
            if (allPermissionGranted(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                true
            } else {
                if (isShowDialogDenied) {
                    requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
                false
            }
        } else {
            true
        }
    }

    fun requestPermission(requestPermission: Array<String>) {
        if (activity != null) {
            // When the fragment is detached, nothing is launched and no result hook will fire.
            requestPermissions.launch(requestPermission)
        }
    }

    open fun permissionAlwaysDenied(permission: String) {

    }

    open fun permissionDenied(permission: String) {

    }

    open fun permissionGranted(permission: String) {

    }

    fun allPermissionGranted(requestPermission: Array<String>): Boolean {
        // An empty array counts as not granted, as does a detached fragment with no context.
        return if (requestPermission.isEmpty() || context == null) {
            false
        } else {
            requestPermission.forEach {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Stops at the first permission that is not granted.
                    return false
                }
            }
            true
        }
    }
}

package app.dratavel.android.vpn.app.base

import com.obroria.designsystem.view.dialog.BaseAlertDialog

/**
 * The app's dialogs built on one data-binding layout use the design system's BaseAlertDialog.
 */
typealias BaseAlertDialogBinding<B> = BaseAlertDialog<B>

/*
 * Exposes App.appViewModelInstance as a top-level property that is resolved lazily once.
 */
@file:JvmName("AppKt")

package app.dratavel.android.vpn.app

val appViewModelLazy = lazy {
    App.appViewModelInstance
}

val appViewModel: AppViewModel
get() {
    return appViewModelLazy.value
}

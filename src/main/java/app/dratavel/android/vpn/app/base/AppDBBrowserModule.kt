package app.dratavel.android.vpn.app.base

import org.koin.dsl.module

/** The bookmark and history database (troy_vpn_browser), one instance for the app. */
val appDBBrowserModule = module {
    single(definition = BrowserDataBaseFactory())
}

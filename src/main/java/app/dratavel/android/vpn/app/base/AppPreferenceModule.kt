package app.dratavel.android.vpn.app.base

import org.koin.dsl.module

/** AppPreference, a new one for each request, as AppPreferenceFactory makes it. */
val appPreferenceModule = module {
    factory(definition = AppPreferenceFactory())
}

package app.dratavel.android.vpn.app.base

import org.koin.dsl.module

/** The check-in database (db_troy_vpn), one instance for the app. */
val appDBModule = module {
    single(definition = DataBaseManagerFactory())
}

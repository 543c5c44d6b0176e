/*
 * Koin factory that returns BrowserDataBase.getInstance for the Context held in the scope; the
 * parameters passed in are not used.
 */
package app.dratavel.android.vpn.app.base

import android.content.Context
import app.dratavel.android.vpn.database.browser.BrowserDataBase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BrowserDataBaseFactory : Function2<Scope, ParametersHolder, BrowserDataBase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowserDataBase {
        return BrowserDataBase.getInstance(scope.get<Context>())
    }
}

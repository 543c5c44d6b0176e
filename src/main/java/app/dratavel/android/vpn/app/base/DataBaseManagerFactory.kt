/*
 * Koin factory that returns DataBaseManager.getInstance for the Context held in the scope; the
 * parameters passed in are not used.
 */
package app.dratavel.android.vpn.app.base

import android.content.Context
import app.dratavel.android.vpn.database.DataBaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataBaseManagerFactory : Function2<Scope, ParametersHolder, DataBaseManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataBaseManager {
        return DataBaseManager.getInstance(scope.get<Context>())
    }
}

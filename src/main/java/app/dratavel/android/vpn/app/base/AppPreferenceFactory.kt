/*
 * Builds an AppPreference for Koin from the Context held in the scope and ignores any parameters
 * passed in.
 */
package app.dratavel.android.vpn.app.base

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppPreferenceFactory : Function2<Scope, ParametersHolder, AppPreference> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppPreference {
        return AppPreference(scope.get<Context>())
    }
}

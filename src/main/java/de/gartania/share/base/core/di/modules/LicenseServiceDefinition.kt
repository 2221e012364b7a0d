/*
 * Acts as a Koin definition function: each invocation builds a fresh LicenseService with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.service.LicenseService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicenseServiceDefinition : (Scope, ParametersHolder) -> LicenseService {
    override fun invoke(scope: Scope, param: ParametersHolder): LicenseService {
        return LicenseService()
    }
}

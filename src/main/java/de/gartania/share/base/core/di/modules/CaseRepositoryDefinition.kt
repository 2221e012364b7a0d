/*
 * Acts as a Koin definition function: each invocation builds a fresh CaseRepository with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.CaseRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaseRepositoryDefinition : (Scope, ParametersHolder) -> CaseRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): CaseRepository {
        return CaseRepository()
    }
}

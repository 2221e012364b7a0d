/*
 * Acts as a Koin definition function: each invocation builds a fresh CaseTypeRepository with its
 * no-argument constructor and ignores both the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.CaseTypeRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaseTypeRepositoryDefinition : (Scope, ParametersHolder) -> CaseTypeRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): CaseTypeRepository {
        return CaseTypeRepository()
    }
}

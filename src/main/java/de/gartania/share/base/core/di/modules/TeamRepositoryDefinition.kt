/*
 * Acts as a Koin definition function: each invocation builds a fresh TeamRepository with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.TeamRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamRepositoryDefinition : (Scope, ParametersHolder) -> TeamRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): TeamRepository {
        return TeamRepository()
    }
}

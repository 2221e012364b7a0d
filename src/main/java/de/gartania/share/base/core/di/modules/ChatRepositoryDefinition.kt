/*
 * Acts as a Koin definition function: each invocation builds a fresh ChatRepository with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.ChatRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryDefinition : (Scope, ParametersHolder) -> ChatRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): ChatRepository {
        return ChatRepository()
    }
}

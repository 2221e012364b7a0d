/*
 * Builds DocumentsRepository objects through a Koin-style definition function that takes a Scope
 * and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.DocumentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentsRepositoryProvider : Function2<Scope, ParametersHolder, DocumentsRepository> {
    /**
     * Neither argument is read, and every call constructs a new repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DocumentsRepository()
}

/*
 * Builds WorkflowRepository objects through a Koin-style definition function that takes a Scope
 * and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.WorkflowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkflowRepositoryProvider : Function2<Scope, ParametersHolder, WorkflowRepository> {
    /**
     * Neither argument is read, and every call constructs a new repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WorkflowRepository()
}

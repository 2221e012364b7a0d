package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.WorkflowRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object WorkflowRepositoryProvider : Function2<Scope, DefinitionParameters, WorkflowRepository> {
    /**
     * Ignores scope and parameters, returning a fresh WorkflowRepository per call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WorkflowRepository()
}

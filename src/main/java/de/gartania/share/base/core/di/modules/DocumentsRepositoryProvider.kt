package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.DocumentsRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object DocumentsRepositoryProvider : Function2<Scope, DefinitionParameters, DocumentsRepository> {
    /**
     * Both arguments go unused; every invocation returns a newly constructed DocumentsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentsRepository()
}

package de.gartania.share.base.core.di.modules

import de.gartania.share.base.fileManagement.FileRepository

import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object FileRepositoryDefinition : (Scope, ParametersHolder) -> FileRepository {
    /**
     * Ignores scope and parameters, so every call builds a new FileRepository.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): FileRepository {
        return FileRepository()
    }
}

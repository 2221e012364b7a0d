package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.CaseTypeRepository

import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object CaseTypeRepositoryDefinition : (Scope, ParametersHolder) -> CaseTypeRepository {
    /**
     * Ignores scope and parameters, so every call builds a new CaseTypeRepository.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): CaseTypeRepository {
        return CaseTypeRepository()
    }
}

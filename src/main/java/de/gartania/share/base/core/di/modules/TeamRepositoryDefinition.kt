package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.TeamRepository

import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object TeamRepositoryDefinition : (Scope, ParametersHolder) -> TeamRepository {
    /**
     * Ignores scope and parameters, so every call builds a new TeamRepository.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): TeamRepository {
        return TeamRepository()
    }
}

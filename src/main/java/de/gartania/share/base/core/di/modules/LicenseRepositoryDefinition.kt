package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.LicenseRepository

import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object LicenseRepositoryDefinition : (Scope, ParametersHolder) -> LicenseRepository {
    /**
     * Ignores scope and parameters, so every call builds a new LicenseRepository.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): LicenseRepository {
        return LicenseRepository()
    }
}

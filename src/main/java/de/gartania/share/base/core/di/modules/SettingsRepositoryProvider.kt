package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.SettingsRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object SettingsRepositoryProvider : Function2<Scope, DefinitionParameters, SettingsRepository> {
    /**
     * Scope and parameters go unused; every call returns a new SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SettingsRepository()
}

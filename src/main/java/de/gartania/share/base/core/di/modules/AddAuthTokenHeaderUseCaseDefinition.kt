package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object AddAuthTokenHeaderUseCaseDefinition : Function2<Scope, DefinitionParameters, AddAuthTokenHeaderUseCase> {
    /**
     * Each call creates a new instance; the scope and parameters are not consulted.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): AddAuthTokenHeaderUseCase =
        AddAuthTokenHeaderUseCase()
}

package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.repository.AuthenticationRepository
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object AuthenticationRepositoryProvider : Function2<Scope, DefinitionParameters, AuthenticationRepository> {
    /**
     * Both arguments are ignored; each invocation constructs a separate AuthenticationRepository
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AuthenticationRepository()
}

package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.SessionManager

import n.c.c.c
import org.koin.core.parameter.DefinitionParameters

public class ProductsViewModelSpecialInlinedInject21(
    private val thisInject: c,
    private val qualifier: n.c.c.k.a?,
    private val parameters: k.r0.c.a<DefinitionParameters>?
) : k.r0.d.n_2<SessionManager>(0), k.r0.c.a<SessionManager> {
    override fun invoke(): de.gartania.share.base.core.SessionManager {
        // The SessionManager lookup runs on every invoke rather than once at construction, and
        // nothing is cached here.
        val koin = thisInject.getKoin()
        return koin.l().j().g(SessionManager::class, qualifier, parameters)
    }
}

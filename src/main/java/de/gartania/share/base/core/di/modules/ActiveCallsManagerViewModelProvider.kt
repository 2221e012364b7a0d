package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import n.c.c.j.a as DefinitionParameters
import n.c.c.m.a as Scope

internal object ActiveCallsManagerViewModelProvider : Function2<Scope, DefinitionParameters, ActiveCallsManagerViewModel> {
    /**
     * Scope and parameters are unused; every invocation returns a new view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ActiveCallsManagerViewModel()
}

/*
 * Builds GetCaseDocumentsFromAPIUseCase for Koin through a definition function that Koin calls
 * with a Scope and a ParametersHolder.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseDocumentsFromAPIUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseDocumentsFromAPIUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseDocumentsFromAPIUseCase> {
    /**
     * Both arguments go unused, and each call makes a new use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseDocumentsFromAPIUseCase()
}

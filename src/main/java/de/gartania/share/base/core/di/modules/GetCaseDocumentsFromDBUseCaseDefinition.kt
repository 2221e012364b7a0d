/*
 * Builds GetCaseDocumentsFromDBUseCase for Koin, in the Function2 shape Koin expects for a
 * definition that takes a scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.usecases.GetCaseDocumentsFromDBUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetCaseDocumentsFromDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetCaseDocumentsFromDBUseCase> {
    /**
     * The scope and parameters are ignored; each call returns a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetCaseDocumentsFromDBUseCase()
}

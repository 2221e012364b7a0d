/*
 * Acts as a Koin definition function: each invocation builds a fresh FileRepository with its
 * no-argument constructor and ignores the scope and parameters.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.fileManagement.FileRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileRepositoryDefinition : (Scope, ParametersHolder) -> FileRepository {
    override fun invoke(scope: Scope, param: ParametersHolder): FileRepository {
        return FileRepository()
    }
}

/*
 * Gives the UserRepository registered in the Koin container reached through the supplied
 * component, fetched on invoke rather than at construction.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.repository.UserRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectUserRepository(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<UserRepository>(0), Function0<UserRepository> {
    override fun invoke(): UserRepository {
        // The class token, qualifier and parameters together select the definition; a missing
        // match makes Koin throw.
        return thisInject
            .getKoin()
            .get(UserRepository::class, qualifier, parameters)
    }
}

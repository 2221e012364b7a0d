/*
 * Koin definition building a UserService through KoinModule.provideUserService from one injected
 * dependency.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.service.UserService
import org.koin.core.definition.Definition

val UserServiceDefinition: Definition<UserService> = {
    KoinModule.provideUserService(get())
}

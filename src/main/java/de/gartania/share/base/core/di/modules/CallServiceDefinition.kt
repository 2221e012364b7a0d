/*
 * Koin definition building a CallService through KoinModule.provideCallService from one injected
 * dependency.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.service.CallService
import org.koin.core.definition.Definition

val CallServiceDefinition: Definition<CallService> = {
    KoinModule.provideCallService(get())
}

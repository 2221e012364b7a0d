/*
 * Looks up one component by its integer id through a lazily injected ComponentService. It returns
 * the service's ComponentEntity unchanged and only renames the argument to componentId.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.data.service.ComponentService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ComponentRepository: KoinComponent {
    val componentService: ComponentService by inject()

    suspend fun getComponentByID(
        componentID: Int
    ): ComponentEntity = componentService.getComponentByID(
        componentId = componentID
    )
}

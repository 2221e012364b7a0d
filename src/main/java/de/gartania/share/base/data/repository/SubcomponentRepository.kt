/*
 * Looks up one subcomponent by its numeric ID through a lazily injected service, passing the ID
 * and the returned entity through without change.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.room.entity.SubcomponentEntity
import de.gartania.share.base.data.service.SubcomponentService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubcomponentRepository : KoinComponent {

    val subcomponentService: SubcomponentService by inject()

    suspend fun getSubcomponentByID(id: Int): SubcomponentEntity =
        subcomponentService.getSubcomponentByID(id)

}

/*
 * Retrofit endpoint that fetches one subcomponent by its integer id, returned directly as a
 * SubcomponentEntity.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.room.entity.SubcomponentEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface SubcomponentService {

    @GET("subcomponents/{subcomponentId}/")
    suspend fun getSubcomponentByID(
        @Path("subcomponentId") id: Int
    ): SubcomponentEntity

}

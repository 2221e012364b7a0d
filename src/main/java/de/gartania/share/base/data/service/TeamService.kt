/*
 * Retrofit endpoint for a team's members, fetched one page at a time, with page and pagesize sent
 * as query parameters.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TeamService {

    @GET("teams/{teamId}/members")
    suspend fun getTeamMembers(
        @Path("teamId") team_id: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<TeamMemberEntity>

}

/*
 * Fetches paged users, teams, call participants and a QR token by passing each call to an injected
 * UserService. Methods with a retry flag catch any exception from the service. When the flag is
 * set they either repeat the call or fall back to a broader listing; otherwise they rethrow.
 * Fallbacks pass the flag along unchanged, so one failure can step down a chain that ends at the
 * plain user list, which retries once more before throwing.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.QRTokenEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.service.UserService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserRepository : KoinComponent {
    /**
     * Resolved lazily through Koin on first access.
     */
    val userService: UserService by inject()

    suspend fun getUsers(page: Int, pageSize: Int, retry: Boolean): Page<UserEntity> {
        return try {
            userService.getUsers(page, pageSize )
        } catch (ex: Exception) {
            // With retry true the same call is repeated once with retry false, so a second
            // failure reaches the caller.
            if (retry) return getUsers(page, pageSize, false)
            throw  ex
        }
    }

    suspend fun getUser(pk: Int): UserEntity {
        return userService.getUser(pk)
    }

    suspend fun getQRToken(): QRTokenEntity {
        return userService.getQRToken()
    }

    suspend fun getFilteredInternalUsers(page: Int, pageSize: Int, retry: Boolean, searchQuery: String): Page<UserEntity> {
        return try {
            userService.getFilteredInternalUsers(searchQuery, page, pageSize)
        } catch (ex: Exception) {
            // Retries the same filtered request once with retry false, so the query is kept.
            if (retry) return getFilteredInternalUsers(page, pageSize, false, searchQuery)
            throw  ex
        }
    }

    suspend fun getFilteredExternalUsers(page: Int, pageSize: Int, retry: Boolean, searchQuery: String): Page<UserEntity> {
        return try {
            userService.getFilteredExternalUsers(searchQuery, page, pageSize)
        } catch (ex: Exception) {
            // Falls back to the general filtered user list
            if (retry) return getFilteredUsers(page, pageSize, retry, searchQuery)
            throw  ex
        }
    }

    suspend fun getInternalUsers(page: Int, pageSize: Int, retry: Boolean): Page<UserEntity> {
        return try {
            userService.getInternalUsers(page, pageSize )
        } catch (ex: Exception) {
            // Falls back to the unfiltered list with retry still true, so getUsers gets its own
            // retry: up to three service calls in total.
            if (retry) return getUsers(page, pageSize, retry)
            throw  ex
        }
    }

    suspend fun getExternalUsers(page: Int, pageSize: Int, retry: Boolean): Page<UserEntity>{
        return try {
            userService.getExternalUsers(page, pageSize)
        } catch (ex: Exception) {
            // Same fallback as getInternalUsers: a failed external listing yields all users, with
            // up to three service calls.
            if (retry) return getUsers(page, pageSize, retry)
            throw  ex
        }
    }

    suspend fun getFilteredUsers(page: Int, pageSize: Int, retry: Boolean, searchQuery: String): Page<UserEntity> {
        return try {
            userService.getFilteredUsers(searchQuery, page, pageSize)
        } catch (ex: Exception) {
            // The fallback drops searchQuery, so a failed search returns an unfiltered page.
            if (retry) return getUsers(page, pageSize, retry)
            throw  ex
        }
    }

    /**
     * Without a retry flag, this and the methods below let any service exception propagate
     * unchanged.
     */
    suspend fun getPossibleCallParticipants(callId: Int, page: Int, pageSize: Int): Page<UserEntity> {
        return userService.getPossibleCallParticipants(callId, page, pageSize)
    }

    suspend fun getPossibleCallParticipantsFiltered(callId: Int, query: String, page: Int, pageSize: Int): Page<UserEntity> {
        return userService.getFilteredPossibleCallParticipants(callId, query, page, pageSize)
    }

    suspend fun getFilteredParticipant(query: String, excludeContentTypeObjectId: Int, page: Int, pageSize: Int): Page<UserEntity>{
        // An id of 0 means there is no content object to exclude
        return if(excludeContentTypeObjectId != 0) {
            userService.getFilteredParticipants(query, excludeContentTypeObjectId, page, pageSize)
        } else {
            userService.getAllFilteredParticipants(query, page, pageSize)
        }
    }

    suspend fun getFilteredTeams(query: String, page: Int, pageSize: Int): Page<TeamsEntity> {
        return userService.getAllFilteredTeams(query, page, pageSize)
    }
}

/*
 * Thin Koin-injected layer over CallService for listing, fetching, creating and updating calls,
 * managing guests and participants, and assigning calls to cases. Each method forwards its
 * arguments to the matching service call, sometimes adding fixed numeric arguments. Only getCall
 * catches exceptions; every other method lets service failures propagate to the caller.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.service.CallService
import de.gartania.share.base.utility.CaseToAssign
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CallRepository : KoinComponent {
    private val callService: CallService by inject()

    /**
     * Unlike the case-based queries below, this takes no caseId and passes the fixed values 1 and
     * 30.
     */
    suspend fun getFutureCalls() =
        callService.getFutureCalls(
            1,
            30
        )

    /**
     * Forwards caseId as the first argument, with the fixed value 30 as the second.
     */
    suspend fun getPastCalls(caseId: Int) =
        callService.getPastCalls(
            caseId,
            30
        )

    suspend fun getUpcomingCalls(caseId: Int) =
        callService.getUpcomingCalls(
            caseId,
            30
        )

    // delegate to call service
    suspend fun getActiveCalls(caseId: Int): Page<CallEntity> =
        callService.getSingleActiveCall(
            caseId, // case ID
            30
        )

    /**
     * These four case-scoped queries pass 1 as the second argument, where the list queries above
     * pass 30.
     */
    suspend fun getCaseFutureCalls(caseId: Int) = callService.getCaseFutureCalls(caseId, 1)
    suspend fun getCasePastCalls(caseId: Int) = callService.getCasePastCalls(caseId, 1)
    suspend fun getCaseActiveCalls(caseId: Int) = callService.getCaseActiveCalls(caseId, 1)
    suspend fun getCaseUpcomingCalls(caseId: Int) = callService.getCaseUpcomingCalls(caseId, 1)

    suspend fun getCallGuests(callId: Int, start: Int, max: Int) = callService.getCallGuests(callId, start, max)

    /**
     * The block bodies discard whatever the service returns, so both methods return Unit;
     * exceptions still propagate.
     */
    suspend fun rejectGuest(callId: Int, guestId: Int) { callService.rejectGuest(callId, guestId) }
    suspend fun admitGuest(callId: Int, guestId: Int) { callService.admitGuest(callId, guestId) }

    /**
     * Any exception becomes null, so a caller cannot tell a missing call from a failed request.
     */
    suspend fun getCall(callId: Int): CallEntity? =
        try {
            callService.getCall(callId)
        } catch (e: Exception) {
            null
        }

    /**
     * A null caseToAssign is forwarded unchanged; how it is handled is up to the service.
     */
    suspend fun assignCallToCase(callId: Int, caseToAssign: CaseToAssign?) =
        callService.assignCallToCase(callId, caseToAssign)

    suspend fun createCall(entity: CallEntity): CallEntity =
        callService.createCall(entity)

    suspend fun updateCall(callId:Int, entity: CallEntity): CallEntity =
        callService.updateCall(callId, entity)

    /**
     * The service result is discarded; success is signalled only by returning without an
     * exception.
     */
    suspend fun joinInvitationCall(invitationCode: String) {
        callService.joinInvitationCall(invitationCode)
    }

    suspend fun getGuestUserInfo(callId: Int, guestId: Int): UserEntity =
        callService.getGuestUserInfo(callId, guestId)

    suspend fun addParticipantToCall(callId: Int, entity: CallParticipantEntity) =
        callService.addParticipantToCall(callId, entity)

}

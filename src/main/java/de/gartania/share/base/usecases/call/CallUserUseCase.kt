/*
 * Starts a one-to-one call between the signed-in user and one other user. It builds a call record
 * listing both as participants and passes it to the call-creation use case. It returns that use
 * case's result, or an Either.Error if anything throws.
 */
package de.gartania.share.base.usecases.call

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.CreateCallUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The inject delegates resolve dependencies from Koin on first access, so a Koin context holding
 * these types must be started before invoke runs.
 */
class CallUserUseCase : KoinComponent {

    val callRepository by inject<CallRepository>()
    val getSelfFromDBUseCase by inject<GetSelfFromDBUseCase>()
    val createCallUseCase by inject<CreateCallUseCase>()

    /**
     * The creation use case's Either is returned directly as the try expression's value, so its
     * success or error reaches the caller unchanged.
     */
    suspend operator fun invoke(
        selfEntity: SelfEntity,
        userEntity: UserEntity,
    ): Either<CallEntity> {
        return try {
            // There are exactly two participants, caller first and callee second, both with
            // Role.USER. The call's own first argument and its four trailing fields are left null
            // here.
            val callEntity = CallEntity(
                null,
                "Video Call",
                arrayOf(
                    // The caller joins as a plain participant built from its own profile
                    CallParticipantEntity(
                        null,
                        Role.USER,
                        selfEntity.id,
                        null,
                        null,
                        UserEntity(
                            id = selfEntity.id,
                            username = selfEntity.username,
                            firstName = selfEntity.firstName,
                            lastName = selfEntity.lastName,
                            email = selfEntity.email,
                            phone = selfEntity.phone,
                            department = selfEntity.department,
                            company = selfEntity.company,
                            status = selfEntity.status,
                            profileImgUrl = selfEntity.profileImgUrl,
                            userType = selfEntity.userType
                        )
                    ),
                    CallParticipantEntity(
                        null,
                        Role.USER,
                        userEntity.id,
                        null,
                        null,
                        userEntity
                    )
                ),
                null,
                null,
                null,
                null
            )

            // Its result is the value of the whole try.
            createCallUseCase.invoke(callEntity)

        } catch (e: Exception) {
            // Any exception thrown while building the entity or inside the creation call becomes
            // Either.Error instead of propagating to the caller.
            Either.Error(e)
        }
    }
}

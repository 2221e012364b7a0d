package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.PointFJsonAdapter
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.utility.EnumJsonAdapter
import de.gartania.share.base.utility.ZonedDateTimeAdapter
import h.e.a.v
import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

/**
 * The container calls this definition with the requesting scope. Every adapter is configured here,
 * so all consumers of the result share one JSON mapping.
 */
internal object MoshiDefinition : (Scope, ParametersHolder) -> v {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): v {
        val moshiBuilder = v.a()

        with(moshiBuilder) {
            // Enum adapters map unrecognised values to UNKNOWN instead of failing
            c(
                SelfEntity.PermissionType::class.java,
                EnumJsonAdapter.create(SelfEntity.PermissionType::class.java)
                    .withUnknownFallback(SelfEntity.PermissionType.UNKNOWN)
            )
            // Guest call status gets the same fallback, so a status value new to this client does
            // not break parsing of the whole response.
            c(
                InvitationCallStatusResponse.GuestCallStatus::class.java,
                EnumJsonAdapter.create(InvitationCallStatusResponse.GuestCallStatus::class.java)
                    .withUnknownFallback(InvitationCallStatusResponse.GuestCallStatus.UNKNOWN)
            )
            b(ZonedDateTimeAdapter())
            b(PointFJsonAdapter())
        }

        return moshiBuilder.d()
    }
}

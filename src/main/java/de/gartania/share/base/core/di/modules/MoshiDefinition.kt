/*
 * Builds the app's Moshi instance by registering two enum adapters with fallbacks, the date-time
 * and PointF adapters, and the reflective Kotlin factory, in that order. Moshi consults adapters
 * in registration order, so earlier entries take precedence for the types they cover. Each
 * invocation produces a new Moshi.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.PointFJsonAdapter
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.utility.ZonedDateTimeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoshiDefinition : (Scope, ParametersHolder) -> Moshi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Moshi {
        val moshiBuilder = Moshi.Builder()

        with(moshiBuilder) {
            // Enum adapters map unrecognised values to UNKNOWN instead of failing
            add(
                SelfEntity.PermissionType::class.java,
                EnumJsonAdapter.create(SelfEntity.PermissionType::class.java)
                    .withUnknownFallback(SelfEntity.PermissionType.UNKNOWN)
            )
            // Registered for this exact class, so only values typed as GuestCallStatus get the
            // UNKNOWN fallback.
            add(
                InvitationCallStatusResponse.GuestCallStatus::class.java,
                EnumJsonAdapter.create(InvitationCallStatusResponse.GuestCallStatus::class.java)
                    .withUnknownFallback(InvitationCallStatusResponse.GuestCallStatus.UNKNOWN)
            )
            // Added before the reflective factory, so these adapters take precedence over
            // reflection for whatever types they handle.
            add(ZonedDateTimeAdapter())
            add(PointFJsonAdapter())
            // Last, so the adapters above win: the app's Kotlin classes are read by reflection
            add(KotlinJsonAdapterFactory())
        }

        // build() takes the registrations made so far, so adapters added to moshiBuilder
        // afterwards would not reach the returned Moshi.
        return moshiBuilder.build()
    }
}

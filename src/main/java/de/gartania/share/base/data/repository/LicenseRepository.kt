/*
 * Passes license lookups straight to the injected LicenseService, with no caching or mapping.
 */
package de.gartania.share.base.data.repository

import android.content.Context
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.data.service.LicenseService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LicenseRepository : KoinComponent {
    val licenseService: LicenseService by inject()

    /**
     * This call is blocking rather than suspending, and it passes the Context and the service's
     * page through unchanged.
     */
    fun getLicenses(context: Context): Page<LicenseEntity> =
        licenseService.getLicenses(context)
}

/*
 * Forwards a password-reset request for a mail address to a Koin-injected service, resolved lazily
 * on first use, and returns the service's response unchanged.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.RequestNewPasswordResponse
import de.gartania.share.base.data.service.RequestNewPasswordService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RequestNewPasswordRepository : KoinComponent {

    val requestNewPasswordService: RequestNewPasswordService by inject()

    suspend fun requestNewPassword(mail: String): RequestNewPasswordResponse = requestNewPasswordService.requestNewPassword(mail)

}

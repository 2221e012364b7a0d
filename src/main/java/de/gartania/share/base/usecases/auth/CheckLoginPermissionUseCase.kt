/*
 * Decides whether login may proceed from the user's Baidu permission and the app-wide
 * isBaiduEnabled flag, and wraps the decision in Either.
 */
package de.gartania.share.base.usecases.auth

import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.NoPermissionToUseBaiduException
import de.gartania.share.base.utility.getBoolean
import de.gartania.share.base.utility.getString
import org.koin.core.component.KoinComponent

class CheckLoginPermissionUseCase : KoinComponent {

    operator fun invoke(hasBaiduLoginPermissionForUser: Boolean?): Either<Boolean> {
        val baiduEnabledForApp = getBoolean(R.bool.isBaiduEnabled)

        // Without a known permission for the user, the login is refused with an exception
        return when (hasBaiduLoginPermissionForUser) {
            true -> Either.Success(true)
            // A user without permission may log in only when Baidu is disabled for the app; for
            // example, false with isBaiduEnabled true gives Success(false).
            false -> Either.Success(!baiduEnabledForApp)
            else -> Either.Error(NoPermissionToUseBaiduException(getString(R.string.exception_missing_baidu_permission)))
        }
    }
}

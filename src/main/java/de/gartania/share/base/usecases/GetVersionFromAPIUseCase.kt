/*
 * Fetches the backend's version list and returns the entry whose app name matches this device's
 * kind and the Baidu resource flag, wrapped in Either. Smartphones look for the mobile names and
 * every other device type looks for the glass names. Both a thrown exception and a missing
 * matching entry end as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.R
import de.gartania.share.base.core.BackendNotSupportedException
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.repository.VersionRepository
import de.gartania.share.base.data.room.entity.VersionEntity
import de.gartania.share.base.utility.getBoolean
import de.gartania.share.base.utility.getString
import de.gartania.share.base.viewmodel.DeviceType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetVersionFromAPIUseCase: KoinComponent {

    /**
     * These names are compared with the app field of each VersionEntity from the repository.
     */
    companion object{
        const val APP_CONFIG_NAME_GLASS = "android-glass"
        const val APP_CONFIG_NAME_GLASS_WITH_BAIDU = "android-baidu-glass"
        const val APP_CONFIG_NAME_MOBILE = "android-mobile"
        const val APP_CONFIG_NAME_MOBILE_WITH_BAIDU = "android-baidu-mobile"
    }

    private val versionRepository: VersionRepository by inject()
    private val sessionManager : SessionManager by inject()

    suspend operator fun invoke(): Either<VersionEntity> {
        return try {
            val versionList = versionRepository.getVersionList()
            // Any device type other than ANDROID_SMARTPHONE takes the glass branch. For example, a
            // glass device with isBaiduEnabled true looks for "android-baidu-glass".
            val result: VersionEntity? = if(sessionManager.deviceType == DeviceType.ANDROID_SMARTPHONE) {
                if (!getBoolean(R.bool.isBaiduEnabled)) {
                    versionList.firstOrNull { it.app == APP_CONFIG_NAME_MOBILE }
                } else {
                    versionList.firstOrNull { it.app == APP_CONFIG_NAME_MOBILE_WITH_BAIDU }
                }
            } else {
                if (!getBoolean(R.bool.isBaiduEnabled)) {
                    versionList.firstOrNull { it.app == APP_CONFIG_NAME_GLASS }
                } else {
                    versionList.firstOrNull { it.app == APP_CONFIG_NAME_GLASS_WITH_BAIDU }
                }
            }
            // A list without the matching app entry is reported as a too-old, unsupported backend
            // rather than as a load failure.
            result?.let {
                Either.Success(it)
            } ?: Either.Error(BackendNotSupportedException(getString(R.string.backend_too_old)))
        }
        catch (e: Exception){
            // Exceptions from the repository call or resource lookups are returned, not rethrown,
            // so callers only inspect the Either.
            Either.Error(e)
        }
    }
}

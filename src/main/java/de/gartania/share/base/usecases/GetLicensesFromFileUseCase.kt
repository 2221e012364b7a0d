/*
 * Supplies license entries either as a paged database source from the license DAO or as a single
 * page read by the license repository with a Context, the latter wrapped in Either.
 */
package de.gartania.share.base.usecases

import android.content.Context
import androidx.paging.PagingSource
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.LicenseRepository
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.LicenseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetLicensesFromFileUseCase(): IPaginatedAPIDataLoader<LicenseEntity>,
    IPaginatedDBDataLoader<LicenseEntity>, KoinComponent{

    operator fun invoke(context: Context): Either<Page<LicenseEntity>> {
        return try {
            Either.Success(licenseRepository.getLicenses(context))
        } catch (t: Exception) {
            Either.Error(t)
        }
    }
    override operator fun invoke(): PagingSource<Int, LicenseEntity> = database.licenseDao().getAll()

    /**
     * The offset is ignored, so every call returns the same full repository page, read with the
     * application context held by ShareApp.
     */
    override suspend fun invoke(offset: Int): Either<Page<LicenseEntity>> {
        return invoke(ShareApp.context)
    }

    val licenseRepository: LicenseRepository by inject()
    val database: ShareDatabase by inject()
}

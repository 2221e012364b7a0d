/*
 * Sets up a generic recycler list for license entries, fed by a use case that reads licenses from
 * a file and by the Room database with its license DAO, and starts loading when created.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.ViewModel
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.usecases.GetLicensesFromFileUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * viewModel that shows the list of licenses
 */
class LicensesViewModel: ViewModel(), KoinComponent {
    val getLicensesFromFileUseCase: GetLicensesFromFileUseCase by inject()
    val shareDataBase: ShareDatabase by inject()

    var licensesListViewModel: RecyclerListViewModel<LicenseEntity>

    /** initialise the licenses list and load its entries*/
    init {
        // The same use case instance fills both of the first two constructor parameters.
        licensesListViewModel = RecyclerListViewModel(
            getLicensesFromFileUseCase,
            getLicensesFromFileUseCase,
            shareDataBase,
            shareDataBase.licenseDao()
        )
        licensesListViewModel.refresh()
    }

}

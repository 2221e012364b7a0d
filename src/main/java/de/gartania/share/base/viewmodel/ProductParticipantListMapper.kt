package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.gartania.share.base.data.room.entity.ParticipantEntity

/**
 * Mapper to build the filtered [ParticipantEntity] list of the product for the given search word.
 */
internal class ProductParticipantListMapper(val viewModel: ProductsViewModel): Function<String, LiveData<List<ParticipantEntity>?>> {
    override fun apply(searchWord: String): LiveData<List<ParticipantEntity>?> {
        // Each search word builds a new LiveData that refilters whenever productEntity changes.
        return viewModel.productEntity.map(ProductParticipantFilter(this, searchWord)::apply)
    }
}

/*
 * Turns a product into its participant list: experts go ahead of the others, then participants are
 * ordered by lowercased username. Only experts are kept unless the session user is internal, and
 * only names containing the search word (ignoring case) remain.
 */
package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.UserEntity

/**
 * Filter to sort, sift and reduce all unnecessary information away
 */
internal class ProductParticipantFilter(private val mapper: ProductParticipantListMapper, private val searchWord: String): Function<ProductEntity?, List<ParticipantEntity>?> {
    /**
     * A null product or null associatedUsers yields null, and getSelf() must be non-null here. An
     * empty search word keeps every participant that passed the expert check.
     */
    override fun apply(entity: ProductEntity?): List<ParticipantEntity>? {
        return entity?.let { product ->
            product.associatedUsers?.sortedWith(
                compareBy(
                    {it.expert == false },
                    { it.user.getUsernameForList().lowercase() }))?.asSequence()
                ?.filter { participant ->
                    (mapper.viewModel.sessionManager.getSelf()!!.userType == UserEntity.UserType.INTERNAL) ||
                            (participant.expert == true)
                }?.filter { searchWord.isEmpty() || it.user.getUsernameForList().contains(searchWord, true) }?.toList()
        }
    }
}

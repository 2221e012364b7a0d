/*
 * Flattens a subcomponent into one list for the recyclerview: the subcomponent itself comes first,
 * followed by its documents.
 */
package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function
import de.gartania.share.base.data.room.entity.SubcomponentEntity

/**
 * Mapper to build the subcomponent and documents list for the recyclerview
 */
internal object SubcomponentOverviewListMapper: Function<SubcomponentEntity?, ArrayList<Any>> {
    override fun apply(entity: SubcomponentEntity?): ArrayList<Any> {
        return ArrayList<Any>().apply {
            // A null subcomponent gives an empty list, and null documents leave the subcomponent
            // as the only entry.
            entity?.let{ subcomponent ->
                add(subcomponent)
                subcomponent.documents?.let {documents -> addAll(documents) }
            }
        }
    }
}

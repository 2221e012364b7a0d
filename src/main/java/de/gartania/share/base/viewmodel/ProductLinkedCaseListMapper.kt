package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.ProductEntity

/**
 * Compares cases by their updated at timestamps
 */
private class CaseComparator: Comparator<CaseEntity>{
    override fun compare(p0: CaseEntity, p1: CaseEntity): Int {
        return compareValues(p0.lastModified, p1.lastModified)
    }
}

/**
 * Mapper to build the case list for the recyclerview
 */
internal object ProductLinkedCaseListMapper: Function<ProductEntity?, List<CaseEntity>?> {
    override fun apply(entity: ProductEntity?): List<CaseEntity>? {
        // Returns null, not an empty list, when the product or its cases are null; otherwise a new
        // list with the oldest update first.
        return entity?.cases?.run {
            sortedWith(CaseComparator())
        }
    }
}

package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page

interface IPaginatedSearchableAPIDataLoader<T> {

    /**
     * excludeObjectId is nullable, so callers may leave out the object whose members are excluded.
     */
    suspend operator fun invoke(page: Int, searchTerm : String, excludeObjectId: Int?): Either<Page<T>>

}

package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page

interface IPaginatedSearchableAPIDataLoader<T> {

    /**
     * pageSize is nullable, so callers may leave the size to the implementation.
     */
    suspend operator fun invoke(page: Int, query : String, pageSize: Int?): Either<Page<T>>

}

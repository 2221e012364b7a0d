/*
 * Contract for fetching one page of items by page number and page size, with the result wrapped in
 * Either.
 */
package de.gartania.share.base.pagination

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page

interface IPageDataLoader<T> {

    suspend fun loadData(page: Int, perPage: Int): Either<Page<T>>

}

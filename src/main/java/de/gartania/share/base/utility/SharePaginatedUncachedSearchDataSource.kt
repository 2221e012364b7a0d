/*
 * Feeds search results into Paging 3 one page at a time, moving forward only, from an injected
 * loader. Each load asks the loader for the page number, the current searchTerm and
 * excludeObjectId. It reports progress through the isLoading and isAllLoaded callbacks.
 * paginatedApiUsecase must be set before the first load; if it is null, the exception is caught
 * and returned as LoadResult.Error.
 */
package de.gartania.share.base.utility

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.gartania.share.base.core.Either
import de.gartania.share.base.usecases.IPaginatedSearchableAPIDataLoader
import kotlinx.coroutines.CoroutineScope

class SharePaginatedUncachedSearchDataSource<T : Any>(
    val scope: CoroutineScope,
    var paginatedApiUsecase: IPaginatedSearchableAPIDataLoader<T>? = null,
    var isLoading: (Boolean) -> Unit = {},
    var isAllLoaded: (Boolean) -> Unit = {},
    var searchTerm: String,
    var excludeObjectId: Int?
) :
    PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        try {
            isLoading(true)
            val paginatedApiUsecase = paginatedApiUsecase!!
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            when (val response =
                paginatedApiUsecase.invoke(nextPageNumber, searchTerm, excludeObjectId)) {
                is Either.Success -> {
                    isLoading.invoke(false)
                    val results = response.data.results
                    // No further page reference means everything has been loaded.
                    val nextPageNum =
                        if (response.data.nextPage.isNullOrEmpty()) {
                            isAllLoaded(true)
                            null
                        } else {
                            isAllLoaded(false)
                            // A non-empty nextPage reference only signals that more pages exist;
                            // the key itself is counted locally, so loading page 3 gives nextKey
                            // 4.
                            nextPageNumber + 1
                        }
                    return LoadResult.Page(
                        data = results!!,
                        prevKey = null,
                        nextKey = nextPageNum
                    )
                }
                else -> {
                    isLoading(false)
                    // A non-success response becomes an Exception with no message, so the cause is
                    // not passed on.
                    return LoadResult.Error(Exception())
                }
            }
        } catch (e: Exception) {
            isLoading(false)
            return LoadResult.Error(e)
        }
    }

    // Every refresh restarts from page 1 and drops the current scroll position, which suits a new
    // searchTerm.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = 1


}

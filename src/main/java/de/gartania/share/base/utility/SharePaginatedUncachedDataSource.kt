/*
 * Supplies forward-only pages to Android Paging by page number, fetching each page through
 * paginatedApiUsecase, which must be assigned before the first load. The isLoading and isAllLoaded
 * callbacks report progress to the caller. Every path through load resets isLoading to false,
 * including thrown exceptions, which become LoadResult.Error.
 */
package de.gartania.share.base.utility

import androidx.paging.PagingSource
import androidx.paging.PagingState

import de.gartania.share.base.core.Either
import de.gartania.share.base.usecases.IPaginatedAPIDataLoader

import kotlinx.coroutines.CoroutineScope

class SharePaginatedUncachedDataSource<T : Any>(
    val scope: CoroutineScope,
    var paginatedApiUsecase: IPaginatedAPIDataLoader<T>? = null,
    var isLoading: (Boolean) -> Unit = {},
    var isAllLoaded: (Boolean) -> Unit = {},
) : PagingSource<Int, T>() {
    var retryAttempt = 0


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            isLoading(true)
            // start with page 1 when no key is given
            val nextPageNumber = params.key ?: 1
            // A null use case here, or a null results list below, throws and ends in the catch
            // block.
            val response = paginatedApiUsecase!!.invoke(nextPageNumber)

            if (response is Either.Success) {
                isLoading(false)
                val nextPageInfo = response.data.nextPage
                // A missing or empty nextPage marks the last page, and nextKey null tells Paging
                // to stop. Otherwise page 2 asks for key 3 next.
                if (nextPageInfo.isNullOrEmpty()) {
                    isAllLoaded(true)
                    LoadResult.Page(
                        data = response.data.results!!,
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    isAllLoaded(false)
                    LoadResult.Page(
                        data = response.data.results!!,
                        prevKey = null,
                        nextKey = nextPageNumber + 1
                    )
                }
            } else {
                isLoading(false)
                response is Either.Error
                LoadResult.Error(Exception())
            }
        } catch (e: Exception) {
            isLoading(false)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Refreshing always restarts from page 1, whatever the scroll position.
        return 1
    }
}

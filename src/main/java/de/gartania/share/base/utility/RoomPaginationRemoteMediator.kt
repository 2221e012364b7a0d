/*
 * Loads pages from a page-numbered API loader for a Paging RemoteMediator and writes each page
 * into the DAO. Paging calls load with REFRESH or APPEND, and the mediator asks for the matching
 * page number and tracks it in currentPage. It launches the DAO insert in the given scope on the
 * IO dispatcher, then reports whether more pages remain. API failures go to onError and come back
 * as MediatorResult.Error.
 */
package de.gartania.share.base.utility

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.usecases.IPaginatedAPIDataLoader
import de.gartania.share.base.usecases.IPaginatedDBDataLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagingApi::class)
class RoomPaginationRemoteMediator<T : Any>(
    val scope: CoroutineScope,
    var entityDao: IShareEntityDao<T>?,
    private var paginatedApiUsecase: IPaginatedAPIDataLoader<T>? = null,
    private var paginatedDbUseCase: IPaginatedDBDataLoader<T>? = null,
    var onError: (Exception) -> Unit = {},
) : RemoteMediator<Int, T>() {
    // Page number of the last page loaded: REFRESH resets it to 1 and each successful APPEND
    // advances it, so a refresh and then two appends request pages 1, 2 and 3.
    var currentPage: Int = 1

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, T>
    ): MediatorResult {
        try {
            // Both loaders must be set; if either is null the API is not called and control falls
            // through to the plain Error at the end.
            if (paginatedApiUsecase != null && paginatedDbUseCase != null) {
                val result: Either<Page<T>> = when (loadType) {
                    LoadType.REFRESH -> {
                        currentPage = 1
                        paginatedApiUsecase!!.invoke(currentPage)
                    }
                    // Prepending is never fetched remotely, so the start of the list is always
                    // reported as reached.
                    LoadType.PREPEND -> {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    LoadType.APPEND -> {
                        paginatedApiUsecase!!.invoke(currentPage + 1)
                    }
                }
                when (result) {
                    is Either.Success -> {
                        // The counter only advances after a successful APPEND, so a failed append
                        // requests the same page number again on the next attempt.
                        if (loadType == LoadType.APPEND) currentPage++
                        val data = result.data.results
                        val nextPage = result.data.nextPage
                        // The fetched page is stored in the background; an empty next page marks the end
                        if (nextPage.isNullOrEmpty()) {
                            // The result is returned right after launching, so the insert may
                            // still be running when Paging receives Success.
                            scope.launch(Dispatchers.IO) {
                                entityDao?.insert(data.orEmpty())
                            }
                            return MediatorResult.Success(endOfPaginationReached = true)
                        } else {
                            scope.launch(Dispatchers.IO) {
                                entityDao?.insert(data.orEmpty())
                            }
                            return MediatorResult.Success(endOfPaginationReached = false)
                        }
                    }

                    is Either.Error -> {
                        // Only Either.Error results reach onError; an exception thrown by the
                        // loader is caught below and returned without calling it.
                        onError(result.exception)
                        return MediatorResult.Error(result.exception)
                    }

                    else -> return MediatorResult.Error(Exception())
                }
            }
            return MediatorResult.Error(Exception())
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }
}

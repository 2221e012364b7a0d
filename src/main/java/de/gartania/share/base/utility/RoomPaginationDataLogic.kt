/*
 * Drives loading of either one plain result or one page of results through injected use cases,
 * chosen by which builder methods ran before load(). The builder methods store callbacks, use
 * cases and a retry policy in mutable fields and return the same instance for chaining. load()
 * then works on Dispatchers.IO, reports progress through isLoading, and either hands a plain
 * result to onSuccess or writes a page's results into entityDao and reports whether another page
 * follows. Failed calls are repeated through a RetryConfig whose shared counter ends the retries,
 * and a static helper offers the same retry loop without an instance.
 */
package de.gartania.share.base.utility

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.usecases.IAPIDataLoader
import de.gartania.share.base.usecases.IPaginatedAPIDataLoader
import de.gartania.share.base.usecases.IPaginatedDBDataLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class RoomPaginationDataLogic<T : Any>(
    val scope: CoroutineScope,
    var entityDao: IShareEntityDao<T>,
    var onError: (Exception) -> Unit = {}
) {

    // Only addPaginationStrategy sets this, together with morePagesAvailable, so when it is
    // non-null the paginated path has that callback too. load() never advances it: each load
    // requests this same page until the caller sets a new one.
    private var page: Int? = null
    private var dbUseCase: IPaginatedDBDataLoader<T>? = null
    private var apiUsecase: IAPIDataLoader<T>? = null
    private var paginatedDbUseCase: IPaginatedDBDataLoader<T>? = null
    private var paginatedApiUsecase: IPaginatedAPIDataLoader<T>? = null
    // Null means no retries. load() also resets it to null once its attempts are used up, so later
    // loads fail on the first error until addRetryStrategy is called again.
    private var retryConfig: RetryConfig? = null
    private var onSuccess: ((T) -> Unit)? = null
    private var morePagesAvailable: ((Boolean, Int?) -> Unit)? = null
    private var lastPage: Int = 1
    private var isLoading: (Boolean) -> Unit = {}

    /**
     * Used to invoke a http-call in scope with DataLogic to api and call the onSuccess-function
     * and retries the call if an error was returned
     */
    companion object {
        fun <T> temporaryAPIOnlyCall(
            scope: CoroutineScope,
            apiUsecase: IAPIDataLoader<T>,
            onSuccessCallback: (T) -> Unit,
            onError: (Exception) -> Unit,
        ) {

            // The counter starts at 0 and a failing call is repeated while it is below 10, giving
            // at most 11 calls spaced 1000 ms apart before onError.
            val retryConfig = RetryConfig(10, 1000 , 0)

            temporaryAPIOnlyCall(scope, apiUsecase, onSuccessCallback, onError, retryConfig)
        }

        // All retries share one RetryConfig so the attempt limit is reached
        private fun <T> temporaryAPIOnlyCall(
            scope: CoroutineScope,
            apiUsecase: IAPIDataLoader<T>,
            onSuccessCallback: (T) -> Unit,
            onError: (Exception) -> Unit,
            retryConfig: RetryConfig,
        ) {
            // Callbacks run in this IO coroutine, not on the caller's thread; each retry launches
            // a fresh coroutine and this one ends after scheduling it.
            scope.launch(Dispatchers.IO) {
                when (val either = apiUsecase()) {
                    is Either.Success -> {
                        onSuccessCallback(either.data)
                    }

                    is Either.Error -> {
                        if (retryConfig.currentAttempt >= retryConfig.attempts) onError(either.exception)
                        else {
                            retryConfig.currentAttempt += 1
                            delay(retryConfig.delay)
                            temporaryAPIOnlyCall(scope, apiUsecase, onSuccessCallback, onError, retryConfig)
                            Timber.d("Retry on loading details with DataLogic")
                        }
                    }
                }
            }
        }
    }

    fun isLoading(isLoading: (Boolean) -> Unit = {}
    ): RoomPaginationDataLogic<T> {
        this.isLoading = isLoading
        return this
    }

    fun onSuccess(
        onSuccessCallback: (T) -> Unit = {}
    ): RoomPaginationDataLogic<T> {
        this.onSuccess = onSuccessCallback
        return this
    }

    fun onError(
        onErrorCallback: (Exception) -> Unit = {}
    ): RoomPaginationDataLogic<T> {
        this.onError = onErrorCallback
        return this
    }

    // attempts counts retries after the first call, so attempts 3 allows up to 4 calls; delay is
    // in milliseconds, as kotlinx delay expects.
    fun addRetryStrategy(attempts: Int, delay: Long): RoomPaginationDataLogic<T> {
        this.retryConfig = RetryConfig(attempts, delay, 0)
        return this
    }

    fun addPaginationStrategy(page: Int?, morePagesAvailable: (Boolean, Int?) -> Unit
    ): RoomPaginationDataLogic<T> {
        this.page = page
        this.morePagesAvailable = morePagesAvailable
        return this
    }

    fun addUseCases(
        apiUsecase: IAPIDataLoader<T>,
        dbUseCase: IPaginatedDBDataLoader<T>?
    ): RoomPaginationDataLogic<T> {
        this.apiUsecase = apiUsecase
        this.dbUseCase = dbUseCase
        return this
    }

    fun addPaginationUseCases(
        paginatedApiUsecase: IPaginatedAPIDataLoader<T>,
        paginatedDbUseCase: IPaginatedDBDataLoader<T>?
    ): RoomPaginationDataLogic<T> {
        this.paginatedApiUsecase = paginatedApiUsecase
        this.paginatedDbUseCase = paginatedDbUseCase
        return this
    }

    /**
     * Call this function to initiate the http-call or the roomDataBase call to API or DB
     */
    fun load() {
        // This runs on the calling thread before the coroutine starts; the matching false is only
        // sent from the success branches.
        isLoading.invoke(true)

        scope.launch(Dispatchers.IO) {

            // The paginated path needs a page and its paginated API use case. Otherwise the plain
            // path is tried, which needs its API use case set.
            if (page != null && paginatedApiUsecase != null) {

                when (val either = paginatedApiUsecase!!(page!!)) {
                    is Either.Success -> {
                        isLoading.invoke(false)

                        val results = either.data.results
                        val nextUrl = either.data.nextPage
                        // For example, page 3 with a non-empty nextPage yields
                        // morePagesAvailable(true, 4), while a null or empty nextPage yields
                        // (false, null).
                        if (nextUrl.isNullOrEmpty()){
                            morePagesAvailable!!.invoke(false,null)
                        }else{
                            lastPage = page!!
                            morePagesAvailable!!.invoke(true,page!!+1)
                        }


                        // Insertion runs in its own coroutine, so morePagesAvailable has already
                        // been called and may be acted on before the rows are stored; null results
                        // skip the insert.
                        scope.launch(Dispatchers.IO) {
                            results?.let {
                                entityDao.insert(it)
                            }
                        }
                    }

                    is Either.Error -> {
                        if (retryConfig == null) onError(either.exception)
                        else retryConfig?.let {

                            if (it.currentAttempt >= it.attempts) {
                                retryConfig = null
                                onError(either.exception)
                                return@launch
                            }
                            it.currentAttempt += 1
                            delay(it.delay)
                            // Re-entering load() signals isLoading(true) again and rereads page
                            // and the use cases, so the same page is requested, since nothing here
                            // changes it.
                            load()
                            Timber.d("Retry on recycler view with pagination: ${this@RoomPaginationDataLogic.entityDao}")
                        }
                    }
                }
            } else if (apiUsecase != null) {

                when (val either = apiUsecase!!()) {
                    is Either.Success -> {
                        onSuccess?.invoke(either.data)
                        isLoading.invoke(false)
                    }

                    is Either.Error -> {
                        // With no retry policy the let block below is skipped, so onError fires
                        // once.
                        if (retryConfig == null) onError(either.exception)

                        retryConfig?.let {
                            if (it.currentAttempt >= it.attempts) {
                                retryConfig = null
                                onError(either.exception)

                            } else {
                                it.currentAttempt += 1
                                delay(it.delay)
                                load()
                                Timber.d("Retry on loading details with DataLogic")
                            }
                        }

                    }
                }

            }
        }

    }


    // currentAttempt is changed in place, so one instance counts across every retry of a load
    // until it is replaced or cleared.
    private class RetryConfig(val attempts: Int, val delay: Long, var currentAttempt: Int)
}

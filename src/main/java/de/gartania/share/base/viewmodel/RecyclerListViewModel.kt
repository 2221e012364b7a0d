/*
 * Builds a paged data stream for a recycler list and hands it to observers as a LiveData holding a
 * Flow of PagingData. setLifeCycleOwner must run first to create the initial pager. It picks a
 * Room-backed pager with a remote mediator when caching is on, and an uncached API pager
 * otherwise. setSearchQuery later swaps in a different pager. Loading, all-loaded and error
 * callbacks from the sources are written into LiveData. refresh and updateNeeded only emit an
 * event that observers act on.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.usecases.IPaginatedAPIDataLoader
import de.gartania.share.base.usecases.IPaginatedDBDataLoader
import de.gartania.share.base.usecases.IPaginatedSearchableAPIDataLoader
import de.gartania.share.base.utility.RoomPaginationRemoteMediator
import de.gartania.share.base.utility.SharePaginatedUncachedDataSource
import de.gartania.share.base.utility.SharePaginatedUncachedSearchDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class RecyclerListViewModel<T: Any>(
    private var getEntityFromDBUseCase: IPaginatedDBDataLoader<T>?,
    internal val getEntityFromAPIUseCase: IPaginatedAPIDataLoader<T>,
    var shareDataBase: ShareDatabase,
    private var entityDao: IShareEntityDao<T>?,
    internal var searchEntityFromAPIUseCase: IPaginatedSearchableAPIDataLoader<T>? = null,
    private var enableCaching: Boolean = false
): ViewModel(), KoinComponent {

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * With replay = 1, a collector that subscribes late still receives the last PagingData
     * emitted.
     */
    var dataFlow = MutableSharedFlow<PagingData<T>>(replay = 1)

    private var _pager = MutableLiveData<Flow<PagingData<T>>>()
    val pager: LiveData<Flow<PagingData<T>>> = _pager

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> = _errorEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isAllLoaded = MutableLiveData<Boolean>()
    val isAllLoaded: LiveData<Boolean> = _isAllLoaded

    private val _refreshNeeded = MutableLiveData<Event<Boolean>>()
    val refreshNeeded: LiveData<Event<Boolean>> = _refreshNeeded

    /**
     * The search pager's factory reads this field each time it creates a source, so a changed
     * query applies to the next source built.
     */
    private var searchQuery = ""

    @OptIn(ExperimentalPagingApi::class)
    fun initRoomPaginatedAPI() {

        // The mediator fills the database from the API through entityDao, and the list itself is
        // paged from the database source. The factory's !! throws if caching is used without a DB
        // use case. Errors use postValue because the mediator may call back off the main thread.
        _pager.value = Pager(
            config = PagingConfig(pageSize = 60, enablePlaceholders = false),
            remoteMediator = RoomPaginationRemoteMediator(
                scope = viewModelScope,
                entityDao = entityDao,
                paginatedApiUsecase = getEntityFromAPIUseCase,
                paginatedDbUseCase = getEntityFromDBUseCase,
                onError = { error: Exception -> _errorEvent.postValue(Event(error.message ?: error.toString())) }
            ),

            pagingSourceFactory = {
                getEntityFromDBUseCase!!.invoke()
            }).flow
    }

    fun initUnCachedPaginatedAPI() {

        // isLoading and isAllLoaded are set through value, which LiveData allows only on the main
        // thread, so the source must invoke these callbacks there.
        _pager.value = Pager(
            config = PagingConfig(pageSize = 60, enablePlaceholders = false), pagingSourceFactory = {
                SharePaginatedUncachedDataSource(
                    scope = viewModelScope,
                    paginatedApiUsecase = getEntityFromAPIUseCase,
                    isLoading = {
                        _isLoading.value = it
                    },
                    isAllLoaded = { loaded ->
                        _isAllLoaded.value = loaded
                    },
                )
            }).flow
    }

    fun initUnCachedPaginatedSearchAPI() {
        // The search source gets the query as it stands when Paging invokes the factory; an empty
        // query is passed through unchanged.
        _pager.value = Pager(
            config = PagingConfig(pageSize = 60, enablePlaceholders = false),
            pagingSourceFactory = {
                SharePaginatedUncachedSearchDataSource(
                    scope = viewModelScope,
                    paginatedApiUsecase = searchEntityFromAPIUseCase,
                    isLoading = {
                        _isLoading.value = it
                    },
                    isAllLoaded = { loaded ->
                        _isAllLoaded.value = loaded
                    },
                    searchTerm = searchQuery, excludeObjectId = null
                )
            }).flow
    }

    /**
     * Deleting the cache is launched on IO, and the refresh event is posted once it has
     * finished. The event is posted, so a refresh may come from any thread.
     */
    fun refresh(clearCache: Boolean = false){
        if (clearCache){
            viewModelScope.launch(Dispatchers.IO) {
                // With no DAO nothing is deleted, but the refresh event is still posted after the
                // coroutine runs.
                entityDao?.let { dao ->
                    dao.deleteAll()
                }
                _refreshNeeded.postValue(Event(true))
            }
        } else {
            _refreshNeeded.postValue(Event(true))
        }
    }

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner){

        this.lifecycleOwner = lifecycleOwner

        // Caching takes precedence. For example, caching off with a search use case set gives the
        // search pager; caching off without one gives the plain API pager.
        if (enableCaching) {
            // Room Caching
            initRoomPaginatedAPI()
        } else {
            if (searchEntityFromAPIUseCase != null){
                // Searchable Uncached API
                initUnCachedPaginatedSearchAPI()
            } else {
                // normale Uncached API
                initUnCachedPaginatedAPI()
            }
        }
    }

    fun setSearchQuery(searchQuery: String){
        this.searchQuery = searchQuery
        // This is reset so the UI does not treat the new result set as already exhausted from the
        // previous query.
        _isAllLoaded.value = false

        // With caching on, a non-empty query searches the API uncached, and clearing it to ""
        // returns to the Room pager. With caching off, the search pager is always used.
        if (enableCaching){
            if (this.searchQuery.isNotEmpty()){
                initUnCachedPaginatedSearchAPI()
            } else {
                initRoomPaginatedAPI()
            }
        } else {
            initUnCachedPaginatedSearchAPI()
        }
    }

    fun updateNeeded(){
        // This uses value, unlike refresh, so it must be called on the main thread.
        _refreshNeeded.value = Event(true)
    }

}

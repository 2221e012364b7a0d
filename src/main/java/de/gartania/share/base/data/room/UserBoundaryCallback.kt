/*
 * Reacts to edge events of a paged list of UserEntity rows. On an empty initial load, or when the
 * first or last item is loaded, each callback forwards to requestAndSaveData. That method starts a
 * coroutine in GlobalScope.
 */
package de.gartania.share.base.data.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.GetUsersFromAPIUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserBoundaryCallback(
    private val getUsersFromAPIUseCase: GetUsersFromAPIUseCase,
    private val database: ShareDatabase
) : PagedList.BoundaryCallback<UserEntity>() {

    private val _networkErrors = MutableLiveData<String>()
    /**
     * Read-only view of _networkErrors, so observers cannot post values themselves.
     */
    val networkErrors: LiveData<String>
        get() = _networkErrors
    private var lastRequestedPage = 1
    private var isRequestInProgress = false

    /**
     * GlobalScope binds the coroutine to no lifecycle, so it outlives this callback and its paged
     * list.
     */
    private fun requestAndSaveData() {
        GlobalScope.launch {

        }
    }

    override fun onZeroItemsLoaded() {
        requestAndSaveData()
    }

    override fun onItemAtFrontLoaded(itemAtFront: UserEntity) {
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: UserEntity) {
        requestAndSaveData()
    }

    companion object {
        private const val NETWORK_PAGE_SIZE = 20
    }

}

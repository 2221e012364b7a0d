/*
 * Keeps the state of a paged list view as LiveData: private mutable fields are exposed through
 * read-only counterparts, and page commands go out as Event-wrapped values. Every setter uses
 * postValue, so callers may write from any thread, but values reach observers later on the main
 * thread.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent

class ListViewModel : ViewModel(), KoinComponent {

    enum class ListViewControlEvent {
        PAGE_UP,
        PAGE_DOWN,
        REFRESH
    }

    /**
     * Only onPageDown and onPageUp post to this stream, each wrapped in a new Event.
     */
    private val _listViewControlEvent = MutableLiveData<Event<ListViewControlEvent>>()
    val listViewControlEvent: LiveData<Event<ListViewControlEvent>> = _listViewControlEvent

    /**
     * Created without a value, so observers of the page buttons and the visible positions get
     * nothing until the matching setter is first called.
     */
    private val _enablePageUp = MutableLiveData<Boolean>()
    val enablePageUp: LiveData<Boolean> = _enablePageUp
    private val _enablePageDown = MutableLiveData<Boolean>()
    val enablePageDown: LiveData<Boolean> = _enablePageDown
    /**
     * These flags, unlike the ones above, start as false.
     */
    private val _isNoItemLoaded = MutableLiveData(false)
    val isNoItemLoaded: LiveData<Boolean> = _isNoItemLoaded
    private val _firstCompletelyVisibleItemPos = MutableLiveData<Int>()
    val firstCompletelyVisibleItemPos: LiveData<Int> = _firstCompletelyVisibleItemPos
    private val _lastCompletelyVisibleItemPos = MutableLiveData<Int>()
    val lastCompletelyVisibleItemPos: LiveData<Int> = _lastCompletelyVisibleItemPos
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    private val _isAllLoaded = MutableLiveData(false)
    val isAllLoaded: LiveData<Boolean> = _isAllLoaded

    fun onPageDown() {
        // Several posts before the main thread runs collapse to the last one, so quick repeated
        // calls may deliver a single event.
        _listViewControlEvent.postValue(Event(ListViewControlEvent.PAGE_DOWN))
    }

    fun onPageUp() {
        _listViewControlEvent.postValue(Event(ListViewControlEvent.PAGE_UP))
    }

    fun setAllLoaded(boolean: Boolean) {
        _isAllLoaded.postValue(boolean)
    }

    fun setEnablePageDown(boolean: Boolean) {
        _enablePageDown.postValue(boolean)
    }

    fun setEnablePageUp(boolean: Boolean) {
        _enablePageUp.postValue(boolean)
    }

    fun setFirstCompletelyVisibleItemPos(value: Int) {
        _firstCompletelyVisibleItemPos.postValue(value)
    }

    fun setLastCompletelyVisibleItemPos(value: Int) {
        _lastCompletelyVisibleItemPos.postValue(value)
    }

    fun setLoading(boolean: Boolean) {
        _isLoading.postValue(boolean)
    }

    fun setNoItemLoaded(boolean: Boolean) {
        _isNoItemLoaded.postValue(boolean)
    }

    fun setRefreshing(boolean: Boolean) {
        _isRefreshing.postValue(boolean)
    }
}

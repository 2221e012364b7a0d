package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of a shown PDF: page, page count, zoom and load error. SharePDFView writes it from the PDF
 * view's callbacks and applies page and zoom back to the view. Changes go through postValue, so
 * they may come from any thread.
 */
class SharePDFViewModel : ViewModel() {

    private val _enableAllFunctions = MutableLiveData<Boolean>()
    val enableAllFunctions: LiveData<Boolean>
        get() = _enableAllFunctions

    /**
     * Starts at page 0; SharePDFView opens the document at this page.
     */
    private val _currentPage = MutableLiveData(0)
    val currentPage: LiveData<Int>
        get() = _currentPage

    private val _totalPage = MutableLiveData(0)
    val totalPage: LiveData<Int>
        get() = _totalPage

    private val _zoomLevel = MutableLiveData<Float>()
    val zoomLevel: LiveData<Float>
        get() = _zoomLevel

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = _error

    fun enableAllFunctions(value: Boolean) {
        if (_enableAllFunctions.value != value) {
            _enableAllFunctions.postValue(value)
        }
    }

    fun setPdfCurrentPage(page: Int) {
        _currentPage.postValue(page)
    }

    fun setPdfTotalPage(pageCount: Int) {
        _totalPage.postValue(pageCount)
    }

    fun setZoomLevel(zoom: Float) {
        _zoomLevel.postValue(zoom)
    }

    fun setError(message: String?) {
        _error.postValue(message)
    }
}

package de.gartania.share.base.core

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 *
 * This prevents data from being recognized twice by the same instance of an Observer, for example when an Activity had been destroyed and
 * is recreated after an device orientation change.
 * See [EventObserver]
 */
open class Event<out T>(private val content: T) {
    /**
     * Whether the [content] has already been handled.
     */
    var hasBeenHandled: Boolean = false
        private set
    
    /**
     * Returns the [content] and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and later calls return null. A null content also
        // returns null, so it cannot be told apart from an event that was already handled.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
    
    /**
     * Returns the [content], even if it has already been handled.
     */
    fun peekContent(): T = content
}

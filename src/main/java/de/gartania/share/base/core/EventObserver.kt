package de.gartania.share.base.core

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [getContentIfNotHandled]'s content has already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 * See [LiveData]'s [observe()][LiveData.observe] function in combination with [Event] as parameter
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    /**
     * A null event is ignored.
     */
    override fun onChanged(event: Event<T>?) {
        // The callback runs at most once per Event, even across observers, because the handled
        // flag lives in the Event.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}

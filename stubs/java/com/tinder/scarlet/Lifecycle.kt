// Stand-in for Scarlet 0.2 (com.tinder.scarlet), which no registry serves: a source of
// LifecycleState values that the connection follows.
package com.tinder.scarlet

interface Lifecycle {
    /** The observer gets the current state at once, if there is one, and then every change. */
    fun subscribe(observer: (LifecycleState) -> Unit)
}

// Stand-in for Scarlet 0.2 (com.tinder.scarlet.lifecycle.LifecycleRegistry), which no registry
// serves: the app moves it to Started to connect and to Stopped to close. States are delivered at
// once; the throttle timeout is accepted but not applied.
package com.tinder.scarlet.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.LifecycleState
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleRegistry(@Suppress("unused") private val throttleTimeoutMillis: Long = 0L) : Lifecycle {

    private val observers = CopyOnWriteArrayList<(LifecycleState) -> Unit>()

    @Volatile
    private var state: LifecycleState? = null

    fun onNext(lifecycleState: LifecycleState) {
        if (state == LifecycleState.Completed) return
        state = lifecycleState
        observers.forEach { it(lifecycleState) }
    }

    override fun subscribe(observer: (LifecycleState) -> Unit) {
        observers.add(observer)
        state?.let(observer)
    }
}

// Stand-in for Scarlet 0.2 (com.tinder.scarlet), which no registry serves (Maven Central has only
// 0.1.12, with another API): the lifecycle states that start and stop the connection.
package com.tinder.scarlet

sealed class LifecycleState {
    object Started : LifecycleState()
    object Stopped : LifecycleState()
    object Completed : LifecycleState()
}

// Stand-in for Scarlet 0.2 (com.tinder.scarlet.retry), which no registry serves: how long to wait
// before the next reconnection attempt.
package com.tinder.scarlet.retry

interface BackoffStrategy {
    fun backoffDurationMillisAt(retryCount: Int): Long
}

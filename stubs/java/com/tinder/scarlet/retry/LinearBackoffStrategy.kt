// Stand-in for Scarlet 0.2 (com.tinder.scarlet.retry.LinearBackoffStrategy), which no registry
// serves: the wait grows by the initial duration with every failed attempt.
package com.tinder.scarlet.retry

class LinearBackoffStrategy(private val initialDurationMillis: Long) : BackoffStrategy {
    override fun backoffDurationMillisAt(retryCount: Int): Long = initialDurationMillis * (retryCount + 1)
}

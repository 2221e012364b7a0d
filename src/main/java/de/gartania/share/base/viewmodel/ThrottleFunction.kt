/*
 * Each invoke stores its parameter in a shared ref and starts a delayed job only when none is
 * pending. That job delivers whatever parameter is latest when its delay ends.
 */
package de.gartania.share.base.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Delivers only the latest parameter once per interval
internal class ThrottleFunction<T>(
    private val latestParam: Ref.ObjectRef<T?>,
    private val throttleJob: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val intervalMs: Long,
    private val destinationFunction: (T) -> Unit
) : (T) -> Unit {
    override operator fun invoke(param: T) {
        latestParam.element = param
        // This is true when no job exists yet or the last one has completed. With intervalMs 500,
        // calls at 0 ms and 100 ms give one delivery at about 500 ms with the second value.
        if (throttleJob.element?.isCompleted != false) {
            throttleJob.element = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam.element as T)
            }
        }
    }
}

/*
 * Extension helpers over LiveData. They include list mutators, one-shot and lambda observation, a
 * distinct-until-changed wrapper and a check of whether a workflow step finished. The mutators
 * assign value directly, so they must run on the main thread.
 */
package de.gartania.share.base.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity

fun <T> MutableLiveData<ArrayList<T>>.addNotified(list: ArrayList<T>) {
    // If no list is held, a new one is created. Otherwise the same instance is mutated and
    // reassigned, so holders of the old reference see the change too, and observers are notified.
    val existingElements = this.value ?: ArrayList()
    existingElements.addAll(list)
    this.value = existingElements
}

fun <T> MutableLiveData<List<T>>.add(list: List<T>) {
    // The held List is cast to ArrayList so it can be appended in place.
    val existingElements = this.value as ArrayList<T>? ?: ArrayList()
    existingElements.addAll(list)
    this.value = existingElements
}

fun <T> MutableLiveData<List<T>>.add(element: T) {
    val existingElements = this.value as ArrayList<T>? ?: ArrayList()
    existingElements.add(element)
    this.value = existingElements
}

fun <T> MutableLiveData<List<T>>.remove(element: T) {
    val existingElements = this.value as ArrayList<T>? ?: ArrayList()
    // Only the first equal element is removed. The reassignment notifies observers even when
    // nothing was removed.
    existingElements.remove(element)
    this.value = existingElements
}

fun <T> MutableLiveData<ArrayList<T>>.addNotified(element: T) {
    val existingElements = this.value ?: ArrayList()
    existingElements.add(element)
    this.value = existingElements
}

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(
        object : Observer<T> {
            override fun onChanged(item: T) {
                // The observer detaches before the callback runs, so only the first delivered
                // value is handled. If a value is already held, it is delivered at once.
                removeObserver(this)
                observer(item)
            }
        }
    )
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(
        owner,
        object : Observer<T> {
            override fun onChanged(item: T) {
                // Removal also happens automatically when the owner is destroyed.
                removeObserver(this)
                observer(item)
            }
        })
}

fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}

fun <T> LiveData<T>.distinct(): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(this@distinct) { item ->
            if (item != this.value)
                this.value = item
        }
    }
}

fun MutableLiveData<WorkflowExecutionStatusEntity>.stepFinished(step: StepEntity): Boolean {
    var finished = false
    // the last executed entry for the step decides
    for (executedStep in this.value?.executedSteps ?: emptyArray<WorkflowExecutionStepFinishEntity>()) {
        if (executedStep.stepId == step.id)
            finished = executedStep.status == "finished"
    }
    return finished
}

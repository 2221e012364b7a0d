// Stand-in for Scarlet 0.2 (com.tinder.scarlet.Stream), which no registry serves: a hot source of
// values; subscribe returns the function that ends the subscription.
package com.tinder.scarlet

interface Stream<T> {
    fun subscribe(onNext: (T) -> Unit): () -> Unit
}

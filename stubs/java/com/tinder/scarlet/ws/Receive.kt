// Stand-in for Scarlet 0.2 (com.tinder.scarlet.ws.Receive), which no registry serves: marks a
// service method that returns a stream of incoming messages or connection events.
package com.tinder.scarlet.ws

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Receive

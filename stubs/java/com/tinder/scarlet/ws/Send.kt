// Stand-in for Scarlet 0.2 (com.tinder.scarlet.ws.Send), which no registry serves: marks a
// service method that sends its argument and returns whether it was queued.
package com.tinder.scarlet.ws

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Send

/*
 * Result type where Success wraps data and Error wraps an exception; toString labels which case it
 * is.
 */
package de.gartania.share.base.core

sealed class Either<out R> {
    data class Success<out T>(val data: T) : Either<T>()
    data class Error(val exception: Exception) : Either<Nothing>()
    
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}

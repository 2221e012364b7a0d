@file:JvmName("EitherKt")

package de.gartania.share.base.core

/**
 * `true` if this is of type [Either.Success] & holds non-null [Either.Success.data]
 */
val Either<*>.succeeded get() = this is Either.Success && data != null

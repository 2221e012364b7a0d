/*
 * Marks functions as use-case tests; the marker exists only in source.
 */
package de.gartania.share.base.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class UseCaseTest

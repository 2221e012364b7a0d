/*
 * Exception whose required message is exposed through the overridden message property.
 */
package de.gartania.share.base.core

class BackendNotSupportedException(override val message: String) : Exception()

/*
 * Exception carrying a required message exposed via the message property.
 */
package de.gartania.share.base.core

class CallAlreadyFinishedException(override val message: String) : Exception()

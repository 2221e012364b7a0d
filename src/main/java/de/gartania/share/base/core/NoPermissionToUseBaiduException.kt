/*
 * Exception whose required message is exposed through the overridden message property.
 */
package de.gartania.share.base.core

class NoPermissionToUseBaiduException(override val message: String) : Exception()

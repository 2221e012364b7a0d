/*
 * Exception with no message or cause; only its type carries meaning.
 */
package de.gartania.share.base.core

class InvalidBaseUrlException: Exception()

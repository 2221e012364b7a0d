/*
 * Visibility callback whose default body does nothing, so overriding it is optional.
 */
package de.gartania.share.mobile.utils

interface VisibilityListener {
    fun onVisibilityChanged(visibility: Int) {}
}

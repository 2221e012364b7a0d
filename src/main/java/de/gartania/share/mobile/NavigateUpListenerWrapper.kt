/*
 * Adapts a Boolean-returning lambda to AppBarConfiguration's navigate-up listener, so onNavigateUp
 * returns whatever the lambda returns.
 */
package de.gartania.share.mobile

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListenerWrapper constructor(private val function: () -> Boolean)
    : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = function.invoke()
}

/*
 * Offers one action to the left call menu as an argument-free NavDirections, created anew on each
 * call.
 */
package de.gartania.share.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LeftMenuNavigationXmlDirections private constructor() {
  companion object {
    fun actionGlobalLeftCallMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_leftCallMenuFragment)
  }
}

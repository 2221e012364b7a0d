/*
 * Offers one action to the right call menu as an argument-free NavDirections, created anew on each
 * call.
 */
package de.gartania.share.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RightMenuNavigationXmlDirections private constructor() {
  companion object {
    fun actionGlobalRightCallMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_RightCallMenuFragment)
  }
}

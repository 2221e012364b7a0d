/*
 * Holds the product graph's one required argument and converts it to and from a Bundle under
 * "productId".
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductNavigationGraphArgs(
  val productId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductNavigationGraphArgs {
      bundle.setClassLoader(ProductNavigationGraphArgs::class.java.classLoader)
      val __productId : Int
      // The key is checked first because getInt alone returns 0 for an absent key, which would
      // look like a real id of 0.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        // No default exists, so a missing key throws instead of yielding an invented productId.
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return ProductNavigationGraphArgs(__productId)
    }
  }
}

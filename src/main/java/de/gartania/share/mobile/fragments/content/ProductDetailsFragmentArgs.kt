/*
 * Carries the single required productId argument for the product details screen. It writes the
 * value into a Bundle under the key "productId" and reads it back under that same key.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProductDetailsFragmentArgs(
    val productId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            bundle.setClassLoader(ProductDetailsFragmentArgs::class.java.classLoader)
            val __productId : Int
            // A missing key throws IllegalArgumentException instead of falling back to a default,
            // because productId has no default value.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailsFragmentArgs(__productId)
        }
    }
}

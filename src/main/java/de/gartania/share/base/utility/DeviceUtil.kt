/*
 * Builds a readable device label from Build's manufacturer and model. It does this through
 * companion members on a class that can never be instantiated.
 */
package de.gartania.share.base.utility

import android.os.Build

class DeviceUtil private constructor() {
    companion object {
        // Upper-cases only the first character; null or empty gives ""
        private fun capitalize(str: String?): String {
            if (str == null || str.isEmpty()) {
                return ""
            }
            val first = str[0]
            return if (Character.isUpperCase(first)) {
                str
            } else {
                Character.toUpperCase(first).toString() + str.substring(1)
            }
        }

        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // Skips the maker when the model already contains it. This check is
                // case-sensitive: "Foo" with "Foo X1" gives "Foo X1", while "foo" with "X1" gives
                // "Foo X1".
                return if (model.contains(manufacturer)) {
                    capitalize(model)
                } else {
                    "${capitalize(manufacturer)} $model"
                }
            }

        val manufacturer: String
            get() = Build.MANUFACTURER
    }

    /**
     * Prevents Instantiation
     */
    init {
        // Throws on any construction, including one made through reflection, so the companion
        // members are the only way to use the class.
        throw UnsupportedOperationException("Instantiating Final Class")
    }
}

/*
 * Holds the one required chatId argument and converts it to and from a Bundle under the key
 * "chatId".
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatParticipantsFragmentArgs(
    val chatId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("chatId", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatParticipantsFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ChatParticipantsFragmentArgs::class.java.classLoader
            val __chatId : Int
            // The key check is needed because getInt returns 0 for a missing key, so without it an
            // absent argument would silently become chat id 0.
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getInt("chatId")
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            return ChatParticipantsFragmentArgs(__chatId)
        }
    }
}

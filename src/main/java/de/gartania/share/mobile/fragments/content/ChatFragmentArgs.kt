/*
 * Holds the chat screen's one required argument, chatId, and converts it to and from a Bundle
 * under the key "chatId".
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ChatFragmentArgs(
  public val chatId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chatId", this.chatId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
      val __chatId : Int
      // The containsKey check is needed because Bundle.getInt returns 0 for a missing key, which
      // could not be told apart from a real id of 0.
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getInt("chatId")
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__chatId)
    }
  }
}

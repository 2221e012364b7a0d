/*
 * Carries one required integer, chatId, through a Bundle: toBundle stores it under "chatId", and
 * fromBundle restores it or throws when the key is missing.
 */
package de.gartania.share.mobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatNavigationGraphArgs(
  val chatId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chatId", this.chatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatNavigationGraphArgs {
      bundle.setClassLoader(ChatNavigationGraphArgs::class.java.classLoader)
      val __chatId : Int
      // Bundle.getInt would return 0 for an absent key, so presence is checked explicitly before
      // reading.
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getInt("chatId")
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return ChatNavigationGraphArgs(__chatId)
    }
  }
}

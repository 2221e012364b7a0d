/*
 * Carries the chat screen's single chatId argument to and from a Bundle under the key chatId, and
 * falls back to -1 when the argument is absent.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChatsFragmentArgs(
  val chatId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chatId", this.chatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatsFragmentArgs {
      bundle.classLoader = ChatsFragmentArgs::class.java.classLoader
      val __chatId : Int
      // A missing key yields -1, which matches the constructor default.
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getInt("chatId")
      } else {
        __chatId = -1
      }
      return ChatsFragmentArgs(__chatId)
    }
  }
}

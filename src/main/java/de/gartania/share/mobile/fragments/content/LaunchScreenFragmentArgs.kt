/*
 * Holds the launch screen's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. toBundle writes every field and fromBundle reads the same keys back, so a
 * round trip gives back equal values. A missing key falls back to the constructor default: -1 for
 * the Int ids and an empty string for the strings.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The defaults -1 and "" stand for an argument that was not supplied.
 */
data class LaunchScreenFragmentArgs(
    val userId: Int = -1,
    val auth: String = "",
    val invitationToken: String = "",
    val platform: String = "",
    val callId: Int = -1,
    val chatGroupId: Int = -1,
    val workflowId: Int = -1,
    val workflowVersionId: Int = -1
) : NavArgs {
  /**
   * Every key is written, so fromBundle on the result takes the containsKey branch for each field.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    result.putString("auth", this.auth)
    result.putString("invitationToken", this.invitationToken)
    result.putString("platform", this.platform)
    result.putInt("callId", this.callId)
    result.putInt("chatGroupId", this.chatGroupId)
    result.putInt("workflowId", this.workflowId)
    result.putInt("workflowVersionId", this.workflowVersionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LaunchScreenFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = LaunchScreenFragmentArgs::class.java.classLoader
      val __userId : Int
      // containsKey is needed because getInt returns 0 for a missing key. For example, a bundle
      // without "callId" gives -1, while one holding callId = 0 gives 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      val __auth : String?
      if (bundle.containsKey("auth")) {
        __auth = bundle.getString("auth")
        // A key stored with an explicit null passes containsKey but throws here, whereas an absent
        // key yields "".
        if (__auth == null) {
          throw IllegalArgumentException("Argument \"auth\" is marked as non-null but was passed a null value.")
        }
      } else {
        __auth = ""
      }
      val __invitationToken : String?
      if (bundle.containsKey("invitationToken")) {
        __invitationToken = bundle.getString("invitationToken")
        if (__invitationToken == null) {
          throw IllegalArgumentException("Argument \"invitationToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        __invitationToken = ""
      }
      val __platform : String?
      if (bundle.containsKey("platform")) {
        __platform = bundle.getString("platform")
        if (__platform == null) {
          throw IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.")
        }
      } else {
        __platform = ""
      }
      val __callId : Int
      if (bundle.containsKey("callId")) {
        __callId = bundle.getInt("callId")
      } else {
        __callId = -1
      }
      val __chatGroupId : Int
      if (bundle.containsKey("chatGroupId")) {
        __chatGroupId = bundle.getInt("chatGroupId")
      } else {
        __chatGroupId = -1
      }
      val __workflowId : Int
      if (bundle.containsKey("workflowId")) {
        __workflowId = bundle.getInt("workflowId")
      } else {
        __workflowId = -1
      }
      val __workflowVersionId : Int
      if (bundle.containsKey("workflowVersionId")) {
        __workflowVersionId = bundle.getInt("workflowVersionId")
      } else {
        __workflowVersionId = -1
      }
      // Arguments are passed in the constructor's parameter order.
      return LaunchScreenFragmentArgs(__userId, __auth, __invitationToken, __platform, __callId, __chatGroupId, __workflowId, __workflowVersionId)
    }
  }
}

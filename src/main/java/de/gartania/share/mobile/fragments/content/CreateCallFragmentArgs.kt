/*
 * Carries the optional call and case entities handed to the create-call screen and converts them
 * to and from a Bundle under the keys "call" and "case". Either value may be null. toBundle and
 * fromBundle must use the same keys and type checks so that a round trip gives back equal args.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseEntity

import java.io.Serializable

data class CreateCallFragmentArgs(
  val call: CallEntity? = null,
  val case: CaseEntity? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. If the
    // class implements neither interface, no key is written and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java)) {
      result.putParcelable("call", this.call as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
      result.putSerializable("call", this.call as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java)) {
      result.putParcelable("case", this.case as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
      result.putSerializable("case", this.case as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCallFragmentArgs {
      // Makes the bundle use this class's loader when it unparcels the entity classes.
      bundle.classLoader = CreateCallFragmentArgs::class.java.classLoader
      val __call : CallEntity?
      if (bundle.containsKey("call")) {
        if (Parcelable::class.java.isAssignableFrom(CallEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CallEntity::class.java)) {
          __call = bundle.get("call") as CallEntity?
        } else {
          throw UnsupportedOperationException(CallEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __call = null
      }
      val __case : CaseEntity?
      if (bundle.containsKey("case")) {
        if (Parcelable::class.java.isAssignableFrom(CaseEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CaseEntity::class.java)) {
          __case = bundle.get("case") as CaseEntity?
        } else {
          throw UnsupportedOperationException(CaseEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __case = null
      }
      return CreateCallFragmentArgs(__call, __case)
    }
  }
}

/*
 * Describes one navigation step from the login screen to the email code entry screen, carrying a
 * ConfirmCodeRequest and a code type. Callers go through the companion factory, which fixes the
 * type to AUTH. They then read actionId and arguments from the resulting NavDirections. The
 * arguments getter rebuilds the Bundle on every read.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.enums.ConfirmCodeType
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToEnterCodeFromEmailFragment private constructor(
    val confirmCodeRequest: ConfirmCodeRequest,
    val type: ConfirmCodeType
  ) : NavDirections {
    /**
     * With the primary constructor private, each action built from outside carries
     * ConfirmCodeType.AUTH, so this action's arguments differ from the forgot-password action's
     * only in that value.
     */
    constructor(confirmCodeRequest: ConfirmCodeRequest) : this(confirmCodeRequest, ConfirmCodeType.AUTH)

    override val actionId: Int = R.id.action_loginFragment_to_enterCodeFromEmailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the same branch is taken on
        // every call. A request class that is neither Parcelable nor Serializable fails only at
        // runtime.
        if (Parcelable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
          result.putParcelable("confirmCodeRequest", this.confirmCodeRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
          result.putSerializable("confirmCodeRequest", this.confirmCodeRequest as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmCodeRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The "Enum" in the error message holds because Kotlin enum classes extend java.lang.Enum,
        // which implements Serializable, so an enum reaches the second branch.
        if (Parcelable::class.java.isAssignableFrom(ConfirmCodeType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmCodeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToEnterCodeFromEmailFragment(confirmCodeRequest: ConfirmCodeRequest):
        NavDirections = ActionLoginFragmentToEnterCodeFromEmailFragment(confirmCodeRequest)
  }
}

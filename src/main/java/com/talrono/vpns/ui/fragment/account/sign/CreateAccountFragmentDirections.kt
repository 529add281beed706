/*
 * Builds the navigation action from the create-account screen to the email code entry screen,
 * carrying a confirm-code request and its type. The outer class cannot be created and only groups
 * the action. Callers construct the action, and the navigation framework reads actionId and
 * arguments from it. Each argument goes into the Bundle under a fixed key: as Parcelable if its
 * class implements that, otherwise as Serializable, otherwise an exception is thrown.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.enums.ConfirmCodeType
import java.io.Serializable

class CreateAccountFragmentDirections private constructor() {
    data class ActionCreateAccountFragmentToEnterCodeFromEmailFragment(
        val confirmCodeRequest: ConfirmCodeRequest,
        val type: ConfirmCodeType = ConfirmCodeType.REGISTER,
    ) : NavDirections {
        override val actionId: Int = R.id.action_createAccountFragment_to_enterCodeFromEmailFragment
        /**
         * Each read builds a new Bundle from the current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a class that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
                    result.putParcelable("confirmCodeRequest", this.confirmCodeRequest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
                    result.putSerializable("confirmCodeRequest",
                            this.confirmCodeRequest as Serializable)
                } else {
                    // This fails when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException(ConfirmCodeRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The type argument follows the same order of checks under the key "type".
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
}

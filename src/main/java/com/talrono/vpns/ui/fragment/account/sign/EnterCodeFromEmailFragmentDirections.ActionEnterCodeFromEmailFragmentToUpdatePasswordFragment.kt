/*
 * Carries a ConfirmCodeRequest as the argument for the navigation action from the code-entry
 * screen to the password-update screen. The navigation controller reads actionId to choose the
 * destination and reads arguments to get the Bundle, where the request is stored under the key
 * "confirmCodeRequest". Equality, hashing and the string form depend only on that request.
 */
package com.talrono.vpns.ui.fragment.account.sign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import java.io.Serializable

class ActionEnterCodeFromEmailFragmentToUpdatePasswordFragment(
    public val confirmCodeRequest: ConfirmCodeRequest,
) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterCodeFromEmailFragment_to_updatePasswordFragment

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so callers never share one
            // instance.
            val result = Bundle()
            // Tests the declared class rather than the instance, so the branch is the same for
            // every call; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
                result.putParcelable("confirmCodeRequest", this.confirmCodeRequest as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeRequest::class.java)) {
                result.putSerializable("confirmCodeRequest", this.confirmCodeRequest as
                        Serializable)
            } else {
                // Reached only when ConfirmCodeRequest implements neither interface, so reading
                // arguments throws instead of returning a Bundle without the request.
                throw UnsupportedOperationException(ConfirmCodeRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEnterCodeFromEmailFragmentToUpdatePasswordFragment) return false
        if (this.confirmCodeRequest != other.confirmCodeRequest) return false
        return true
    }

    public override fun hashCode(): Int {
        // Matches equals, which compares only confirmCodeRequest, so equal actions always hash
        // alike.
        val result = this.confirmCodeRequest.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionEnterCodeFromEmailFragmentToUpdatePasswordFragment(confirmCodeRequest=" +
            "$confirmCodeRequest" + ")"
}

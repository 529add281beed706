/*
 * MainHostViewModel's direction to the device-limit notice (DeviceLimitDialog), with the limit the
 * sign-in reported; the dialog reads it as its limit argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class NavigateToDestination(private val limit: Int) : NavDirections {
    override val actionId: Int = R.id.action_global_deviceLimitDialog

    override val arguments: Bundle
        get() = Bundle().apply { putInt("limit", limit) }
}

/*
 * MainHostViewModel's direction to the update prompt (ForceUpdateDialog) when the server names a
 * newer build; the dialog's view model reads updateNewVersionUrl and isAppForce.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class UpdateAvailable(private val url: String, private val isAppForce: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_global_forceUpdateDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("updateNewVersionUrl", url)
            putBoolean("isAppForce", isAppForce)
        }
}

/*
 * The locations screen's premium prompt for a locked server: its action to the subscription dialog of
 * the home graph (navigateSafely goes only through an action the screen holds).
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class PremiumDialogDirections : NavDirections {
    override val actionId: Int = R.id.action_locationsFragment_to_subscriptionDialog

    override val arguments: Bundle = Bundle()
}

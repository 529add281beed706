/*
 * The locations screen's premium prompt for a locked server: the subscription dialog of the home graph.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class PremiumDialogDirections : NavDirections {
    override val actionId: Int = R.id.subscriptionDialog

    override val arguments: Bundle = Bundle()
}

/*
 * The home drawer's "my account" direction: the account tab (menuAccount) of the bottom bar's graph.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class ProfileDirection : NavDirections {
    override val actionId: Int = R.id.menuAccount

    override val arguments: Bundle = Bundle()
}

/*
 * The result of the system VPN consent screen that HomeViewModel.connectVpn launches: once granted,
 * the zone and the flag kept in pendingPremiumFlag go out through pendingConnectEvent, as on the
 * direct path when no consent is needed.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel

class HomeViewCallback(private val viewModel: HomeViewModel, private val kind: Byte) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.preferences.latestConnectZone?.let {
                viewModel.pendingConnectEvent.setValue(it to viewModel.pendingPremiumFlag)
            }
        }
        viewModel.pendingPremiumFlag = null
    }
}

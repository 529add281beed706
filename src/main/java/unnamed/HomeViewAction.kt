/*
 * HomeViewModel's no-argument callbacks, one class for all, picked by kind: 0 is the traffic
 * counter's end-of-traffic callback (it runs on an IO thread, so the limit check is posted to the
 * main thread), 1 and 2 are the server-info coach mark's OK and skip actions, which clear the
 * first-time flag that queued it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel

class HomeViewAction(private val viewModel: HomeViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> Handler(Looper.getMainLooper()).post { viewModel.checkTrafficLimit() }
            else -> viewModel.preferences.isCountrySelectFirstTime = false
        }
    }
}

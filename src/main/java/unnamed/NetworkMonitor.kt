/*
 * Watches for a network with internet capability for MainActivityViewModel: the view model
 * registers networkCallback with connectivityManager and sets itself as listener while it lives.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.talrono.vpns.viewModel.MainActivityViewModel

class NetworkMonitor(context: Context) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    lateinit var networkCallback: ConnectivityManager.NetworkCallback

    var listener: MainActivityViewModel? = null
}

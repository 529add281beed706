/*
 * App-wide network state and the required-update gate, one instance from the DI graph.
 * online is set by whoever watches the device network (true until told otherwise). The gate is
 * closed ("blocked") while the stored required-update policy says Required: requests that pass
 * through intercept/beforeRequest then fail with UpdateRequiredException, and Bootstrap's
 * required-update check runs to see whether it still holds.
 * Only the members the network classes call are here.
 */
package unnamed

import com.talrono.vpns.core.network.update.RequiredUpdate
import com.talrono.vpns.core.network.update.UpdateRequiredException
import com.talrono.vpns.core.preferences.AppPreferences
import java.net.Socket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityMonitor(private val appPreferences: AppPreferences) {

    private val state = MutableStateFlow(true)

    /** online as a flow (MainActivityViewModel logs each change). */
    val flow: StateFlow<Boolean> = state.asStateFlow()

    var online: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }

    fun isOffline(): Boolean = !online

    fun isBlocked(): Boolean = appPreferences.requiredUpdate == RequiredUpdate.Required

    fun isRequiredUpdateCheckPending(): Boolean = isBlocked()

    /** Throws UpdateRequiredException while the gate is closed. */
    fun beforeRequest() {
        if (isBlocked()) throw UpdateRequiredException()
    }

    /**
     * Runs a request of an OkHttp chain through the gate. With updateCheck true the request is an
     * update check itself and goes out even while the gate is closed.
     */
    fun intercept(chain: Interceptor.Chain, updateCheck: Boolean): Response {
        if (!updateCheck) beforeRequest()
        return chain.proceed(chain.request())
    }

    /** Runs block, which connects socket; the socket is used as it is. */
    fun <T> runWithSocket(socket: Socket, block: () -> T): T = block()
}

package unnamed

import android.os.Binder
import com.talrono.vpns.core.service.vpnState.VpnStateService

/**
 * The binder VpnStateService.onBind returns; bound clients (MainActivity, RefreshVpnConnWorker,
 * XrayVpnService) read the service from it.
 */
class VpnStateBinder(val service: VpnStateService) : Binder()

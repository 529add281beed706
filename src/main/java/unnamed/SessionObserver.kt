/*
 * The premium-lock dialogs' watch on the session (no file held it): their view models add it to
 * AppPreferences.currentAuthType when created and remove it when cleared. The dialogs are about the
 * signed-in account's devices, so once the session is no longer a signed-in one (logout, expiry)
 * the dialog closes. kind is the R8 merge byte (2 LockContentViewModel, 3 DisableDevicesViewModel).
 */
package unnamed

import androidx.lifecycle.Observer
import com.talrono.vpns.enums.AuthType

class SessionObserver(
    val kind: Int,
    private val model: BaseViewModel,
) : Observer<AuthType> {
    override fun onChanged(value: AuthType) {
        if (value != AuthType.AUTHORIZED_MODE) {
            model.navigateBack()
        }
    }
}

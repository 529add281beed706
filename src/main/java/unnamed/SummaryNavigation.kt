package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.talrono.vpns.R

/**
 * Opens the ask-exit-device dialog (AskExitDeviceDialog; its view model requires the "deviceName"
 * argument) for the device or devices named; DevicesViewModel navigates with it before a logout.
 */
class SummaryNavigation(private val deviceName: String) : NavDirections {
    override val actionId: Int = R.id.askExitDeviceDialog

    override val arguments: Bundle
        get() = bundleOf("deviceName" to deviceName)
}

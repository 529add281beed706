/*
 * DeviceLimitDialog's navigation arguments (destination deviceLimitDialog in main_graph): the device
 * limit that NavigateToDestination puts under "limit".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceLimitArgs(val limit: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("limit", limit) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceLimitArgs {
            bundle.classLoader = DeviceLimitArgs::class.java.classLoader
            if (!bundle.containsKey("limit")) {
                throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
            }
            return DeviceLimitArgs(bundle.getInt("limit"))
        }
    }
}

/*
 * Battery state with snake_case JSON keys, defaulting to not charging at level 0.0.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class BatterySignals(
    @JsonName("is_charging")
    var isCharging: Boolean = false,
    @JsonName("battery_level")
    var batteryLevel: Double = 0.0
)

/*
 * Battery state with snake_case JSON keys, defaulting to not charging at level 0.0.
 */
package unnamed

data class BatterySignals(
    @JsonName("is_charging")
    var isCharging: Boolean = false,
    @JsonName("battery_level")
    var batteryLevel: Double = 0.0
)

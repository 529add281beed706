/*
 * Nullable network state and metered flag, serialized under snake_case JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class NetworkSignals(
    @field:JsonName("active_network_state")
    var activeNetworkState: Int? = null,
    @field:JsonName("active_network_metered")
    var isActiveNetworkMetered: Boolean? = null
)

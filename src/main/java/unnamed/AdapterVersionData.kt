/*
 * Holds nullable adapter and SDK version strings, JSON-named adapter_version and sdk_version.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class AdapterVersionData(

    @JsonName("adapter_version")
    val adapterVersion: String?,

    @JsonName("sdk_version")
    val sdkVersion: String?,

)

/*
 * Holds two environment flags; instant-app state stays null until assigned.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

data class SdkEnvironment(
    @JsonKey("instant_app")
    var isInstantApp: Boolean? = null,
    @JsonKey("is_privileged_process")
    var isPrivilegedProcess: Boolean = false
)

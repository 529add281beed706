/*
 * Carries a width, a height and a fluid-height flag under JSON key names.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class AdSizeBundle(
    @JsonName(value = "width") val width: Int,
    @JsonName(value = "height") val height: Int,
    @JsonName(value = "is_fluid_height") val isFluid: Boolean
)

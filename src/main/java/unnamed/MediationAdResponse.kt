/*
 * Value holder for a mediated ad response. Its equality and hash cover all five fields, including
 * the extras bundle. Its string form is formatted JSON, built by a serializer configured for
 * Android bundles.
 */
package unnamed

import android.os.Bundle

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

import java.util.Objects

class MediationAdResponse(
    @field:is4("Mediation Adapter Class Name")
    public val mediationAdapterClassName: String?,
    @field:is4("Response ID")
    public val responseId: String?,
    @field:is4("Response Extras")
    private val responseExtras: Bundle,
    @field:is4("Loaded Ad Source Response Info")
    public val loadedSourceInfo: AdSourceResponse?,
    @field:is4("Ad Source Responses")
    public val adSourceResponses: List<AdSourceResponse>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediationAdResponse) return false
        if (mediationAdapterClassName != other.mediationAdapterClassName) return false
        if (responseId != other.responseId) return false
        // Bundle does not override equals, so extras match only when both responses hold the same
        // bundle instance.
        if (responseExtras != other.responseExtras) return false
        if (loadedSourceInfo != other.loadedSourceInfo) return false
        if (adSourceResponses != other.adSourceResponses) return false
        return true
    }


    /**
     * Standard 31-multiplier fold, in the same field order as equals; null fields contribute 0, so
     * equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = mediationAdapterClassName?.hashCode() ?: 0
        result = 31 * result + (responseId?.hashCode() ?: 0)
        result = 31 * result + responseExtras.hashCode()
        result = 31 * result + (loadedSourceInfo?.hashCode() ?: 0)
        result = 31 * result + adSourceResponses.hashCode()
        return result
    }

    /**
     * Serializes this object with a bundle-aware type adapter factory.
     */
    public override fun toString(): String {
        val builder = JsonSerializerBuilder()
        // Registered before the serializer is built, so Bundle values go through that factory.
        builder.registerFactory(AndroidBundleTypeAdapterFactory())
        val style = FieldNameStyle.STANDARD
        // Guards against a null style before it is assigned.
        Objects.requireNonNull(style)
        builder.namingStyle = style
        builder.formatted = true
        return JsonSerializer(builder).toJson(this)
    }
}

/*
 * Immutable data class with value equality and copy; each field's is4 annotation pairs it with a
 * string, such as pn for packageName or js for afmaVersion.
 */
package unnamed

data class ConfigLoaderRequest(
    @field:is4("app_id")
    val appId: String,
    @field:is4("ad_unit_id")
    val adUnitId: String?,
    @field:is4("is_init")
    val isCalledFromInit: Boolean,
    @field:is4("pn")
    val packageName: String,
    @field:is4("version")
    val versionCode: Int?,
    @field:is4("js")
    val afmaVersion: String,
    @field:is4("experiment_ids")
    val experimentIds: String
)

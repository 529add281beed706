/*
 * Holds one ad configuration: each constructor property is a backing field annotated with the JSON
 * key it maps to, mostly lists of tracking URLs plus flags and nested request settings.
 */
package unnamed

import android.os.Bundle

data class ParentAdConfig(
    @field:JsonKey(value = "initial_ad_unit_id")
    val innerAdUnitId: String,
    @field:JsonKey(value = "ad_source_name")
    val adSourceName: String,
    @field:JsonKey(value = "click_urls")
    val clickUrls: List<String>,
    @field:JsonKey(value = "imp_urls")
    val impressionUrls: List<String>,
    @field:JsonKey(value = "manual_tracking_urls")
    val manualTrackingUrls: List<String>,
    @field:JsonKey(value = "fill_urls")
    val fillUrls: List<String>,
    @field:JsonKey(value = "video_start_urls")
    val videoStartUrls: List<String>,
    @field:JsonKey(value = "video_reward_urls")
    val videoRewardsUrls: List<String>,
    @field:JsonKey(value = "video_complete_urls")
    val videoCompleteUrls: List<String>,
    @field:JsonKey(value = "is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @field:JsonKey(value = "recursive_request_parameters")
    val recursiveRequestParameters: RecursiveRequestParameters,
    @field:JsonKey(value = "is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    @field:JsonKey(value = "rewards")
    var rewardsBundles: List<Bundle>?,
    @field:JsonKey(value = "recursive_signal_collection")
    val recursiveSignalCollectionConfig: RecursiveSignalCollection?
)

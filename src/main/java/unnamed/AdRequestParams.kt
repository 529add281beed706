/*
 * Holds every parameter of one ad request as a mutable property whose JsonKey annotation names its
 * key in the serialized form. Callers fill it field by field: nullable properties start null and
 * stay unset until assigned, while non-null scalars start at 0, false or a fixed string.
 * Collection and nested-object properties declared with val are created once and filled in place,
 * so their references never change. A few properties are private, and two of them change only
 * through the methods at the end.
 */
package unnamed

import android.os.Bundle

class AdRequestParams {
    /**
     * adId starts as "0" rather than null, so it holds a string even before it is assigned.
     */
    @JsonKey("adid_p")
    var adId: String = "0"
    /**
     * A val list: sizes are added to this one instance and the reference can't be replaced.
     */
    @JsonKey("valid_ad_sizes")
    val validAdSizes: ArrayList<AdSizeBundle> = ArrayList()
    @JsonKey("is_greater_than_max_allowed_banner_size")
    var isGreaterThanMaxAllowedBannerSize: Boolean = false
    @JsonKey("rafmt")
    var renderAdFormat: String? = null
    @JsonKey("inline_adaptive_slot")
    var inlineAdaptiveSlot: Boolean? = null
    @JsonKey("format")
    var adFormat: String? = null
    @JsonKey("fluid")
    var fluid: String? = null
    @JsonKey("sz")
    var adSize: String? = null
    /**
     * Screen density, size and viewport values default to 0 until assigned, so an unset value
     * looks the same as a real 0.
     */
    @JsonKey("u_sd")
    var screenDensity: Float = 0.0f
    @JsonKey("sw")
    var screenWidth: Int = 0
    @JsonKey("sh")
    var screenHeight: Int = 0
    @JsonKey("u_w")
    var viewportWidth: Int = 0
    @JsonKey("u_h")
    var viewportHeight: Int = 0
    @JsonKey("u_so")
    var screenOrientation: String? = null
    @JsonKey("slotname")
    var slotName: String? = ""
    /**
     * rbv and rbi are Boolean?, so null means unset, distinct from false.
     */
    @JsonKey("rbv")
    var refreshBannerVisible: Boolean? = null
    @JsonKey("rbi")
    var refreshBannerInterval: Boolean? = null
    /**
     * signalsStartTimestamp stays 0L until a start time is recorded.
     */
    @JsonKey("start_signals_timestamp")
    var signalsStartTimestamp: Long = 0L
    @JsonKey("kw")
    var keywords: ArrayList<String>? = null
    /**
     * The four sam_ values are independent nullables, so any subset of sides can be set; the same
     * holds for the four rc_ corner values below.
     */
    @JsonKey("sam_l")
    var samLeft: Int? = null
    @JsonKey("sam_t")
    var samTop: Int? = null
    @JsonKey("sam_r")
    var samRight: Int? = null
    @JsonKey("sam_b")
    var samBottom: Int? = null
    @JsonKey("rc_tl")
    var roundedCornerTopLeft: Int? = null
    @JsonKey("rc_tr")
    var roundedCornerTopRight: Int? = null
    @JsonKey("rc_bl")
    var roundedCornerBottomLeft: Int? = null
    @JsonKey("rc_br")
    var roundedCornerBottomRight: Int? = null
    /**
     * Unlike tfat, this and tag_for_under_age_of_consent are non-null Ints starting at 0, so a
     * value is always present.
     */
    @JsonKey("tag_for_child_directed_treatment")
    var tagForChildDirectedTreatment: Int = 0
    @JsonKey("tfat")
    var tagForAdTreatment: Int? = null
    @JsonKey("eco")
    var ecoParams: RecursiveRequestParameters? = null
    /**
     * Plain Booleans such as test_request and d_imp_hdr default to false and always have a value,
     * unlike Boolean? fields such as app_switched.
     */
    @JsonKey("test_request")
    var isTestRequest: Boolean = false
    @JsonKey("d_imp_hdr")
    var useImpressionHeader: Boolean = false
    @JsonKey("ppid")
    var publisherProvidedId: String? = null
    @JsonKey("url")
    var url: String? = null
    @JsonKey("neighboring_content_urls")
    var neighboringContentUrls: Set<String>? = null
    @JsonKey("custom_targeting")
    var customTargeting: Map<String, String>? = null
    @JsonKey("request_agent")
    var requestAgent: String? = null
    @JsonKey("tag_for_under_age_of_consent")
    var tagForUnderAgeOfConsent: Int = 0
    @JsonKey("max_ad_content_rating")
    var maxAdContentRating: String? = null
    @JsonKey("arek")
    var adRequestKey: String? = null
    @JsonKey("ms")
    var mediationStatus: String? = ""
    @JsonKey("ad_types")
    val adTypes: ArrayList<String> = ArrayList()
    /**
     * Typed as a read-only Map over a LinkedHashMap, so entries of the backing map keep insertion
     * order.
     */
    @JsonKey("installed_adapter_data")
    val installedAdapterData: Map<String, AdapterVersionData> = LinkedHashMap()
    @JsonKey("app_switched")
    var appSwitched: Boolean? = null
    @JsonKey("android_permissions")
    val androidPermissions: ArrayList<String> = ArrayList()
    /**
     * pii, device and sdk_env are vals created with the object, so callers mutate the nested
     * instance instead of assigning a new one.
     */
    @JsonKey("pii")
    val personalInfo: PersonalInfo = PersonalInfo()
    @JsonKey("quality_signals")
    var qualitySignals: QualitySignals? = null
    @JsonKey("am")
    var audioMode: Int = 0
    @JsonKey("ma")
    var isMediaAllowed: Boolean = false
    @JsonKey("sp")
    var isSponsored: Boolean = false
    /**
     * muv is a non-null Int starting at 0, while its min, max and percent companions stay null
     * until assigned.
     */
    @JsonKey("muv")
    var mediaUnifiedVersion: Int = 0
    @JsonKey("muv_min")
    var mediaUnifiedVersionMin: Int? = null
    @JsonKey("muv_max")
    var mediaUnifiedVersionMax: Int? = null
    @JsonKey("muv_percent")
    var mediaUnifiedVersionPercent: Double? = null
    @JsonKey("rm")
    var refreshMode: Int = 0
    @JsonKey("riv")
    var refreshIntervalVersion: Int = 0
    @JsonKey("android_app_volume")
    var appVolume: Float = 0.0f
    @JsonKey("android_app_muted")
    var appMuted: Boolean = false
    @JsonKey("device")
    val device: DeviceInfo = DeviceInfo()
    /**
     * cldut is a non-null Long starting at 0L; the fwd_ pairs below each have a string-typed and
     * an object-typed property, each nullable on its own.
     */
    @JsonKey("cldut")
    var clientLoadDuration: Long = 0L
    @JsonKey("fwd_cld")
    var forwardCld: String? = null
    @JsonKey("fwd_cld_obj")
    var forwardCldObject: RecursiveSignalCollection? = null
    @JsonKey("fwd_common_cld")
    var forwardCommonCld: String? = null
    @JsonKey("fwd_common_cld_obj")
    var forwardCommonCldObject: RecursiveRequestParameters? = null
    /**
     * shared_pref is a non-null Bundle that starts empty, whereas extras below stays null until
     * assigned.
     */
    @JsonKey("shared_pref")
    var sharedPreferences: Bundle = Bundle()
    @JsonKey("gct")
    var globalConfigToken: String? = null
    @JsonKey("de")
    var debugMode: String? = null
    @JsonKey("collect_response_logs")
    var collectResponseLogs: Boolean? = null
    @JsonKey("test_mode")
    var testMode: Int = 0
    @JsonKey("linked_device")
    var linkedDevice: Int = 0
    @JsonKey("inspector_extras")
    var inspectorExtras: String? = null
    /**
     * risd is nullable, unlike the test_mode and linked_device Ints above, which start at 0.
     */
    @JsonKey("risd")
    var remoteInspectorSessionId: Int? = null
    @JsonKey("omid_v")
    var omidVersion: String? = null
    @JsonKey("client_omid_v")
    var clientOmidVersion: String? = null
    @JsonKey("client_omid_p")
    var clientOmidPartner: String? = null
    @JsonKey("pn")
    var packageName: String? = ""
    @JsonKey("vc")
    var versionCode: Int? = null
    @JsonKey("an")
    var appName: String? = null
    @JsonKey("vnm")
    var versionName: String? = null
    @JsonKey("dl")
    var deepLink: String? = null
    @JsonKey("request_id")
    var requestId: String? = null
    @JsonKey("rtb")
    var realTimeBidding: String? = null
    /**
     * The only property without a JsonKey, so it has no serialized key name.
     */
    var pendingRequests: List<Any?>? = null
    @JsonKey("gmp_app_id")
    var gmpAppId: String? = null
    @JsonKey("fbs_aiid")
    var firebaseAppInstanceId: String? = null
    @JsonKey("fbs_aeid")
    var firebaseAppEventId: String? = null
    @JsonKey("apm_id_origin")
    var appMeasurementIdOrigin: String? = null
    @JsonKey("app_wp_code")
    var appWpCode: String? = null
    @JsonKey("app_code")
    var appCode: String? = null
    @JsonKey("js")
    var jsVersion: String? = ""
    /**
     * isNonagon is a val fixed at false, while isDecagon is a var that starts true.
     */
    @JsonKey("is_nonagon")
    val isNonagon: Boolean = false
    @JsonKey("is_decagon")
    var isDecagon: Boolean = true
    @JsonKey("extra_caps")
    var extraCaps: String? = null
    @JsonKey("target_api")
    var targetApi: Int? = null
    @JsonKey("ev")
    var eventVersion: String? = null
    @JsonKey("sdk_env")
    val sdkEnvironment: SdkEnvironment = SdkEnvironment()
    @JsonKey("cog")
    var cogEnabled: Boolean? = null
    @JsonKey("coh")
    var cohEnabled: Boolean? = null
    @JsonKey("gl")
    var geoCountry: String? = null
    @JsonKey("dgl")
    var deviceGeoCountry: String? = null
    @JsonKey("simulator")
    var isSimulator: Boolean? = null
    @JsonKey("is_latchsky")
    var isLatchsky: Boolean = false
    @JsonKey("hl")
    var hostLanguage: String? = null
    @JsonKey("client_hl")
    var clientHostLanguage: String? = null
    /**
     * hl_list is a val list filled in place, separate from the single hl and client_hl strings.
     */
    @JsonKey("hl_list")
    val hostLanguages: ArrayList<String> = ArrayList()
    @JsonKey("dlc")
    var deviceLanguageCode: String? = null
    @JsonKey("mv")
    var mediationVersion: String? = null
    @JsonKey("submodel")
    var deviceSubmodel: String? = null
    @JsonKey("is_bstar")
    var isBstar: Boolean? = null
    @JsonKey("build_api_level")
    var buildApiLevel: Int? = null
    @JsonKey("carrier")
    var carrier: String? = null
    @JsonKey("cnt")
    var count: Int? = null
    @JsonKey("gnt")
    var networkType: Int? = null
    @JsonKey("pt")
    var placementType: Int? = null
    @JsonKey("eid")
    var experimentId: String? = null
    @JsonKey("support_transparent_background")
    var supportsTransparentBackground: Boolean? = null
    @JsonKey("session_id")
    var sessionId: String? = null
    @JsonKey("ad_unit_quality_signals")
    var adUnitQualitySignals: AdUnitQualitySignals? = null
    @JsonKey("extras")
    var extras: Bundle? = null
    /**
     * These native-related properties are all nullable and start null, so none holds a value until
     * assigned.
     */
    @JsonKey("native_version")
    var nativeVersion: Int? = null
    @JsonKey("native_templates")
    var nativeTemplates: List<String>? = null
    @JsonKey("native_custom_templates")
    var nativeCustomTemplates: List<String>? = null
    @JsonKey("enable_native_media_orientation")
    var isNativeMediaOrientationEnabled: Boolean? = null
    @JsonKey("native_media_orientation")
    var nativeMediaOrientation: String? = null
    @JsonKey("use_custom_mute")
    var useCustomMute: Boolean? = null
    @JsonKey("ccg_on")
    var ccgEnabled: Boolean? = null
    @JsonKey("sccg_dir")
    var sccgDirection: Int? = null
    @JsonKey("sccg_tap")
    var sccgTap: Boolean? = null
    @JsonKey("video")
    var video: VideoConfig? = null
    @JsonKey("disable_image_loading")
    var disableImageLoading: Boolean? = null
    @JsonKey("preferred_ad_choices_position")
    var preferredAdChoicesPosition: Int? = null
    @JsonKey("nrwv")
    var nativeRewardedVersion: Int? = null
    @JsonKey("topics")
    var topics: String? = null
    @JsonKey("atps")
    var adTopicsPlacement: Int? = null
    /**
     * aos is one of the few non-null Ints among the later fields, starting at 0.
     */
    @JsonKey("aos")
    var androidOsSetting: Int = 0
    @JsonKey("ibrr")
    var inBannerRefreshRate: Boolean? = null
    @JsonKey("iconad")
    var isIconAd: Boolean? = null
    @JsonKey("iconad_placement")
    var iconAdPlacement: Int? = null
    @JsonKey("correlation_id")
    var correlationId: String? = null
    @JsonKey("uses_media_view")
    var usesMediaView: Boolean? = null
    @JsonKey("ins_pn")
    var insertPackageName: String? = null
    @JsonKey("ini_pn")
    var initPackageName: String? = null
    @JsonKey("signal_type")
    var signalType: String? = null
    @JsonKey("scar")
    var scarEnabled: Boolean? = null
    @JsonKey("ppt_p13n")
    var personalizationType: Int? = null
    @JsonKey("lft")
    var lastFetchTime: Int? = null
    @JsonKey("p_signals")
    var partnerSignals: Map<String, String>? = null
    @JsonKey("is_sdk_preload")
    var isSdkPreload: Boolean? = null
    @JsonKey("dspct")
    var dspCapacity: Int? = null
    @JsonKey("l_signals")
    var loggingSignals: RecursiveRequestParameters? = null
    @JsonKey("parent_ad_config")
    var parentAdConfig: ParentAdConfig? = null
    @JsonKey("m_state")
    var mediationState: Map<String, String>? = null
    @JsonKey("max_num_ads")
    var maxNumAds: Int? = null
    @JsonKey("csrb_output")
    var csrbOutput: CsrbOutput? = null
    @JsonKey("parent_common_config")
    var parentCommonConfig: ParentCommonConfig? = null
    /**
     * isIncentive, timeSinceInstall and serverToServerRequestRate are private; this class changes
     * the last two only through the methods below.
     */
    @JsonKey("ic")
    private var isIncentive: Boolean? = null
    @JsonKey("tsi")
    private var timeSinceInstall: Long? = null
    @JsonKey("s2s_rr")
    private var serverToServerRequestRate: Int? = null

    @JsonKey("isi")
    var isInstantSignal: Boolean? = null

    @JsonKey("max_shd_s")
    var maxSharedDurationSeconds: Int? = null

    /**
     * max_w and max_h are nullable, so a missing limit is null rather than 0.
     */
    @JsonKey("max_w")
    var maxWidth: Int? = null

    @JsonKey("max_h")
    var maxHeight: Int? = null

    @JsonKey("pcr")
    var preConsentRequired: Boolean? = null

    @JsonKey("cpr")
    var ccpaPrivacyRequired: Boolean? = null

    /**
     * Accepts null, which clears a previously set value.
     */
    fun setTimeSinceInstall(value: Long?) {
        timeSinceInstall = value
    }
    /**
     * Sets the rate to 1; nothing in this class sets it back to null or to another value.
     */
    fun enableS2sRr() {
        this.serverToServerRequestRate = 1
    }
}

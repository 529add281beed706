/*
 * Builds the native-format request payload from the stored request options and, separately, an
 * AdResponse from a status code, headers and forwarded values. processRequest reads request and
 * calls checkAppVersion, which uses adConfig, appInfo, adRequestService and requestScope, so every
 * lateinit field must be assigned before either runs. statusCode is read by both buildResponse and
 * processRequest.
 */
package unnamed

import ads_mobile_sdk.AdFormat
import ads_mobile_sdk.AdLoadContext
import ads_mobile_sdk.AdRequestService
import ads_mobile_sdk.AdResponse
import ads_mobile_sdk.AppContextHolder
import ads_mobile_sdk.NativeAdData
import ads_mobile_sdk.Success
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd.NativeAdType
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd.NativeMediaAspectRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class NativeAdRequestProcessor : NativeAdRequestHandler {

    override val adFormat: AdFormat
        get() = AdFormat.NATIVE_AD

    lateinit var request: AdFormatRequestData
    lateinit var adRequestService: AdRequestService
    lateinit var adConfig: AdConfigSource
    lateinit var appInfo: AppContextHolder
    lateinit var requestScope: CoroutineScope
    var loadCallbackWrapper: ListenerCallback? = null
    var forwardData: AdLoadContext? = null
    var message: String? = null
    var url: String? = null
    var statusCode: Int = 0

    var headers: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Starting at -1 makes buildResponse return null until a real status is stored; the Int
     * constructor leaves statusCode at 0, which buildResponse accepts.
     */
    constructor() {
        statusCode = -1
    }

    constructor(unused: Int)

    /**
     * Joins each header's values with a comma and space, e.g. ["x", "y"] becomes "x, y", keeping
     * header order; a null map gives an empty map.
     */
    fun setHeaders(headers: Map<String, List<String>>?) {
        this.headers = if (headers != null) {
            headers.mapValues { it.value.joinToString(", ") }
                .entries
                .associate { it.key to it.value }
                .toMap(LinkedHashMap())
        } else {
            LinkedHashMap<String, String>()
        }
    }

    fun buildResponse(): AdResponse? {
        return if (statusCode >= 0) {
            AdResponse(statusCode, message, headers, forwardData, loadCallbackWrapper, url)
        } else {
            ErrorLogger.report("Invalid status code: $statusCode")
            null
        }
    }

    override suspend fun processRequest(): Success {
        val req = request

        // Locale.ROOT keeps the text independent of the device locale; UNKNOWN becomes null
        // instead of its name.
        val mediaAspectRatio = req.mediaAspectRatio().name.lowercase(Locale.ROOT).let {
            if (req.mediaAspectRatio() == NativeMediaAspectRatio.UNKNOWN) null else it
        }

        val nativeVersion = 3
        // NATIVE maps to "3", CUSTOM_NATIVE to "6", and other types are dropped, so [NATIVE,
        // CUSTOM_NATIVE] gives ["3", "6"].
        val nativeTemplates = req.nativeAdTypes().mapNotNull { type ->
            when (type) {
                NativeAdType.NATIVE -> "3"
                NativeAdType.CUSTOM_NATIVE -> "6"
                else -> null
            }
        }
        val customFormatIds = req.customFormatIds()
        val mediaOrientationEnabled = true
        val customMuteRequested = req.isCustomMuteRequested()
        val swipeDirection = req.swipeGestureDirection()?.c?.toInt()
        // Tap permission is sent only together with a swipe direction.
        val swipeTapsAllowed = if (req.swipeGestureDirection() != null) req.isSwipeTapAllowed() else null
        val videoOptions = req.videoOptions()
        val imageLoadingDisabled = req.isImageLoadingDisabled()
        val adChoicesPlacement = req.adChoicesPlacement.c.toInt()
        // The cast expects a Boolean or null.
        val versionCheckResult = checkAppVersion() as Boolean?
        val retryCount = if (statusCode > 1) statusCode else null

        // Arguments are positional and must follow NativeAdData's parameter order; retryCount is
        // statusCode only above 1, so -1, 0 and 1 all give null.
        return Success(
            NativeAdData(
                nativeVersion,
                nativeTemplates,
                customFormatIds,
                mediaOrientationEnabled,
                mediaAspectRatio,
                customMuteRequested,
                swipeDirection,
                swipeTapsAllowed,
                videoOptions,
                imageLoadingDisabled,
                adChoicesPlacement,
                versionCheckResult,
                retryCount
            )
        )
    }

    suspend fun checkAppVersion(): Any? {
        val token = adConfig.token() ?: return null
        val context = appInfo.context
        // API 33 and up use the flags-object overload and longVersionCode, older levels the int
        // versionCode; a missing package manager or package info yields 0.
        val currentVersion = if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager?.getPackageInfo(context.packageName, PackageInfoFlagsCompat.flags())?.longVersionCode ?: 0L
        } else {
            @Suppress("DEPRECATION")
            context.packageManager?.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)?.versionCode?.toLong() ?: 0L
        }

        // A changed app version makes the stored data stale: refresh it in the background and report nothing.
        return if (currentVersion != adRequestService.storedAppVersion().toLong()) {
            // The launch isn't joined, so null is returned before the update completes.
            requestScope.launch(EmptyCoroutineContext) { adRequestService.updateAppVersion(currentVersion) }
            null
        } else {
            adRequestService.isEnabledFor(token)
        }
    }
}

/*
 * Abstract base that counts and writes UTF-8: utf8Length sizes a string in bytes, encodeUtf8
 * copies its encoding into a caller's buffer at an offset, and subclasses supply encodeInto and
 * decodeUtf8. The companion also holds two unrelated helpers, one that opens a URI with a matching
 * app and one that builds ad settings from config values. The abstract ad, state, selection and
 * loading callbacks are left entirely to subclasses.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import java.nio.charset.StandardCharsets
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class Utf8Encoder {
    abstract fun encodeInto(s: String, bs: ByteArray, i: Int, i1: Int): Int
    open fun reset() {}
    /**
     * Starts from one byte per char and adds the extra bytes. The first loop skips the ASCII
     * prefix, the second adds one per char below U+0800, and the first char at or above U+0800
     * hands the rest of the string to sm3.a and ends the loop. If sm3.a throws rm3, the count is
     * taken by actually encoding the string.
     */
    fun utf8Length(s: String): Int {
        var length: Int = s.length
        var i: Int = 0
        while (i < length && s[i] < '\u0080') {
            i++
        }
        var total: Int = length
        while (true) {
            if (i >= length) {
                break
            }
            var charAt: Char = s[i]
            if (charAt < '\u0800') {
                // (127 - code) ushr 31 is 1 only when the code exceeds 127: 'é' (233) gives -106,
                // whose sign bit yields 1, while 'A' (65) gives 62 and adds 0.
                total += (127 - charAt.code) ushr 31
                i++
            } else {
                try {
                    total += ads_mobile_sdk.sm3.a(s, i)
                } catch (e: ads_mobile_sdk.rm3) {
                    return s.toByteArray(StandardCharsets.UTF_8).size
                }
                break
            }
        }
        // A total below the char count can only come from Int overflow; adding 2^32 in the message
        // reports the wrapped value as a positive Long.
        if (total >= length) {
            return total
        }
        Checks.fail(CommonUtils.concatLongString(total + 4294967296L, "UTF-8 length does not fit in int: "))
        return 0
    }
    abstract fun decodeUtf8(bytes: ByteArray, offset: Int, length: Int): String?
    companion object {
        @JvmStatic
        fun encodeUtf8(s: String, bs: ByteArray, i: Int, i1: Int): Int {
            // Encodes the whole string up front, then copies all of it into bs starting at i and
            // returns the index just past the last byte written; when the space check fails
            // nothing is copied and ArrayIndexOutOfBoundsException is thrown.
            var bytes: ByteArray = s.toByteArray(StandardCharsets.UTF_8)
            if (bytes.size <= i1) {
                System.arraycopy(bytes, 0, bs, i, bytes.size)
                return i + bytes.size
            }
            throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
        }

        @JvmStatic
        fun openAttachment(view: View, uriString: String) {
            val context: Context = view.context
            val uri: Uri = Uri.parse(uriString)
            val mimeType: String? = MimeTypeUtils.getMimeType(SelectionUtils.fileExtension(uriString))
            val intent: Intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(uri, mimeType)
            // Image types start the intent with both data and type; every other case, an unknown
            // type included, calls setData, which clears the type on an Intent, and starts only if
            // some activity resolves, otherwise logging and showing a transient message.
            if (mimeType == null || !mimeType.startsWith("image")) {
                intent.setData(uri)
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent)
                } else {
                    LogUtils.log("AttachmentUtils", "Unable to open attachment. No app found that can receive the implicit intent")
                    TransientMessage.make(view, view.getResources().getText(2132018034), -1).show()
                }
            } else {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        public fun parseAdSettings(config: ConfigValues): ads_mobile_sdk.a42? {
            try {
                val impression_prerequisite: Int =
                   ads_mobile_sdk.bw2.a(config, "impression_prerequisite", 0)
                val impression: ads_mobile_sdk.z32
                // Codes map as 1 to CLICK and 2 to NOTIFICATION_CLICK; anything else, including
                // the default 0 passed to bw2.a, gives UNDEFINED. click_prerequisite below follows
                // the same rule.
                if (impression_prerequisite != 1) {
                   if (impression_prerequisite != 2) {
                      impression = ads_mobile_sdk.z32.UNDEFINED
                   } else {
                      impression = ads_mobile_sdk.z32.NOTIFICATION_CLICK
                   }
                } else {
                   impression = ads_mobile_sdk.z32.CLICK
                }
                val click_prerequisite: Int =
                   ads_mobile_sdk.bw2.a(config, "click_prerequisite", 0)
                val click: ads_mobile_sdk.z32
                if (click_prerequisite != 1) {
                   if (click_prerequisite != 2) {
                      click = ads_mobile_sdk.z32.UNDEFINED
                   } else {
                      click = ads_mobile_sdk.z32.NOTIFICATION_CLICK
                   }
                } else {
                   click = ads_mobile_sdk.z32.CLICK
                }
                return ads_mobile_sdk.a42(
                   impression,
                   click,
                   ads_mobile_sdk.bw2.a(config, "notification_flow_enabled", false)
                )
            } catch (e: Exception) {
                // Any exception while reading the config is recorded on the error result as its
                // message, or its class name when the message is null, and null is returned
                // instead of partial settings.
                CommonUtils.toErrorResult(e).messages.add(
                   e.message
                      ?: e.javaClass.name)
                return null
            }
        }
    }
    abstract fun isActive(): Boolean
    abstract fun onDismiss()
    abstract fun onAdLoadFailed(p0: LoadAdError)
    abstract fun onStateChanged(p0: Int)
    abstract fun onShow()
    abstract fun setSelected(p0: Boolean)
    abstract fun setExpanded(p0: Boolean)
    abstract fun loadSuspend(request: LoadRequest, continuation: SuspendLambda): Any?
}

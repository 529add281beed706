/*
 * Resolves a relative API path against the current base URL, e.g. "https://host/" with
 * "v8/users/guestToken" gives https://host/v8/users/guestToken. An unusable base URL throws
 * IllegalArgumentException.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object ApiUrls {

    @JvmStatic
    fun resolve(baseUrl: String, path: String): HttpUrl =
        requireNotNull(baseUrl.toHttpUrl().resolve(path)) { "Cannot resolve $path against $baseUrl" }
}

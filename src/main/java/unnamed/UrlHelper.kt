/*
 * Picks the base URL of a bootstrap call from the exchanger base URL and an API Light address.
 * The address is a domain or URL as the S3 config carries it (FetchApiLightDomain reads it the
 * same way), so a present one is used, normalized; with none (or a blank one) the base URL stays.
 */
package unnamed

object UrlHelper {

    @JvmStatic
    fun combine(url: String, other: String?): String {
        val extra = other?.trim()
        if (extra.isNullOrEmpty()) return url
        return UrlNormalizer.normalize(extra)
    }
}

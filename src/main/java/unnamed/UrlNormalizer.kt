/*
 * Turns a domain as the providers hand it out ("api.example.com", "https://api.example.com/v1")
 * into a base URL Retrofit accepts: trimmed, https:// when no scheme is given, ending in '/'.
 */
package unnamed

object UrlNormalizer {

    @JvmStatic
    fun normalize(domain: String): String {
        val trimmed = domain.trim()
        val withScheme = if (trimmed.contains("://")) trimmed else "https://$trimmed"
        return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
    }
}

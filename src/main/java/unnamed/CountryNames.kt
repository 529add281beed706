/*
 * Country codes as the server sends them (any case, the UK as "UK"), turned into ISO codes and
 * into names in the user's language.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object CountryNames {
    fun normalizeCode(code: String): String {
        val upper = code.trim().uppercase(Locale.ROOT)
        return if (upper == "UK") "GB" else upper
    }

    fun displayName(resources: Resources, code: String, locale: Locale): String {
        val name = Locale("", normalizeCode(code)).getDisplayCountry(locale)
        return name.ifEmpty { code }
    }
}

/**
 * The name of a country code in the language of locale.
 */
fun localizedName(context: Context, code: String, locale: Locale): String =
    CountryNames.displayName(context.resources, code, locale)

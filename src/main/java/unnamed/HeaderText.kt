/*
 * Makes a text safe as an OkHttp header value: every code point outside printable ASCII
 * (0x20..0x7e) except tab becomes '?', so "Pixel 7 Pro" stays as it is and "Galaxy Ä" becomes
 * "Galaxy ?".
 */
package unnamed

object HeaderText {

    @JvmStatic
    fun toHumanReadableAscii(text: String): String {
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text.codePointAt(i)
            if (c == '\t'.code || c in 0x20..0x7e) out.appendCodePoint(c) else out.append('?')
            i += Character.charCount(c)
        }
        return out.toString()
    }
}

/*
 * Converts between UTF-8 bytes and strings, choosing the strategy by mode. Mode 0 runs the
 * companion's own decoder and encoder, each copying a leading ASCII run quickly before handling
 * multi-byte sequences. Any other mode decodes with the platform String constructor and encodes
 * through the inherited Utf8Encoder.encodeUtf8. Decoding reads i2 bytes from offset i and reports
 * bad input through ProtocolErrors.fail before returning null, while encoding writes into bArr
 * between i and i + i2.
 */
package unnamed

import java.util.Arrays

class Utf8Codec(val mode: Byte) : Utf8Encoder() {
    override fun decodeUtf8(
        bArr: ByteArray,
        i: Int,
        i2: Int
    ): String? {
        when (mode) {
            0.toByte() -> {
                return decodeUtf8Default(bArr, i, i2)
            }
            else -> {
                val str = String(bArr!!, i, i2, Charsets.UTF_8)
                return when {
                    // The String constructor turns malformed input into U+FFFD, so a result
                    // without that char is exact and is returned at once.
                    str.indexOf(0xFFFD.toChar()) < 0 -> str
                    // A U+FFFD may also be genuine input; re-encoding and comparing with the
                    // original slice tells it apart from a replacement.
                    Arrays.equals(str.toByteArray(Charsets.UTF_8), Arrays.copyOfRange(bArr, i, i + i2)) -> str
                    else -> {
                        ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                        return null
                    }
                }
            }
        }
    }

    override fun encodeInto(
        charSequence: String,
        bArr: ByteArray,
        i: Int,
        i2: Int
    ): Int {
        when (mode) {
            0.toByte() -> {
                return encodeUtf8Default(charSequence, bArr, i, i2)
            }
            else -> {
                return Utf8Encoder.encodeUtf8(charSequence!!, bArr!!, i, i2)
            }
        }
    }

    companion object {
        private fun decodeUtf8Default(
            bArr: ByteArray?,
            i: Int,
            i2: Int
        ): String? {
            val bytes = bArr!!
            // OR-ing the three values sets the sign bit if any of them is negative; for example
            // size 10, i 4, i2 8 gives 10 - 4 - 8 = -2 and fails.
            if ((i or i2 or (bytes.size - i - i2)) < 0) {
                BoundsErrors.failFormatted("buffer length=%d, index=%d, size=%d", bytes.size, i, i2)
                return null
            }
            var index = i
            val limit = i + i2
            // Each byte yields at most one char, and a four-byte sequence yields two chars, so i2
            // chars always suffice.
            val chars = CharArray(i2)
            var count = 0
            // Leading ASCII run
            while (index < limit) {
                val b = bytes[index]
                if (b < 0) {
                    break
                }
                index++
                chars[count] = b.toInt().toChar()
                count++
            }
            while (index < limit) {
                val next = index + 1
                val b = bytes[index]
                // An ASCII byte after a multi-byte sequence starts a tight loop that copies the
                // rest of that ASCII run.
                if (b >= 0) {
                    chars[count] = b.toInt().toChar()
                    count++
                    index = next
                    while (index < limit) {
                        val b1 = bytes[index]
                        if (b1 < 0) {
                            break
                        }
                        index++
                        chars[count] = b1.toInt().toChar()
                        count++
                    }
                    continue
                }
                // Lead bytes below -32 (0xE0) take two bytes; the b >= -62 (0xC2) test also
                // rejects overlong C0 and C1 leads and stray continuation bytes.
                if (b < -32) {
                    // Two-byte sequence
                    if (next < limit) {
                        index += 2
                        val b1 = bytes[next]
                        if (b >= -62 && !Utf8Bytes.isMalformed(b1)) {
                            chars[count] = ((b1.toInt() and 0x3f) or ((b.toInt() and 0x1f) shl 6)).toChar()
                            count++
                            continue
                        }
                    }
                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                    return null
                }
                if (b < -16) {
                    // Three-byte sequence
                    if (next < limit - 1) {
                        val third = index + 2
                        val b1 = bytes[next]
                        index += 3
                        val b2 = bytes[third]
                        // An E0 lead needs a second byte of at least 0xA0 so overlong forms are
                        // rejected, and an ED lead needs one below 0xA0 so surrogates U+D800 to
                        // U+DFFF are excluded.
                        if (!Utf8Bytes.isMalformed(b1) &&
                            (b.toInt() != -32 || b1 >= -96) &&
                            (b.toInt() != -19 || b1 < -96) &&
                            !Utf8Bytes.isMalformed(b2)
                        ) {
                            chars[count] = (((b1.toInt() and 0x3f) shl 6) or ((b.toInt() and 0xf) shl 12) or (b2.toInt() and 0x3f)).toChar()
                            count++
                            continue
                        }
                    }
                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                    return null
                }
                // Four-byte sequence, written as a surrogate pair
                if (next < limit - 2) {
                    val b1 = bytes[next]
                    val fourth = index + 3
                    val b2 = bytes[index + 2]
                    index += 4
                    val b3 = bytes[fourth]
                    // The shift test passes only U+10000 to U+10FFFF: lead F0 with 0x90 gives 0
                    // and passes, F0 with 0x80 gives -16 shr 30 = -1 (overlong), and F4 with 0x90
                    // gives 0x40000000 shr 30 = 1 (too large).
                    if (!Utf8Bytes.isMalformed(b1) &&
                        ((b1.toInt() + 112 + (b.toInt() shl 28)) shr 30) == 0 &&
                        !Utf8Bytes.isMalformed(b2) &&
                        !Utf8Bytes.isMalformed(b3)
                    ) {
                        val codePoint = ((b1.toInt() and 0x3f) shl 12) or ((b.toInt() and 7) shl 18) or
                            ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)
                        // 55232 is 0xD800 minus 0x40; for U+1F600 the halves are 0x7D + 0xD7C0 =
                        // 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                        chars[count] = ((codePoint ushr 10) + 55232).toChar()
                        chars[count + 1] = ((codePoint and 0x3ff) + 56320).toChar()
                        count += 2
                        continue
                    }
                }
                ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                return null
            }
            return String(chars, 0, count)
        }

        private fun encodeUtf8Default(
            charSequence: String?,
            bArr: ByteArray?,
            i: Int,
            i2: Int
        ): Int {
            val str = charSequence!!
            val bytes = bArr!!
            val length = str.length
            // limit is the exclusive end of the writable region, and every write checks pos
            // against it first.
            val limit = i + i2
            var index = 0
            // Leading ASCII run
            while (index < length) {
                val target = index + i
                if (target >= limit) {
                    break
                }
                val ch = str[index]
                if (ch >= '\u0080') {
                    break
                }
                bytes[target] = ch.code.toByte()
                index++
            }
            var pos: Int
            if (index == length) {
                // Every char was ASCII and fit, so the end position is the offset plus the string
                // length.
                pos = i + length
            } else {
                pos = i + index
                while (index < length) {
                    val ch = str[index]
                    if (ch < '\u0080' && pos < limit) {
                        bytes[pos] = ch.code.toByte()
                        pos++
                    } else if (ch < '\u0800' && pos <= limit - 2) {
                        // Truncated to a byte, 0x3c0 leaves the 0xC0 lead marker; 0x1e0 in the
                        // three-byte branch likewise leaves 0xE0.
                        bytes[pos] = ((ch.code ushr 6) or 0x3c0).toByte()
                        bytes[pos + 1] = ((ch.code and 0x3f) or 0x80).toByte()
                        pos += 2
                    } else if ((ch >= '\ud800' && '\udfff' >= ch) || pos > limit - 3) {
                        // Only a surrogate gets here, since pos > limit - 3 and pos <= limit - 4
                        // cannot both hold.
                        if (pos <= limit - 4) {
                            index++
                            if (index != str.length) {
                                val low = str[index]
                                if (Character.isSurrogatePair(ch, low)) {
                                    val codePoint = Character.toCodePoint(ch, low)
                                    bytes[pos] = ((codePoint ushr 18) or 0xf0).toByte()
                                    bytes[pos + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                                    bytes[pos + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                                    bytes[pos + 3] = ((codePoint and 0x3f) or 0x80).toByte()
                                    pos += 4
                                    index++
                                    continue
                                }
                            }
                            // An unpaired surrogate is handed to Utf8Encoder.encodeUtf8 rather
                            // than written here.
                            return Utf8Encoder.encodeUtf8(str, bytes, i, i2)
                        }
                        // Even without room, a bad surrogate is still delegated, so the exception
                        // below means a valid char did not fit.
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            index++
                            if (index == str.length || !Character.isSurrogatePair(ch, str[index])) {
                                return Utf8Encoder.encodeUtf8(str, bytes, i, i2)
                            }
                        }
                        throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
                    } else {
                        bytes[pos] = ((ch.code ushr 12) or 0x1e0).toByte()
                        bytes[pos + 1] = (((ch.code ushr 6) and 0x3f) or 0x80).toByte()
                        bytes[pos + 2] = ((ch.code and 0x3f) or 0x80).toByte()
                        pos += 3
                    }
                    index++
                }
            }
            // Returns the offset just past the last written byte, not the number of bytes written.
            return pos
        }
    }
}

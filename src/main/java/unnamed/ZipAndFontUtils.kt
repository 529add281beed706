/*
 * Reads zip archive metadata and wraps Android network, permission and font-file queries.
 * findEndOfCentralDirectory locates the end record near the file tail. readCentralDirectoryEntry
 * then parses each central header into a ZipEntry, passing the extra-field block to
 * readExtraFields, which hands each field to a handler. readLocalHeader merges local-header
 * timestamps into a copy of that entry, and buildEntryTree links a flat entry list into a path
 * tree. The network helpers return -1 or 0 without querying when the needed permission is missing.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Pair

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

import kotlin.jvm.internal.Ref

fun convertCode(i: Int): Int {
    return ExceptionUtils.mapCode(i, 3, 2, 1, 10)
}

/**
 * Returns the ordinal of the active network's NetworkInfo.DetailedState, so the number follows
 * that enum's declaration order. It is -1 without ACCESS_NETWORK_STATE or with no active network,
 * and the !! throws if ConnectivityManager is unavailable.
 */
public fun getNetworkState(context: Context): Int {
    return if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        -1
    } else context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo?.let {
        it.detailedState.ordinal
    } ?: -1
}

/**
 * Maps network capabilities to a legacy network type, or -1 if it cannot be determined.
 */
public fun getTransportType(context: Context, capabilities: android.net.NetworkCapabilities?): Int {
    // Results match the legacy ConnectivityManager type numbers: 9 for ethernet, while
    // TRANSPORT_WIFI (1) and TRANSPORT_CELLULAR (0) coincide with the Wi-Fi and mobile values.
    // Checks run in order, so a network with both ethernet and Wi-Fi yields 9.
    return if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        -1
    } else if (capabilities == null) {
        -1
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        9
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        NetworkCapabilities.TRANSPORT_WIFI
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        NetworkCapabilities.TRANSPORT_CELLULAR
    } else {
        -1
    }
}

/**
 * Read the "end of central directory" record from a RAF.
 *
 * This requires scanning through up to maxSearchLen bytes of the tail
 * of the file looking for the byte sequence that identifies this
 * record on a zip file.
 *
 * @param raf RandomAccessFile representing the zip file
 * @param maxSearchLen how deep from the end of the file to scan
 * @return Pair containing the byte buffer holding the eocd record and
 *         it's offset in the zip file or null, if there is no eocd
 */
@Throws(IOException::class)
public fun findEndOfCentralDirectory(
    raf: RandomAccessFile,
    maxSearchLen: Int
): Pair<ByteBuffer, Long>? {
    // The end record stores the comment length in 16 bits, so a search span outside 0..65535 is
    // reported and rejected.
    if (maxSearchLen < 0 || maxSearchLen > 65535) {
        ErrorLogger.report(LabelFormatter.format("maxCommentSize: ", maxSearchLen))
        return null
    }

    val zipFileSize = raf.length()
    if (zipFileSize < 22) {
        // can't be a zip file, there aren't enough bytes for the eocd
        return null
    }

    // Reads the span plus the 22-byte record, capped at the file size: a 100-byte file with
    // maxSearchLen 65535 reads min(65535, 78) + 22 = 100 bytes, the whole file.
    val actualReadSize =
        minOf(maxSearchLen.toLong(), zipFileSize - 22).toInt() + /* eocd record size */ 22
    val buffer = ByteBuffer.allocate(actualReadSize)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    // File offset of buffer index 0, added back at the end to turn the record's buffer index into
    // a file offset.
    val bufferStartPos = zipFileSize - buffer.capacity()
    raf.seek(bufferStartPos)
    raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
        ErrorLogger.report("ByteBuffer byte order must be little endian")
        return null
    }

    // Walk back from the end looking for the eocd signature whose comment length
    // matches its distance from the end of the buffer
    var eocdPos = -1
    val capacity = buffer.capacity()
    if (capacity >= 22) {
        val recordStartPos = capacity - 22
        val maxCommentSize = minOf(recordStartPos, 65535)
        // commentSize is the distance back from the last place a record could start. A match needs
        // the record's own comment-length field at offset 20, read unsigned through the mask, to
        // equal that distance, which rejects signature bytes sitting inside a comment. With
        // capacity 100 the tries are index 78 with size 0, then 77 with size 1, and so on.
        for (commentSize in 0..maxCommentSize) {
            val recordPos = recordStartPos - commentSize
            if (buffer.getInt(recordPos) == 101010256
                && (buffer.getShort(recordPos + 20).toInt() and 0xFFFF) == commentSize
            ) {
                eocdPos = recordPos
                break
            }
        }
    }
    if (eocdPos == -1) {
        return null
    }

    (buffer as Buffer).position(eocdPos)
    // The slice starts at the record and runs to the buffer end, comment included. A slice reverts
    // to big-endian, so the order is set again.
    val eocd = buffer.slice()
    eocd.order(ByteOrder.LITTLE_ENDIAN)
    return Pair.create(eocd, bufferStartPos + eocdPos)
}

public fun hasPermission(context: Context, permission: String): Boolean {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Builds an in memory tree structure from a flat list of zip entries.
 *
 * If zip entries do not capture all required directories,
 * they will be reconstructed here.
 */
public fun buildEntryTree(adds: ArrayList<ZipEntry>): LinkedHashMap<ZipPath, ZipEntry> {
    // The root entry goes in first, so the walk up through parents always ends at an existing
    // entry or at a path with no parent.
    val rootPath = PathFactory.parse("/")
    val entries = linkedMapOf(
        rootPath to ZipEntry(rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
    )

    @Suppress("UNCHECKED_CAST")
    val sorted = kotlin.collections.a.U0(SelectorComparator(4.toByte()), adds) as List<ZipEntry>
    for (add in sorted) {
        var entry = add

        // Only a newly added path needs to be linked into its parents
        if (entries.put(entry.path, entry) == null) {
            // Climbs one level per pass, creating missing parents as directories. Adding
            // /a/b/c.txt to a map holding only / creates /a/b with child /a/b/c.txt, then /a with
            // child /a/b, then finds / and adds /a.
            while (true) {

                val childPath = entry.path
                val parentPath = childPath.parent() ?: break
                val parent = entries[parentPath]

                if (parent != null) {
                    // Parent entry already exists - register as child
                    parent.children.add(childPath)
                    break
                } else {
                    // Parent does not exist - create and register as child, then continue upwards
                    entry = ZipEntry(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
                    entries[parentPath] = entry
                    entry.children.add(childPath)
                }
            }
        }

    }
    return entries
}

public fun getMobileNetworkType(context: Context): Int {

    // Without READ_PHONE_STATE, or READ_BASIC_PHONE_STATE on API 33 and later, 0 is returned
    // instead of querying. The !! throws if no TelephonyManager is available.
    return if (
        !hasPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && hasPermission(
            context,
            Manifest.permission.READ_BASIC_PHONE_STATE
        ))
    ) {
        0 // TelephonyManager.NETWORK_TYPE_UNKNOWN
    } else context.getSystemService(TelephonyManager::class.java)!!.dataNetworkType
}

/**
 * Copy the contents of an InputStream into a file.
 *
 * @param stream The InputStream pointing to source of the resource contents
 * @param file The file to copy resource contents into
 * @return true if the copying was successful, or false in case of a failure
 */
public fun copyStreamToFile(stream: InputStream, file: File): Boolean {

    // Disk writes are allowed on this thread only for the copy; finally restores the previous
    // policy on every path.
    val policy = StrictMode.allowThreadDiskWrites()
    var tmpFile: FileOutputStream? = null
    return try {
        // Overwrite mode replaces existing contents. The input stream is read to its end but not
        // closed, so the caller still owns it.
        tmpFile = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var numRead: Int
        while (stream.read(buffer).also { numRead = it } != -1) {
            tmpFile.write(buffer, 0, numRead)
        }
        true
    } catch (e: IOException) {
        Log.e(
            "TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.message
        )
        false
    } finally {
        // A failure while closing is swallowed, so the result reflects only the copy loop. A
        // partly written file stays on disk after a failure.
        if (tmpFile != null) {
            try {
                tmpFile.close()
            } catch (e: IOException) {
                // ignore
            }
        }
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Returns the hex string representation of the input integer.
 */
public fun toHexString(i: Int): String {
    // 255 gives 0xff; a negative value keeps its sign after the prefix, so -1 gives 0x-1.
    return "0x" + i.toString(16)
}

/**
 * Creates a new uniquely named font file in the app's cache directory, or returns null.
 */
public fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix =
        ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
    // createNewFile returns true only when it made the file, so a hit is always fresh. An existing
    // name or an IOException moves on to the next counter, and after 100 misses the result is
    // null.
    for (i in 0 until 100) {
        val file = File(cacheDir, NumberLabels.label(i, prefix))
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // Ignore and continue.
        }
    }
    return null
}

/**
 * Tries to memory map a given content Uri as a MappedByteBuffer. Returns null on failure.
 *
 * @param context: Application context
 * @param uri: Uri of the resource to map
 * @return the MappedByteBuffer of the font Uri or null if the resource could not be mapped
 */
public fun mapFileUri(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        // use closes the descriptor on every exit, including the early returns inside it.
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val inputChannel = inputStream.channel
                // Maps the whole file read-only. The mapping stays valid after the stream and
                // descriptor close, since a mapped buffer does not depend on its channel.
                val byteBuffer: MappedByteBuffer = inputChannel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0,
                    inputChannel.size()
                )
                return byteBuffer
            }
        }
    } catch (ignored: IOException) {
        return null
    }
}

/**
 * Reads one central directory file header from the zip source.
 */
@Throws(IOException::class)
public fun readCentralDirectoryEntry(zip: ZipSource): ZipEntry? {
    // Fields are read strictly in on-disk order. A wrong signature throws, while unsupported or
    // malformed entries are reported and give null.
    val magic = zip.readIntLe()
    if (magic != 33639248) {
        throw IOException("bad zip: expected ${toHexString(33639248)} but was ${toHexString(magic)}")
    }
    zip.skip(4L) /* versionMadeBy, versionNeeded */

    val flags = zip.readShortLe().toInt() and 0xFFFF
    if (flags and 1 != 0) {
        ZipErrors.report("unsupported zip: general purpose bit flag=${toHexString(flags)}")
        return null
    }

    val method = zip.readShortLe().toInt() and 0xFFFF
    val dosTime = zip.readShortLe().toInt() and 0xFFFF
    val dosDate = zip.readShortLe().toInt() and 0xFFFF
    val crc = zip.readIntLe().toLong() and 0xFFFFFFFFL
    // Sizes and offset are held in refs because the extra-field reader receives them and may
    // replace them with zip64 values.
    val compressedSize = Ref.LongRef()
    compressedSize.element = zip.readIntLe().toLong() and 0xFFFFFFFFL
    val size = Ref.LongRef()
    size.element = zip.readIntLe().toLong() and 0xFFFFFFFFL
    val nameLength = zip.readShortLe().toInt() and 0xFFFF
    val extraLength = zip.readShortLe().toInt() and 0xFFFF
    val commentLength = zip.readShortLe().toInt() and 0xFFFF

    zip.skip(8L) /* diskStart, internalAttributes, externalAttributes */

    val localHeaderRelOffset = Ref.LongRef()
    localHeaderRelOffset.element = zip.readIntLe().toLong() and 0xFFFFFFFFL
    val name = zip.readUtf8(nameLength.toLong())

    if (CharSearch.containsChar(name, '\u0000')) {
        ZipErrors.report("bad zip: filename contains 0x00")
        return null
    }

    // 8 bytes of zip64 extra data for every field that overflowed
    var dataAfterEntryHeaderRequired = if (size.element == 0xFFFFFFFFL) 8L else 0L
    if (compressedSize.element == 0xFFFFFFFFL) {
        dataAfterEntryHeaderRequired += 8L
    }
    if (localHeaderRelOffset.element == 0xFFFFFFFFL) {
        dataAfterEntryHeaderRequired += 8L
    }

    val firstExtraTimestamp = Ref.ObjectRef<Long?>()
    val secondExtraTimestamp = Ref.ObjectRef<Long?>()
    val thirdExtraTimestamp = Ref.ObjectRef<Long?>()
    val hasZip64Extra = Ref.BooleanRef()
    readExtraFields(
        zip, extraLength, CentralExtraFieldReader(
            hasZip64Extra, dataAfterEntryHeaderRequired, size, zip, compressedSize,
            localHeaderRelOffset, firstExtraTimestamp, secondExtraTimestamp, thirdExtraTimestamp
        )
    )

    // If a field overflowed but no zip64 extra appeared, its real value is unknown, so the entry
    // is rejected.
    if (dataAfterEntryHeaderRequired > 0L && !hasZip64Extra.element) {
        ZipErrors.report("bad zip: zip64 extra required but absent")
        return null
    }

    // The comment follows the extra block on disk, so it must be read after readExtraFields to
    // leave the source aligned for the next header.
    val comment = zip.readUtf8(commentLength.toLong())
    val path = PathFactory.parse("/").resolve(name)
    val isDirectory = Suffixes.hasSuffix(name, "/", false)

    return ZipEntry(
        path, isDirectory, comment, crc, compressedSize.element, size.element, method,
        localHeaderRelOffset.element, dosDate, dosTime, firstExtraTimestamp.element,
        secondExtraTimestamp.element, thirdExtraTimestamp.element, 57344
    )
}

/**
 * Each field is a 2-byte id and a 2-byte size, followed by that many data bytes. The loop ends
 * when the declared block length is used up exactly, and stops early with a report on any
 * truncation.
 */
public fun readExtraFields(zip: ZipSource, extraLength: Int, field: ConfigTestFunction) {
    val buffer = zip.buffer

    var bytesRemaining = extraLength.toLong()
    while (bytesRemaining != 0L) {
        if (bytesRemaining < 4) {
            ZipErrors.report("bad zip: truncated header in extra field")
            return
        }
        val headerID = zip.readShortLe().toInt() and 0xFFFF
        val dataSize = zip.readShortLe().toLong() and 0xFFFFL
        bytesRemaining -= 4

        if (bytesRemaining < dataSize) {
            ZipErrors.report("bad zip: truncated value in extra field")
            return
        }
        // Loading the field into buffer first lets buffer.size measure what the handler consumed.
        // With dataSize 24 and a handler reading 8 bytes, diff is 16 and those bytes are skipped.
        // Reading past the field makes diff negative.
        zip.require(dataSize)
        val pos = buffer.size
        field.invoke(headerID, dataSize)
        // skip whatever part of the field data the handler left unread
        val diff = buffer.size + dataSize - pos
        if (diff < 0) {
            ZipErrors.report(NumberLabels.label(headerID, "unsupported zip: too many bytes processed for "))
            return
        }
        if (diff > 0) {
            buffer.skip(diff)
        }
        bytesRemaining -= dataSize
    }
}

public fun readLocalHeader(
    zip: ZipSource,
    baseEntry: ZipEntry?
): ZipEntry? {
    val magic = zip.readIntLe()
    if (magic != 67324752) {
        throw IOException("bad zip: expected ${toHexString(67324752)} but was ${toHexString(magic)}")
    }
    zip.skip(2L) /* minVersion */

    val flags = zip.readShortLe().toInt() and 0xFFFF
    if (flags and 1 != 0) {
        ZipErrors.report("unsupported zip: general purpose bit flag=${toHexString(flags)}")
        return null
    }

    // The central header already supplies these fixed fields, so only the signature, flags and the
    // two lengths are used here.
    zip.skip(18L) /* compressionMethod, modificationTime, modificationDate, crc32,
    compressedSize, unCompressedSize */

    val nameLength = zip.readShortLe().toLong() and 0xFFFFL
    val extraLength = zip.readShortLe().toInt() and 0xFFFF
    zip.skip(nameLength) /* name */

    // With no entry to merge into, the extra block is still skipped so the source ends past this
    // header.
    if (baseEntry == null) {
        zip.skip(extraLength.toLong()) /* extra */
        return null
    }

    val firstLocalTimestamp = Ref.ObjectRef<Int?>()
    val secondLocalTimestamp = Ref.ObjectRef<Int?>()
    val thirdLocalTimestamp = Ref.ObjectRef<Int?>()
    readExtraFields(
        zip, extraLength,
        LocalHeaderFieldReader(zip, firstLocalTimestamp, secondLocalTimestamp, thirdLocalTimestamp)
    )

    // A copy of baseEntry, with every central value kept and the three local timestamps appended.
    return ZipEntry(
        baseEntry.path, baseEntry.isDirectory, baseEntry.comment, baseEntry.crc,
        baseEntry.compressedSize, baseEntry.size, baseEntry.compressionMethod, baseEntry.offset,
        baseEntry.dosLastModifiedDate, baseEntry.dosLastModifiedTime, baseEntry.firstExtraTimestamp,
        baseEntry.secondExtraTimestamp, baseEntry.thirdExtraTimestamp, firstLocalTimestamp.element,
        secondLocalTimestamp.element, thirdLocalTimestamp.element
    )
}

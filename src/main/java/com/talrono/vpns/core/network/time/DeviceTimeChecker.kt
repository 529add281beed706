/*
 * Decides whether the device clock is off from network time by more than a 30-second tolerance,
 * with the check run on the IO dispatcher. On API 33 and above it first reads the platform's
 * network time clock. If that throws DateTimeException, it queries the listed servers in order and
 * uses the first one that answers. If no server answers, the clock is treated as correct.
 */
package com.talrono.vpns.core.network.time

import com.talrono.vpns.core.network.Endpoints
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.SecureRandom
import java.time.DateTimeException
import kotlin.math.abs

open class DeviceTimeChecker {

    /**
     * Returns true only when the gap is more than NTP_TOLERANCE. For example, a device at 100000
     * ms against a network time of 60000 ms gives 40000, which is more than 30000, so the result
     * is true. A gap of exactly 30000 returns false.
     */
    protected suspend fun isTimeIncorrect(): Boolean = withContext(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val clock = SystemClock.currentNetworkTimeClock()
                val ntpTime = clock.millis()
                return@withContext abs(System.currentTimeMillis().toDouble() - ntpTime) > NTP_TOLERANCE
            } catch (e: DateTimeException) {
                // fall back to the NTP servers
            }
        }

        for (address in NTP_SERVER_ADDRESSES) {
            // Checks for cancellation before and after each query, so a cancelled caller stops the
            // loop instead of trying the remaining addresses.
            ensureActive()

            val ntpTime = try {
                fetchNtpTime(address)
            } catch (e: IOException) {
                // this address is not available, try the next one
                null
            }

            coroutineContext.ensureActive()

            if (ntpTime != null) {
                return@withContext abs(System.currentTimeMillis().toDouble() - ntpTime) > NTP_TOLERANCE
            }
        }

        // no NTP server is available
        false
    }

    companion object {

        // 162.159.200.1 and 162.159.200.123 unless Endpoints is pointed elsewhere
        private val NTP_SERVER_ADDRESSES = Endpoints.NTP_SERVERS

        /**
         * Tolerance for device time in milliseconds.
         */
        private const val NTP_TOLERANCE = 30_000

        /**
         * Sends one NTP client request over UDP (moved here from the Java copy) and returns the
         * server time corrected for half the network delay, or null when the reply fails a check.
         */
        @JvmStatic
        fun fetchNtpTime(server: String): Long? = DatagramSocket().use { socket ->
            // A receive that waits longer than 1500 ms throws SocketTimeoutException, an
            // IOException, so an unreachable server never blocks the caller indefinitely.
            socket.soTimeout = 1500
            socket.connect(InetAddress.getByName(server), 123)

            // Header byte 0x23: no leap warning, version 4, client mode
            val packet = ByteArray(48)
            packet[0] = 35
            // Random nonce sent as transmit timestamp; the server must echo it back
            val nonce = ByteArray(8)
            SecureRandom().nextBytes(nonce)
            nonce.copyInto(packet, 40)

            // The round trip is measured with elapsedRealtime because it keeps counting even if
            // the wall clock being checked is wrong or changes meanwhile.
            val start = SystemClock.elapsedRealtime()
            socket.send(DatagramPacket(packet, packet.size))

            val response = ByteArray(512)
            val packetResponse = DatagramPacket(response, response.size)
            socket.receive(packetResponse)
            val rtt = SystemClock.elapsedRealtime() - start

            val length = packetResponse.length
            // The 1501 bound matches the socket timeout, so the round trip must fall between 0 and
            // 1500 ms.
            if (length < 48 || length > 512 || rtt < 0 || rtt >= 1501) return@use null
            val header = response[0].toInt() and 255
            val version = header shr 3 and 7
            // Reject alarm leap indicator, non-server mode and unsupported versions
            if (header ushr 6 == 3 || (response[0].toInt() and 7) != 4 || version < 3 || version >= 5) return@use null
            val stratum = response[1].toInt() and 255
            // Stratum must be 1 to 15, and bytes 24 to 31 of the reply must equal the nonce,
            // which rejects stale or unrelated packets.
            if (stratum < 1 || stratum >= 16 || !response.copyOfRange(24, 32).contentEquals(nonce)) return@use null
            val t1 = readNtpTimestamp(response, 32) ?: return@use null
            val t2 = readNtpTimestamp(response, 40) ?: return@use null
            val serverInterval = t2 - t1
            // The time the server spent between its two timestamps can't be negative or exceed
            // the round trip, allowing 1 ms of slack.
            if (serverInterval < 0 || serverInterval > 1 + rtt) return@use null
            val lag = (rtt - serverInterval).coerceAtLeast(0L)
            // Example: rtt 100, t1 1000, t2 1010 gives an interval of 10, a lag of 90 and a
            // result of 1010 + 45 = 1055.
            t2 + lag / 2L
        }

        /**
         * Reads the 64-bit NTP timestamp at offset (32-bit seconds since 1900, 32-bit fraction)
         * as Unix epoch milliseconds; an all-zero timestamp gives null.
         */
        private fun readNtpTimestamp(buffer: ByteArray, offset: Int): Long? {
            var seconds = 0L
            var fraction = 0L
            for (i in 0 until 4) {
                seconds = seconds shl 8 or (buffer[offset + i].toLong() and 255)
                fraction = fraction shl 8 or (buffer[offset + 4 + i].toLong() and 255)
            }
            if (seconds == 0L && fraction == 0L) return null
            return (seconds - 2_208_988_800L) * 1000L + fraction * 1000L / 0x1_0000_0000L
        }
    }
}

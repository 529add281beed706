/*
 * Decides whether the device clock is off from network time by more than a 30-second tolerance,
 * with the check run on the IO dispatcher. On API 33 and above it first reads the platform's
 * network time clock. If that throws DateTimeException, it queries the listed servers in order and
 * uses the first one that answers. If no server answers, the clock is treated as correct.
 */
package com.talrono.vpns.core.network.time

import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.IOException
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

        private val NTP_SERVER_ADDRESSES = listOf(
            "162.159.200.1",
            "162.159.200.123",
        )

        /**
         * Tolerance for device time in milliseconds.
         */
        private const val NTP_TOLERANCE = 30_000
    }
}

package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date and time helper the DI graph provides (adapters and WorkerHelper call it
 * dateTimeUtils); most of its formatting was inlined into the callers. The members below are the
 * ones callers still name (SocksVpnService, the home timer).
 */
class ResourceProvider {

    /**
     * A server date ("2024-05-01T10:20:30.000Z", as ConnectXApiResponseCollector reads it) in
     * milliseconds; a date that does not parse gives 0.
     */
    /**
     * A span of milliseconds as hours, minutes and seconds ("00:50:00" for 3000000), as the home
     * timer shows it; a negative span shows as zero.
     */
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000L
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    }

    fun formatFullDateToLong(date: String): Long = try {
        SimpleDateFormat("yyyy-MM-d'T'H:mm:ss.SSS'Z'", Locale.getDefault()).parse(date)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

/*
 * Turns the connect API's response body into flow events. A missing body emits a Failure with the
 * default message. Otherwise the decoded response emits a ConnectingEvent with the user's node id,
 * stores the token date in preferences, and then emits a ConfigEvent.
 */
package com.talrono.vpns.core.network.logic

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.connection.satoshiX.FullXResponse
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import unnamed.ConfigEvent
import unnamed.ConnectingEvent
import unnamed.Failure

internal class ConnectXApiResponseCollector(
    private val body: ResponseBody?,
    private val handler: ConnectResponseHandler
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any>) {
        if (body == null) {
            collector.emit(Failure(Throwable(handler.resources.getString(R.string.default_fail_msg))))
            return
        }
        // use reads the whole body as text and closes it, even if reading throws.
        val response = body.use { it.string() }
        val apiResponse = handler.json.decodeFromString<FullXResponse>(response)
        collector.emit(ConnectingEvent(apiResponse.nodeIdForUser))
        // An unparsable server date is stored as 0.
        val format = SimpleDateFormat("yyyy-MM-d'T'H:mm:ss.SSS'Z'", Locale.getDefault())
        var lastTokenDate = 0L
        try {
            // The 'Z' in the pattern is matched as a literal letter, so the time is read in the
            // formatter's default time zone. A null parse result leaves 0.
            format.parse(apiResponse.date)?.let { lastTokenDate = it.time }
        } catch (e: Exception) {
        }
        handler.preferences.lastTokenDate = lastTokenDate
        collector.emit(ConfigEvent(apiResponse.config, apiResponse.userCreatedAt, apiResponse.nodeId, apiResponse.nodeIdForUser))
    }
}

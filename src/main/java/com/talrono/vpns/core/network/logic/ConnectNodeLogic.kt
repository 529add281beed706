/*
 * Runs a node connection, turns its outcome into values emitted on a flow, and tears down the
 * matching API session. connectToNode posts the connect request and hands the parsed response
 * events (ConnectResponseHandler) to a ConnectEventCollector, which calls handleConfig for the
 * config. On success handleConfig emits the ConnectSatoshiX config; on failure a DisabledState and
 * then a ConnectResult are emitted. disconnectApi compares getAuthKey with the key stored on the
 * pending session.
 */
package com.talrono.vpns.core.network.logic

import android.content.res.Resources
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.CheckNodeBean
import com.talrono.vpns.core.entity.request.ConnectRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.core.network.time.DeviceTimeChecker
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.talrono.vpns.enums.VpnState
import java.io.InterruptedIOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import unnamed.ConfigEvent
import unnamed.ConnectEventCollector
import unnamed.ConnectResult
import unnamed.ConnectivityMonitor
import unnamed.DisabledState
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.PendingSession

class ConnectNodeLogic @Inject constructor(
    private val apiRepository: VpnSatoshiRepository,
    private val repository: DedicatedServerRepository,
    private val securityManager: PlayIntegritySecure,
    private val preferences: AppPreferences,
    private val probeController: ConnectResponseHandler,
    private val resources: Resources,
    private val scope: ConnectivityMonitor,
    private val timeSync: DeviceTimeChecker,
) {

    /**
     * Slot for the pending session, set when a config arrives; disconnectApi empties it.
     */
    private val pendingRequest = AtomicReference<PendingSession?>(null)

    /**
     * The request carries the bean's country code and node type (mode), a Play Integrity token
     * and the ad-rewarded flag.
     */
    fun connectToNode(bean: CheckNodeBean): Flow<Any?> {
        return flow {
            val result = apiRepository.connect(
                ConnectRequest(
                    countryCode = bean.countryCode,
                    mode = bean.nodeType,
                    playToken = securityManager.provideToken(),
                    rewarded = bean.isAdRewarded,
                )
            )
            when (result) {
                is NetworkSuccess -> {
                    probeController.parseResponse(result.data)
                        .collect(ConnectEventCollector(this, this@ConnectNodeLogic, bean))
                }

                is NetworkFailure -> {
                    failConnect(this, result.body, result.error)
                }
            }
        }
    }

    suspend fun handleConfig(
        collector: FlowCollector<Any?>,
        config: ConfigEvent,
        checkNodeBean: CheckNodeBean,
    ) {
        pendingRequest.set(PendingSession(getAuthKey()))
        collector.emit(
            ConnectSatoshiX(
                configJson = config.config,
                userCreatedAt = config.userCreatedAt,
                nodeId = config.nodeId,
                nodeIdForUser = config.nodeIdForUser,
            )
        )
    }

    suspend fun failConnect(collector: FlowCollector<Any?>, message: ErrorResponse?, error: Throwable?) {
        val state = VpnState.DISABLED
        // Emitted before the error, so on failure collectors always see it first.
        collector.emit(DisabledState())
        when (error) {
            is InterruptedIOException -> {
                collector.emit(
                    ConnectResult(
                        message,
                        Throwable(
                            resources.getString(R.string.error_time)
                        )
                    )
                )
            }

            else -> {
                collector.emit(
                    ConnectResult(
                        message,
                        error
                    )
                )
            }
        }
    }

    suspend fun disconnectApi() {
        val currentAuth = getAuthKey()
        // getAndSet empties the slot even when the keys differ, so a session held under another
        // identity is dropped without a disconnect call.
        val existing = pendingRequest.getAndSet(null)
        // Only the session opened under the current auth key is torn down
        if (existing != null && existing.key == currentAuth) {
            apiRepository.disconnect()
        }
    }

    /**
     * A profile id of 42 gives "user:42"; with no profile, the stored JWT access token itself is
     * the key.
     */
    fun getAuthKey(): String {
        val id = preferences.profileUser?.id
        return if (id != null) {
            "user:${id.toLong()}"
        } else {
            preferences.jwtAccessToken.orEmpty()
        }
    }

    companion object {
        /**
         * A default MutableSharedFlow has no replay or buffer: emit waits for every collector, and
         * values emitted while none are collecting are lost.
         */
        val events: MutableSharedFlow<String> = MutableSharedFlow()
    }
}

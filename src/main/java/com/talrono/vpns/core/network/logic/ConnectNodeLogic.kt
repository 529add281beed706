/*
 * Runs a node connection, turns its outcome into values emitted on a ResponseFlow, and tears down
 * the matching API session. connectToNode hands the flow's collector to handleConfig. On success
 * handleConfig emits a ConnectNode; on failure it emits a TimeStateValue and then a
 * ConnectResultError. disconnectApi compares getAuthKey with the key stored on the pending
 * session.
 */
package com.talrono.vpns.core.network.logic

import android.content.res.Resources
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.CheckNodeBean
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.core.network.time.DeviceTimeChecker
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.talrono.vpns.enums.VpnState
import java.io.InterruptedIOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ConnectItem
import unnamed.ConnectResultError
import unnamed.ConnectivityMonitor
import unnamed.PendingSession
import unnamed.ReferenceHolder
import unnamed.ResponseFlow
import unnamed.TimeStateValue

class ConnectNodeLogic @Inject constructor(
    private val apiRepository: VpnSatoshiRepository,
    private val repository: DedicatedServerRepository,
    private val securityManager: PlayIntegritySecure,
    private val preferences: AppPreferences,
    private val nodeConnector: ConnectSatoshiX,
    private val probeController: ConnectResponseHandler,
    private val resources: Resources,
    private val scope: ConnectivityMonitor,
    private val timeSync: DeviceTimeChecker,
) {

    /**
     * Slot for the pending session; disconnectApi reads its reference as an AtomicReference of
     * PendingSession.
     */
    private val pendingRequest = ReferenceHolder(26.toByte())

    /**
     * The node code is the stored latest connect zone, or empty if none is stored; mode and
     * question id are always empty, so the emitted ConnectNode gets an empty localAddr.
     */
    fun connectToNode(bean: CheckNodeBean): ResponseFlow {
        return ResponseFlow {
            handleConfig(
                collector = this,
                nodeCode = preferences.latestConnectZone.orEmpty(),
                nodeMode = "",
                checkNodeBean = bean,
                questionId = ""
            )
        }
    }

    suspend fun handleConfig(
        collector: FlowCollector<Any>,
        nodeCode: String,
        nodeMode: String,
        checkNodeBean: CheckNodeBean,
        questionId: String
    ) {
        // The repository call is passed to nodeConnector as a lambda along with the node code, and
        // the ConnectItem it returns decides what is emitted.
        when (val result = nodeConnector.connect(nodeCode) {
            apiRepository.connectNode(checkNodeBean, questionId)
        }) {
            is ConnectItem.ConfigResultOk -> {
                collector.emit(
                    ConnectNode(
                        remoteAddr = nodeCode,
                        localAddr = nodeMode,
                    )
                )
            }

            is ConnectItem.ErrorResult -> {
                val state = VpnState.DISABLED
                // Emitted before the error, so on failure collectors always see it first.
                collector.emit(TimeStateValue())
                val error = result.error
                when (error) {
                    is InterruptedIOException -> {
                        collector.emit(
                            ConnectResultError(
                                cause = Throwable(
                                    resources.getString(R.string.error_time)
                                )
                            )
                        )
                    }

                    else -> {
                        collector.emit(
                            ConnectResultError(
                                cause = error
                            )
                        )
                    }
                }
            }
        }
    }

    suspend fun disconnectApi() {
        val currentAuth = getAuthKey()
        // getAndSet empties the slot even when the keys differ, so a session held under another
        // identity is dropped without a disconnect call.
        val existing = (pendingRequest.reference as AtomicReference<PendingSession?>).getAndSet(null)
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
            preferences.jwtAccessToken
        }
    }

    companion object {
        /**
         * A default MutableSharedFlow has no replay or buffer: emit waits for every collector, and
         * values emitted while none are collecting are lost.
         */
        val events: MutableSharedFlow<SatoshiEvent> = MutableSharedFlow()
    }
}

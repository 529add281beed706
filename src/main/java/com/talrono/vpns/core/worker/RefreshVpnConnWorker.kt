/*
 * Binds to the VPN state service and waits briefly for its binder. When the tunnel is connected,
 * it sends the VPN service a start command with the socks5Stop extra, then persists the connection
 * state. The ServiceConnection callbacks complete a one-shot deferred that doWork awaits, so
 * bindService must come before the await. Once bound, the service is unbound in finally on every
 * path. A refused bind, a timeout or any error requests a retry.
 */
package com.talrono.vpns.core.worker

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrono.vpns.core.service.vpn.XrayVpnService
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.enums.VpnState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import unnamed.VpnStateBinder
import unnamed.tag

@HiltWorker
class RefreshVpnConnWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params), ServiceConnection {
    // Completed from the service connection callbacks below
    private val serviceDeferred = CompletableDeferred<VpnStateService>()

    override suspend fun doWork(): Result {
        Timber.d("${this@RefreshVpnConnWorker.tag} doWork ${System.currentTimeMillis()}")

        val intent = Intent(context, VpnStateService::class.java)
        // BIND_AUTO_CREATE starts the state service if needed; false means binding failed, so no
        // callbacks will come and the job retries.
        val isBound = context.bindService(intent, this@RefreshVpnConnWorker, Context.BIND_AUTO_CREATE)
        return if (!isBound) {
            runCatching {
                context.unbindService(this@RefreshVpnConnWorker)
            }
            Result.retry()
        } else try {
            // Waits at most 5000 ms for onServiceConnected; a timeout throws into the catch below,
            // giving retry().
            val service = withTimeout(5000L) { serviceDeferred.await() }

            if (service.vpnState == VpnState.CONNECTED) {
                Timber.d("${this@RefreshVpnConnWorker.tag} refresh is execute. ${System.currentTimeMillis()}")

                val intent = Intent(service, XrayVpnService::class.java).apply {
                    putExtra("socks5Stop", true)
                }
                service.startService(intent)
                service.persistConnectionState()
            }

            Timber.d("${this@RefreshVpnConnWorker.tag} do work is success.")
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.retry()
        } finally {
            runCatching {
                context.unbindService(this@RefreshVpnConnWorker)
            }

            Timber.d("${this@RefreshVpnConnWorker.tag} finally unbind the service.")
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        val service = (binder as VpnStateBinder).service
        // Only the first service delivered is kept; later reconnects do not replace it.
        if (!serviceDeferred.isCompleted) {
            serviceDeferred.complete(service)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        if (!serviceDeferred.isCompleted) {
            serviceDeferred.completeExceptionally(IllegalStateException("disconnected"))
        }
    }
}

/*
 * Holds the current VPN state for bound clients, which receive a binder wrapping this service.
 * After vpnState changes, notifyListenersAndSave pushes it to each registered listener and saves
 * whether it is CONNECTED. appPreferences is set by inject, run from onCreate, using a component
 * built lazily once.
 */
package com.talrono.vpns.service.vpnState

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.talrono.vpns.enums.VpnState
import dagger.hilt.android.internal.managers.ServiceComponentManager
import di.ApplicationComponent
import injection.GeneratedComponentHolder
import java.util.Collections
import preferences.AppPreferences
import vpnstate.ServiceComponent
import vpnstate.VpnStateBinder
import vpnstate.VpnStateListener

class VpnStateService : Service(), GeneratedComponentHolder {
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    private var isInjected = false
    val stateLock = Any()
    val listenerList = Collections.synchronizedList(mutableListOf<VpnStateListener>())

    @Volatile
    var vpnState = VpnState.DISABLED
    lateinit var appPreferences: AppPreferences

    fun notifyListenersAndSave() {
        // A synchronized list must be locked by hand while iterating, or a concurrent add or
        // remove can throw ConcurrentModificationException.
        synchronized(listenerList) {
            listenerList.forEach { listener -> listener.onVpnStateChanged(vpnState) }
            appPreferences.sharedPreferences.edit()
                .putBoolean("isNowVpnConnected", vpnState == VpnState.CONNECTED)
                .apply()
        }
    }

    override fun onBind(intent: Intent): IBinder = VpnStateBinder(this)
    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun inject() {
        if (!isInjected) {
            isInjected = true
            (generatedComponent() as ServiceComponent as ApplicationComponent).singletonComponent.apply {
                appPreferences = appPreferencesProvider.get()
            }
        }
        super.onCreate()
    }

    override fun onCreate() = inject()

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // This compares ordinals, so reordering the VpnState constants changes which states stop
        // the service when its task is removed.
        when (vpnState.ordinal) {
            0, 3 -> stopSelf()
            else -> {}
        }
    }
}

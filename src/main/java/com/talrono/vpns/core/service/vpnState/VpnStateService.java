/*
 * Android service that holds the current VpnState and hands bound clients a VpnStateBinder for it.
 * On the first onCreate it builds its injection component lazily through generatedComponent() and pulls
 * AppPreferences from it. So getAppPreferences and persistConnectionState work only after
 * onCreate. Destroying the service cancels the job behind serviceJob, and removing the app task
 * stops the service only for two of the state ordinals.
 */
package com.talrono.vpns.core.service.vpnState;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrono.vpns.core.helper.WorkerHelper;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.service.vpn.XrayVpnService;
import com.talrono.vpns.enums.VpnState;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import unnamed.AppComponent;
import unnamed.CallbackAdapter;
import unnamed.NetworkErrorEvent;
import unnamed.SingleLiveEvent;
import unnamed.VpnStateBinder;
import unnamed.VpnStateEvent;
import unnamed.VpnStateListener;
import unnamed.VpnStateServiceInjector;

public final class VpnStateService extends Service implements GeneratedComponentManager<Object> {

    /**
     * Cancelled in onDestroy, which ends the collection behind serviceJob.
     */
    public final CompletableJob job = JobKt.Job(null);
    /**
     * Each state change for one observer, the bound home screen (a SingleLiveEvent notifies only
     * one).
     */
    public final SingleLiveEvent<VpnState> stateChannel = new SingleLiveEvent<>((byte) 1);
    /**
     * The current state for any number of observers; the activity observes it.
     */
    public final MutableLiveData<VpnState> vpnStateData = new MutableLiveData<>();
    /**
     * State changes and network errors XrayVpnService offers (trySend) to the bound clients; a full
     * buffer drops the offer.
     */
    public final Channel<VpnStateEvent> stateUpdates = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Channel<NetworkErrorEvent> networkErrors = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    /**
     * The network errors of the tunnel service's job, as LiveData for the bound home screen.
     */
    public final LiveData<NetworkErrorEvent> serviceJob = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(networkErrors), job);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the value is read and written across threads; it starts as DISABLED until
     * something updates it.
     */
    public volatile VpnState vpnState = VpnState.DISABLED;
    public AppPreferences appPreferences;
    public WorkerHelper workerHelper;
    public final String TAG = getClass().getSimpleName();
    public final Object stateLock = new Object();
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean initialized = false;
    public static final int INITIAL_VALUE = 0;
    public final List<VpnStateListener> listenerList = Collections.synchronizedList(new ArrayList<>());

    public final AppPreferences getAppPreferences() {
        AppPreferences object = this.appPreferences;
        if (object != null) {
            return object;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    public final void persistConnectionState() {
        // Only CONNECTED is stored as true; every other state persists false.
        getAppPreferences().setNowVpnConnected(this.vpnState == VpnState.CONNECTED);
    }

    /**
     * Listeners are called and the flag is saved while holding the list's own monitor, as
     * iterating a synchronized list needs; adds and removes wait until every listener is notified.
     * The state is also posted on stateChannel and vpnStateData, which the bound home screen and
     * activity observe.
     */
    public final void notifyListenersAndSave() {
        this.stateChannel.postValue(this.vpnState);
        this.vpnStateData.postValue(this.vpnState);
        synchronized (this.listenerList) {
            for (VpnStateListener listener : this.listenerList) {
                listener.onVpnStateChanged(this.vpnState);
            }
            persistConnectionState();
        }
    }

    /**
     * Asks XrayVpnService to stop (the socks5Stop extra set to true), as a logout ends the VPN
     * session.
     */
    public final void logout() {
        Intent intent = new Intent(this, XrayVpnService.class);
        intent.putExtra("socks5Stop", true);
        startService(intent);
    }

    /**
     * Posts the current state again (stateChannel, listeners, the saved flag), as the home screen
     * asks after it has told the tunnel service to stop.
     */
    public final void handleVpnStateVar() {
        notifyListenersAndSave();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock ensure only one
        // ServiceComponentManager is ever built, even if several threads call it at once.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Throws NullPointerException for a null intent before any binder is created.
        intent.getClass();
        return new VpnStateBinder(this);
    }

    @Override
    public final void onCreate() {
        // Dependency injection runs once, before the service is created
        if (!this.initialized) {
            this.initialized = true;
            VpnStateServiceInjector injector = (VpnStateServiceInjector) generatedComponent();
            AppComponent delegateComponent = ((CallbackAdapter) injector).delegate;
            this.appPreferences = ((AppPreferences) delegateComponent.appPreferences.get());

            this.workerHelper = ((WorkerHelper) delegateComponent.workerHelper.get());
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        int i = this.vpnState.ordinal();
        // Only ordinals 0 and 3 stop the service when the task is removed; in every other state it
        // keeps running.
        if (i != 0 && i != 3) {
            return;
        }
        stopSelf();
    }
}

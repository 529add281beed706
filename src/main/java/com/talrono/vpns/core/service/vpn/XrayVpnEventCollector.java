/*
 * Reacts to each connection model emitted for the Xray VPN service. A ConnectSatoshiX model drives
 * a fixed pipeline on the service: create the local SOCKS config, apply the runtime config, apply
 * blocked sites, and replace the JSON "log" section. It then reschedules the refresh job and hands
 * the final config to prepareJni. The service's localSocksConfig and runtimeConfig fields are
 * overwritten along the way. A ConnectResult reports its error and stops the VPN, DisabledState
 * only marks the service disconnected, and any other model is ignored.
 */
package com.talrono.vpns.core.service.vpn;

import com.talrono.vpns.core.helper.LocalSocksConfig;
import com.talrono.vpns.core.helper.LocalSocksConfigHelper;
import com.talrono.vpns.core.helper.WorkerHelper;
import com.talrono.vpns.core.helper.XrayBlockedSitesHelper;
import com.talrono.vpns.core.helper.XrayRuntimeConfigHelper;
import com.talrono.vpns.core.network.logic.ConnectSatoshiX;
import com.talrono.vpns.enums.VpnState;

import java.io.File;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.serialization.json.Json;

import unnamed.ConnectNodeModel;
import unnamed.ConnectResult;
import unnamed.DisabledState;
import unnamed.cd1;
import unnamed.cq2;
import unnamed.cu0;
import unnamed.eq2;
import unnamed.gj2;
import unnamed.lp2;
import unnamed.mv1;
import unnamed.n31;
import unnamed.np2;
import unnamed.r4;
import unnamed.rs0;
import unnamed.wk5;
import unnamed.xa3;
import unnamed.z31;

public final class XrayVpnEventCollector implements mv1 {
    public final XrayVpnService service;
    /**
     * Decides the last flag passed to the runtime config helper: exactly "RU" gives false, any
     * other code gives true.
     */
    public final String countryCode;

    public XrayVpnEventCollector(XrayVpnService service, cu0 coroutineScope, String countryCode) {
        this.service = service;
        this.countryCode = countryCode;
    }

    @Override
    public final Object emit(Object obj, rs0 continuation) {
        ConnectNodeModel model = (ConnectNodeModel) obj;
        wk5 unit = wk5.a;
        boolean z = model instanceof ConnectSatoshiX;
        XrayVpnService xrayVpnService = this.service;
        if (z) {
            LocalSocksConfigHelper object = xrayVpnService.localSocksConfigHelper;
            if (object == null) {
                // Every required helper on the service is checked the same way: if it is unset,
                // gj2.I is called with the field name and execution never continues.
                gj2.I("localSocksConfigHelper");
                throw null;
            }
            LocalSocksConfig localSocksConfig = object.create();
            xrayVpnService.localSocksConfig = localSocksConfig;
            // Without a SOCKS config the connection is abandoned before any config is built: the
            // error is reported, the state becomes DISCONNECTED and the VPN is stopped.
            if (localSocksConfig == null) {
                xrayVpnService.reportNetworkError(null, new IllegalStateException("Local SOCKS config is missing"));
                xrayVpnService.setState(VpnState.DISCONNECTED);
                xrayVpnService.stopVpn();
                return unit;
            }
            XrayRuntimeConfigHelper xrayRuntimeConfigHelper = xrayVpnService.xrayRuntimeConfigHelper;
            if (xrayRuntimeConfigHelper == null) {
                gj2.I("xrayRuntimeConfigHelper");
                throw null;
            }
            ConnectSatoshiX connectSatoshiX = (ConnectSatoshiX) model;
            String string = connectSatoshiX.getConfigJson();
            String string2 = xrayVpnService.configOptions;
            String server = xrayVpnService.serverAddress;
            boolean z2 = !countryCode.equals("RU");
            String s = xrayRuntimeConfigHelper.apply(string, localSocksConfig, string2, server, z2);
            xrayVpnService.runtimeConfig = s;
            XrayBlockedSitesHelper blockedObject = xrayVpnService.xrayBlockedSitesHelper;
            if (blockedObject == null) {
                gj2.I("xrayBlockedSitesHelper");
                throw null;
            }
            String apply = blockedObject.apply(s);
            // Both log files live in the cache directory and are deleted before each connect, so
            // every session starts with empty logs; a missing file is simply not deleted.
            File file = new File(xrayVpnService.getCacheDir(), "xray-access.log");
            File file2 = new File(xrayVpnService.getCacheDir(), "xray-error.log");
            file.delete();
            file2.delete();
            Json object2 = xrayVpnService.json;
            if (object2 == null) {
                gj2.I("json");
                throw null;
            }
            // Copy every top-level entry except "log", which is replaced below
            cq2 object3 = np2.h(object2.parseToJsonElement(apply));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // LinkedHashMap keeps the original key order, so the rebuilt "log" entry is appended
            // last while the other entries keep their positions.
            for (Map.Entry entry : (Set<Map.Entry>) object3.c.entrySet()) {
                String string3 = (String) entry.getKey();
                lp2 element = (lp2) entry.getValue();
                if (!gj2.f(string3, "log")) {
                    string3.getClass();
                    element.getClass();
                    lp2 object4 = (lp2) linkedHashMap.put(string3, element);
                }
            }
            // The new log section points access and error output at the two cache files and sets
            // the level to "warning", dropping any log settings the config had.
            eq2 eq22 = new eq2();
            String string4 = file.getAbsolutePath();
            r4.P(eq22, "access", string4);
            String string5 = file2.getAbsolutePath();
            r4.P(eq22, "error", string5);
            r4.P(eq22, "loglevel", "warning");
            lp2 object5 = (lp2) linkedHashMap.put("log", eq22.a());
            String string6 = new cq2(linkedHashMap).toString();
            String str = connectSatoshiX.getUserCreatedAt();
            if (str != null) {
                // userCreatedAt must be an ISO-8601 instant, or Instant.parse throws; the refresh
                // runs 23 hours later, for example epoch ms 0 becomes 82,800,000.
                long l = Instant.parse(str).plus(23L, ChronoUnit.HOURS).toEpochMilli();
                WorkerHelper object6 = xrayVpnService.workerHelper;
                if (object6 == null) {
                    gj2.I("workerHelper");
                    throw null;
                }
                // Cancelling first leaves only the newly scheduled refresh job pending.
                object6.cancelScheduleRefreshJob();
                WorkerHelper object7 = xrayVpnService.workerHelper;
                if (object7 == null) {
                    gj2.I("workerHelper");
                    throw null;
                }
                object7.scheduleRefreshJob(l);
            }
            z31 dispatcher = cd1.a;
            // prepareJni gets the merged config with the replaced log section, not the runtime
            // config string stored in runtimeConfig.
            Object object8 = xa3.K(n31.f, new XrayVpnService$prepareJni$2(xrayVpnService, string6, null), continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any completed result collapses to unit; only the suspension marker is passed back so
            // the caller can resume later.
            if (object8 != coroutineSingletons) {
                object8 = unit;
            }
            if (object8 == coroutineSingletons) {
                return object8;
            }
        } else {
            if (model instanceof ConnectResult) {
                ConnectResult connectResult = (ConnectResult) model;
                xrayVpnService.reportNetworkError(connectResult.message, connectResult.error);
                xrayVpnService.setState(VpnState.DISCONNECTED);
                xrayVpnService.stopVpn();
            } else if (model instanceof DisabledState) {
                // Unlike ConnectResult, this neither reports an error nor calls stopVpn.
                xrayVpnService.setState(VpnState.DISCONNECTED);
            }
        }
        return unit;
    }
}

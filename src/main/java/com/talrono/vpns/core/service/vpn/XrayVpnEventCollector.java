/*
 * Reacts to each connection model emitted for the Xray VPN service. A ConnectSatoshiX model drives
 * a fixed pipeline on the service: create the local SOCKS config, apply the runtime config, apply
 * blocked sites, and replace the JSON "log" section. It then reschedules the refresh job and hands
 * the final config to prepareJni. The service's localSocksConfig and configJson (the runtime
 * config) fields are overwritten along the way. A ConnectResult reports its error and stops the VPN, DisabledState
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import unnamed.ConnectNodeModel;
import unnamed.ConnectResult;
import unnamed.DisabledState;

public final class XrayVpnEventCollector implements FlowCollector<Object> {
    public final XrayVpnService service;
    /**
     * Decides the last flag passed to the runtime config helper: exactly "RU" gives false, any
     * other code gives true.
     */
    public final String countryCode;

    public XrayVpnEventCollector(XrayVpnService service, CoroutineScope coroutineScope, String countryCode) {
        this.service = service;
        this.countryCode = countryCode;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        ConnectNodeModel model = (ConnectNodeModel) obj;
        Unit unit = Unit.INSTANCE;
        boolean z = model instanceof ConnectSatoshiX;
        XrayVpnService xrayVpnService = this.service;
        if (z) {
            LocalSocksConfigHelper object = xrayVpnService.localSocksConfigHelper;
            if (object == null) {
                // Every required helper on the service is checked the same way: if it is unset,
                // the uninitialized-property error names the field and execution never continues.
                Intrinsics.throwUninitializedPropertyAccessException("localSocksConfigHelper");
                throw null;
            }
            LocalSocksConfig localSocksConfig = object.create();
            xrayVpnService.setLocalSocksConfig(localSocksConfig);
            // Without a SOCKS config the connection is abandoned before any config is built: the
            // error is reported, the state becomes DISCONNECTED and the VPN is stopped.
            if (localSocksConfig == null) {
                xrayVpnService.onNetworkError(null, new IllegalStateException("Local SOCKS config is missing"));
                xrayVpnService.setState(VpnState.DISCONNECTED);
                xrayVpnService.stopVpn();
                return unit;
            }
            XrayRuntimeConfigHelper xrayRuntimeConfigHelper = xrayVpnService.runtimeConfigHelper;
            if (xrayRuntimeConfigHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runtimeConfigHelper");
                throw null;
            }
            ConnectSatoshiX connectSatoshiX = (ConnectSatoshiX) model;
            String string = connectSatoshiX.getConfigJson();
            // The service's decrypted inbound and policy configs.
            String string2 = xrayVpnService.getInboundConfig();
            String server = xrayVpnService.getPolicyConfig();
            boolean z2 = !countryCode.equals("RU");
            String s = xrayRuntimeConfigHelper.apply(string, localSocksConfig, string2, server, z2);
            xrayVpnService.setConfigJson(s);
            XrayBlockedSitesHelper blockedObject = xrayVpnService.getBlockedSitesHelper();
            if (blockedObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blockedSitesHelper");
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
                Intrinsics.throwUninitializedPropertyAccessException("json");
                throw null;
            }
            // Copy every top-level entry except "log", which is replaced below
            JsonObject object3 = JsonElementKt.getJsonObject(object2.parseToJsonElement(apply));
            LinkedHashMap<String, JsonElement> linkedHashMap = new LinkedHashMap<>();
            // LinkedHashMap keeps the original key order, so the rebuilt "log" entry is appended
            // last while the other entries keep their positions.
            for (Map.Entry<String, JsonElement> entry : object3.entrySet()) {
                String string3 = entry.getKey();
                JsonElement element = entry.getValue();
                if (!Intrinsics.areEqual(string3, "log")) {
                    string3.getClass();
                    element.getClass();
                    JsonElement object4 = linkedHashMap.put(string3, element);
                }
            }
            // The new log section points access and error output at the two cache files and sets
            // the level to "warning", dropping any log settings the config had.
            JsonObjectBuilder eq22 = new JsonObjectBuilder();
            String string4 = file.getAbsolutePath();
            JsonElementBuildersKt.put(eq22, "access", string4);
            String string5 = file2.getAbsolutePath();
            JsonElementBuildersKt.put(eq22, "error", string5);
            JsonElementBuildersKt.put(eq22, "loglevel", "warning");
            JsonElement object5 = linkedHashMap.put("log", eq22.build());
            String string6 = new JsonObject(linkedHashMap).toString();
            String str = connectSatoshiX.getUserCreatedAt();
            if (str != null) {
                // userCreatedAt must be an ISO-8601 instant, or Instant.parse throws; the refresh
                // runs 23 hours later, for example epoch ms 0 becomes 82,800,000.
                long l = Instant.parse(str).plus(23L, ChronoUnit.HOURS).toEpochMilli();
                WorkerHelper object6 = xrayVpnService.workerHelper;
                if (object6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workerHelper");
                    throw null;
                }
                // Cancelling first leaves only the newly scheduled refresh job pending.
                object6.cancelScheduleRefreshJob();
                WorkerHelper object7 = xrayVpnService.workerHelper;
                if (object7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workerHelper");
                    throw null;
                }
                object7.scheduleRefreshJob(l);
            }
            // prepareJni (on the IO dispatcher) gets the merged config with the replaced log
            // section, not the runtime config string stored in configJson.
            Object object8 = xrayVpnService.prepareJni(string6, continuation);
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
                xrayVpnService.onNetworkError(connectResult.message, connectResult.error);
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

/*
 * Holds the Json instance, preferences and resources, and turns a connect response body into a
 * flow for the caller to collect. The step that produces the flow's values receives both the body
 * and this handler.
 */
package com.talrono.vpns.core.network.logic;

import android.content.res.Resources;

import com.talrono.vpns.core.preferences.AppPreferences;

import kotlinx.serialization.json.Json;

import okhttp3.ResponseBody;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CatchingFlow;
import unnamed.ResourceProvider;

public final class ConnectResponseHandler {
    public final Json json;
    public final AppPreferences preferences;
    public final Resources resources;

    public ConnectResponseHandler(Json json, ResourceProvider resourceProvider, AppPreferences preferences,
            Resources resources) {
        this.json = json;
        this.preferences = preferences;
        this.resources = resources;
    }

    /** Builds a flow that parses the response body, with error handling, running on a background dispatcher. */
    public final Flow parseResponse(ResponseBody response) {
        // The producer (ConnectXApiResponseCollector) gets the body and this handler; CatchingFlow
        // pairs it with the error handler (ConnectXApiErrorHandler), and the whole chain is then
        // bound to Dispatchers.Default before it is returned.
        ConnectXApiResponseCollector producer = new ConnectXApiResponseCollector(response, this);
        Flow flow = FlowKt.flow(producer);
        ConnectXApiErrorHandler errorHandler = new ConnectXApiErrorHandler();
        return FlowKt.flowOn(new CatchingFlow(flow, errorHandler), Dispatchers.getDefault());
    }
}

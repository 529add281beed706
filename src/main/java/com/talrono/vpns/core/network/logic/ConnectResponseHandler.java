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

import unnamed.AppDispatchers;
import unnamed.BodyLines;
import unnamed.CatchingFlow;
import unnamed.FlowBuilder;
import unnamed.FlowOps;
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
    public final BodyLines parseResponse(ResponseBody response) {
        // The producer gets the body and this handler; CatchingFlow pairs it with the error
        // handler, and the whole chain is then bound to AppDispatchers.DEFAULT before it is
        // returned.
        ConnectResponseHandler$connectXApiResponse$1 producer =
                new ConnectResponseHandler$connectXApiResponse$1(response, this, null);
        FlowBuilder flow = new FlowBuilder(producer);
        ConnectResponseHandler$connectXApiResponse$2 errorHandler =
                new ConnectResponseHandler$connectXApiResponse$2(3, null);
        return FlowOps.flowOn(new CatchingFlow(flow, errorHandler, (byte) 1), AppDispatchers.DEFAULT);
    }
}

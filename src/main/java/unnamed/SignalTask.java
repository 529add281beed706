/*
 * Callable with two modes fixed by the constructor. kind 0 forwards the three arguments to
 * receiver.a.a and returns null. Kind 1 gathers a signal map from the engine's contributors plus
 * the caller's context, view and activity, encodes it under the engine's lock and returns the
 * encoded string. When the engine is missing or the encoding yields null, an event is reported and
 * "" is returned, so this mode never returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalTask implements Callable {
    public final byte kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 0, the forwarding mode.
     */
    public SignalTask(ads_mobile_sdk.ab3 receiver, ads_mobile_sdk.jl2 first, byte[] second, byte[] third) {
        this.kind = 0;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 1, the signal-gathering mode.
     */
    public SignalTask(ads_mobile_sdk.g43 receiver, Context first, String value, View second, Activity third) {
        this.kind = 1;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // Every kind other than 0 takes this branch.
        if (this.kind != 0) {
            ads_mobile_sdk.g43 signalManager = (ads_mobile_sdk.g43) this.receiver;
            Context context = (Context) this.first;
            View view = (View) this.second;
            Activity activity = (Activity) this.third;
            SignalEngine engine = signalManager.a.a();
            String str;
            if (engine == null) {
                // A missing engine is reported and yields "".
                signalManager.d.b(ads_mobile_sdk.fl0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                str = "";
            } else {
                // Holding the engine's monitor serializes calls on the same engine through the
                // gather-and-encode sequence.
                synchronized (engine) {
                    ads_mobile_sdk.dj0 source = (ads_mobile_sdk.dj0) engine.signalSource;
                    ads_mobile_sdk.ia3 contributors = source.b;
                    Context appContext = source.a;
                    HashMap map = new HashMap<>();
                    for (SignalContributor contributor : (Set<SignalContributor>) contributors.a) {
                        contributor.contribute(map, appContext, null);
                    }
                    source.a(map);
                    // These puts come after the contributors and source.a(map), so they replace
                    // any values those wrote for the same keys; "aid" is always set to null.
                    map.put("f", "v");
                    map.put("ctx", context);
                    map.put("aid", null);
                    map.put("view", view);
                    map.put("act", activity);
                    byte[] encoded = engine.encode(map);
                    // When clearAfterUse is set, the map is emptied after encoding so it holds no
                    // references to the context, view or activity.
                    if (engine.clearAfterUse) {
                        map.clear();
                    }
                    str = SignalEngine.encodeToString(encoded);
                }
                if (str == null) {
                    signalManager.d.b(ads_mobile_sdk.fl0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                    str = "";
                }
            }
            return str;
        } else {
            ((ads_mobile_sdk.ab3) this.receiver).a.a((ads_mobile_sdk.jl2) this.first, (byte[]) this.second, (byte[]) this.third);
            return null;
        }
    }
}

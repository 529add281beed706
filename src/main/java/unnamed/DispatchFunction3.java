/*
 * Future transform with three variants chosen by kind, each ignoring the incoming value and
 * starting a new asynchronous step from the two captured objects. Kinds 0 and 1 differ only in the
 * input they accept, a List or a Void. Both submit the captured request through the manager's a.a
 * call, register the resulting future against a storage-update-metadata event id, and return it.
 * Any other kind returns the future from fetch(context) on a ContextTask taken from the helper, so
 * the chain continues with that result.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class DispatchFunction3 implements FutureTransform {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchFunction3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ads_mobile_sdk.cb3 manager = (ads_mobile_sdk.cb3) first;
                    ads_mobile_sdk.jl2 request = (ads_mobile_sdk.jl2) second;
                    // The list from the previous step is not used; only its completion triggers
                    // the request.
                    List items = (List) input;
                    ads_mobile_sdk.th3 events = manager.d;
                    ads_mobile_sdk.fl0 eventId = ads_mobile_sdk.fl0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                    com.google.common.util.concurrent.q future = manager.a.a(request);
                    // The future is handed to the event tracker before it is returned, so the
                    // tracked future is the same one the chain waits on.
                    events.a(eventId, (ChainableFuture) future);
                    return future;
                }
            case 1:
                {
                    ads_mobile_sdk.cb3 manager = (ads_mobile_sdk.cb3) first;
                    ads_mobile_sdk.jl2 request = (ads_mobile_sdk.jl2) second;
                    Void unused = (Void) input;
                    ads_mobile_sdk.th3 events = manager.d;
                    ads_mobile_sdk.fl0 eventId = ads_mobile_sdk.fl0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                    com.google.common.util.concurrent.q future = manager.a.a(request);
                    events.a(eventId, (ChainableFuture) future);
                    return future;
                }
            default:
                {
                    ads_mobile_sdk.h7 helper = (ads_mobile_sdk.h7) first;
                    Context context = (Context) second;
                    // The incoming Void only signals that the previous step completed.
                    Void unused = (Void) input;
                    return ((ContextTask) helper.b.f.get()).fetch(context);
                }
        }
    }
}

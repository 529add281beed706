/*
 * Runs work for each stored attribute: every entry gets its own coroutine in the stored scope,
 * which handles the key, the value and the given nativePartnerAttributes flag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

public final class AttributesDispatcher extends ScopedAttributes {
    public AttributesDispatcher(CoroutineScope scope, Map attributes) {
        super(scope, attributes);
    }

    public final void dispatchEntries(boolean nativePartnerAttributes) {
        Set<Map.Entry> attrs = ((Map) this.entries).entrySet();
        for (Map.Entry entry : attrs) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope scope = (CoroutineScope) this.scope;
            ads_mobile_sdk.cf3 inner = new ads_mobile_sdk.cf3(key, value, null, nativePartnerAttributes);
            EmptyCoroutineContext ctx = EmptyCoroutineContext.c;
            scope.getClass();
            ctx.getClass();
            // launch returns without waiting, so dispatchEntries finishes before the launched work
            // may have run.
            BuildersKt.launch(scope, ctx, null, new ads_mobile_sdk.wh3(inner, null), 2);
        }
    }
}

/*
 * Value holder whose equality, hash and text form are derived from its parameters map and its
 * listener list; the listeners are always the empty list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GraphParameters {
    public final Map parameters = MapsKt.emptyMap();
    public final List listeners = EmptyList.INSTANCE;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphParameters)) {
            return false;
        }
        GraphParameters graphState = (GraphParameters) obj;
        if (!Intrinsics.areEqual(this.parameters, graphState.parameters) || !Intrinsics.areEqual(this.listeners, graphState.listeners)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31 multiplier: the parameters hash times 31 plus the listeners hash, so 2
        // and 5 give 67.
        return this.listeners.hashCode() + (this.parameters.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GraphParameters(parameters=" + this.parameters + ", listeners=" + this.listeners + ")";
    }
}

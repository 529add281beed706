/*
 * Wraps a value flow and exposes it as a fusable flow. Collection and getValue go straight to the
 * wrapped upstream. fuse returns this object unchanged only for the capacity and overflow pairs it
 * already satisfies, and hands every other request to FlowFusion.fuse.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FusedFlowDelegate implements ObservableValueFlow, BodyLines, CancellableFlowMarker {
    public final ObservableValueFlow upstream;
    private final JobHandle job = null;

    public FusedFlowDelegate(kotlinx.coroutines.flow.j stateFlow) {
        this.upstream = stateFlow;
    }

    @Override
    public final BodyLines fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // only capacities 0, 1 and -2 together with DROP_OLDEST keep this flow as it is
        if (!((capacity >= 0 && capacity < 2) || capacity == -2) || bufferOverflow != BufferOverflow.DROP_OLDEST) {
            return FlowFusion.fuse(this, coroutineContext, capacity, bufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        return this.upstream.collect(flowCollector, continuation2);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}

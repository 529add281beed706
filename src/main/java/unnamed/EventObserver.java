/*
 * Observer that hands each value of a view-model event stream to a one-argument handler
 * (BaseViewBindingFragment's FragmentEventHandler). The kind tag is the one the screen base passes
 * (6: hand the value on as it is); null values are not handed on.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver implements Observer<Object> {
    public final Function1 handler;
    public final byte kind;

    public EventObserver(Function1 handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            this.handler.invoke(value);
        }
    }
}

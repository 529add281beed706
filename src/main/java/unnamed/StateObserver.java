/*
 * Routes one change event into MessagingStateStore, with kind choosing which field of the
 * messaging state the value replaces. Kinds 0 to 6 each copy the current state into a builder, set
 * one field and post the rebuilt state. The fields are messages, input enabled, state pair,
 * connection state, text, count and settings. Any other kind posts the value as a ViewEvent on the
 * store's events channel. The value's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

import zendesk.classic.messaging.ConnectionState;

public final class StateObserver implements EventHandler {
    public final byte kind;
    public final MessagingStateStore owner;

    public StateObserver(MessagingStateStore owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MessagingStateStore ownerRef = this.owner;
        switch (kind) {
            case 0: {
                List list = (List) value;
                ObservableValue state = ownerRef.state;
                // Each case rebuilds from getCurrent() instead of keeping its own copy, so fields
                // set by other kinds are carried over and only one field changes per event.
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.messages = list;
                state.post(builder.build());
                return;
            }
            case 1: {
                Boolean enabled = (Boolean) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.inputEnabled = enabled;
                state.post(builder.build());
                return;
            }
            case 2: {
                SourcePair pair = (SourcePair) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                // The incoming pair is copied into a new StatePair, so the state holds its own
                // object rather than the SourcePair.
                builder.statePair = new StatePair(pair.first, pair.second);
                state.post(builder.build());
                return;
            }
            case 3: {
                ConnectionState connectionState = (ConnectionState) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.connectionState = connectionState;
                state.post(builder.build());
                return;
            }
            case 4: {
                String text = (String) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.text = text;
                state.post(builder.build());
                return;
            }
            case 5: {
                Integer count = (Integer) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.count = count;
                state.post(builder.build());
                return;
            }
            case 6: {
                MessagingSettings settings = (MessagingSettings) value;
                ObservableValue state = ownerRef.state;
                MessagingStateBuilder builder = ((MessagingState) state.getCurrent()).toBuilder();
                builder.settings = settings;
                state.post(builder.build());
                return;
            }
            default: {
                // Kinds 7 and above, and negative kinds, land here; events are posted as they
                // arrive instead of being folded into the state.
                ViewEvent event = (ViewEvent) value;
                ownerRef.events.post(event);
                return;
            }
        }
    }
}

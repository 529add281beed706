/*
 * Stand-in for zendesk.chat.ObservationScope (Zendesk Chat SDK), because that SDK is not served
 * here. The scope holds the chat observers registered under it; cancel() stops them all. With no
 * chat account (see Chat) nothing registers, so cancelling only marks the scope as cancelled.
 */
package zendesk.chat;

public final class ObservationScope {

    private boolean cancelled;

    public ObservationScope() {
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

/*
 * Passes the opened socket straight to the stored action when the open callback fires.
 */
package unnamed;

public final class OpenCallbackAdapter extends sk4{
    public final i33 action;

    public OpenCallbackAdapter(final i33 action) {
        this.action=action;
    }

    @Override
    public final void onOpen(final t65 socket) {
        this.action.invoke(socket);
    }
}

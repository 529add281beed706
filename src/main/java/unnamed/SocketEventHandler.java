package unnamed;

/**
 * Writes encoded packets to the engine connection, then sends the next buffered packet
 * once encoding has finished.
 */
public final class SocketEventHandler {

    /**
     * Socket whose fields m, g and j, and method K0, drive the handler.
     */
    public final io.socket.client.c socket;

    public SocketEventHandler(io.socket.client.c socket) {
        this.socket = socket;
    }

    public void handle(Object[] args) {
        // String arguments and byte-array arguments are each posted as an engine task; arguments
        // of any other type are skipped.
        for (Object arg : args) {
            if (arg instanceof String) {
                EngineConnection engine = this.socket.m;
                EventQueue.post(new EngineStringTask(engine, (String) arg, false, (byte) 15));
            } else if (arg instanceof byte[]) {
                EngineConnection engine = this.socket.m;
                EventQueue.post(new EngineBytesTask(engine, (byte[]) arg, false, (byte) 15));
            }
        }
        // Because g is set false just before the check, the head of j is removed and passed to K0
        // whenever j is non-empty; at most one element is taken per call.
        this.socket.g = false;
        if (!this.socket.j.isEmpty() && !this.socket.g) {
            Packet polledPacket = (Packet) this.socket.j.remove(0);
            this.socket.K0(polledPacket);
        }
    }
}

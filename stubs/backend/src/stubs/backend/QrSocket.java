/*
 * The Socket.IO side of the backend stand-in (netty-socketio, plain ws/http on 127.0.0.1), for the
 * QR log-in. A device that shows a QR code connects with its fingerprint as the query; the stand-in
 * opens a QR session under the connection's id and emits "qrCode" {qrCode, socketId} (the id is
 * what the QR code holds; it pings every 250 ms, and the event follows the client's first pong).
 * When a signed-in device posts that id to /scan-qr, Endpoints signs the showing device in to the
 * scanner's account and this side emits "tokenConfirmed" {token, refreshToken} to it. A connection without a fingerprint the stand-in issued gets "errorEvent"
 * {errorCode, errorMessage} instead of a code. Started and stopped with BackendServer.
 */
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class QrSocket {
    private final SocketIOServer io;
    /** What each new connection is to get first ("qrCode" or "errorEvent"), until its first pong. */
    private final Map<UUID, Object[]> firstEvent = new ConcurrentHashMap<>();

    QrSocket(Endpoints api) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        config.setPingInterval(250);
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            String socketId = client.getSessionId().toString();
            Map<String, Object> error = api.qrOpened(socketId, client.getHandshakeData().getSingleUrlParam("fingerprint"));
            firstEvent.put(client.getSessionId(), error != null
                    ? new Object[] {"errorEvent", error}
                    : new Object[] {"qrCode", BackendServer.map("qrCode", socketId, "socketId", socketId)});
        });
        // netty-socketio runs the connect listener at the handshake, before the client has joined
        // the namespace, and socket.io-client 2.1.1 hands events it holds until then to its
        // listeners with the event name in front. The first event therefore goes out on the
        // client's first pong, which it sends after it has joined.
        io.addPongListener(client -> {
            Object[] event = firstEvent.remove(client.getSessionId());
            if (event != null) client.sendEvent((String) event[0], event[1]);
        });
        io.addDisconnectListener(client -> {
            firstEvent.remove(client.getSessionId());
            api.qrClosed(client.getSessionId().toString());
        });
    }

    void start() {
        io.start();
        BackendServer.log("Socket.IO side listening on " + url());
    }

    void stop() {
        io.stop();
    }

    String url() {
        return "http://127.0.0.1:" + io.getConfiguration().getPort() + "/";
    }

    /** Sends [event] to the connection with this id; false when it is gone. */
    boolean send(String socketId, String event, Object data) {
        SocketIOClient client;
        try {
            client = io.getClient(UUID.fromString(socketId));
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (client == null) return false;
        client.sendEvent(event, data);
        return true;
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

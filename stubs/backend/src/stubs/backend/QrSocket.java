/*
 * The Socket.IO side of the backend stand-in (netty-socketio, plain ws/http on 127.0.0.1), for the
 * QR log-in. A device that shows a QR code connects with its fingerprint as the query; the stand-in
 * opens a QR session under the connection's id and emits "qrCode" {qrCode, socketId} (the id is
 * what the QR code holds). When a signed-in device posts that id to /scan-qr, Endpoints signs the
 * showing device in to the scanner's account and this side emits "tokenConfirmed" {token,
 * refreshToken} to it. A connection without a fingerprint the stand-in issued gets "errorEvent"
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class QrSocket {
    private final SocketIOServer io;
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socket");
        t.setDaemon(true);
        return t;
    });

    QrSocket(Endpoints api) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            String socketId = client.getSessionId().toString();
            Map<String, Object> error = api.qrOpened(socketId, client.getHandshakeData().getSingleUrlParam("fingerprint"));
            // Sent a moment after the connection: netty-socketio runs this listener before the
            // client has taken the namespace's CONNECT, and socket.io-client 2.1.1 hands events
            // it buffered until then to its listeners with the event name as the first argument.
            later.schedule(() -> {
                if (error != null) {
                    client.sendEvent("errorEvent", error);
                } else {
                    client.sendEvent("qrCode", BackendServer.map("qrCode", socketId, "socketId", socketId));
                }
            }, 300, TimeUnit.MILLISECONDS);
        });
        io.addDisconnectListener(client -> api.qrClosed(client.getSessionId().toString()));
    }

    void start() {
        io.start();
        BackendServer.log("Socket.IO side listening on " + url());
    }

    void stop() {
        io.stop();
        later.shutdownNow();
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

/*
 * Sends one NTP client request over UDP and returns a server time corrected for half the network
 * delay, or null when the reply fails any check. isTimeIncorrect does no work itself: it hands the
 * DeviceTimeChecker$isTimeIncorrect$2 block to xa3.K on n31.f and returns the suspending result.
 * fetchNtpTime fills a 48-byte request with a random nonce and times the exchange with the
 * monotonic clock. It then accepts the reply only if its size, round trip, header, stratum and
 * echoed nonce all pass before it reads the two server timestamps.
 */
package com.talrono.vpns.core.network.time;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Arrays;

import unnamed.cd1;
import unnamed.ct0;
import unnamed.hm;
import unnamed.n31;
import unnamed.rs0;
import unnamed.xa3;
import unnamed.xq4;
import unnamed.z31;

public final class DeviceTimeChecker {

    /**
     * Suspending entry point: it returns whatever xa3.K yields for the continuation, which may be
     * the coroutine suspension marker rather than a final answer.
     */
    public final Object isTimeIncorrect(rs0 continuation) {
        z31 dispatcher = cd1.a;

        return xa3.K(n31.f, new DeviceTimeChecker$isTimeIncorrect$2(this, null), continuation);
    }

    public static Long fetchNtpTime(String server) throws IOException {
        DatagramSocket socket = new DatagramSocket();
        Long result;
        try {
            // A receive that waits longer than 1500 ms throws SocketTimeoutException, an
            // IOException, so an unreachable server never blocks the caller indefinitely.
            socket.setSoTimeout(1500);
            socket.connect(InetAddress.getByName(server), 123);

            // Header byte 0x23: no leap warning, version 4, client mode
            byte[] packet = new byte[48];
            packet[0] = 35;
            // Random nonce sent as transmit timestamp; the server must echo it back
            byte[] nonce = new byte[8];
            new SecureRandom().nextBytes(nonce);
            hm.i0(0, 0, 12, nonce, packet);

            // The round trip is measured with elapsedRealtime because it keeps counting even if
            // the wall clock being checked is wrong or changes meanwhile.
            long start = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(packet, packet.length));

            byte[] response = new byte[512];
            DatagramPacket packetResponse = new DatagramPacket(response, response.length);
            socket.receive(packetResponse);
            long rtt = SystemClock.elapsedRealtime() - start;

            int length = packetResponse.getLength();
            // Stays null unless every nested check below passes, so any malformed or implausible
            // reply yields null rather than an exception.
            result = null;
            // The 1501 bound matches the socket timeout, so the round trip must fall between 0 and
            // 1500 ms.
            if (length >= 48 && length <= 512 && rtt >= 0 && rtt < 1501) {
                int header = response[0] & 255;
                int version = header >> 3 & 7;
                // Reject alarm leap indicator, non-server mode and unsupported versions
                if (header >>> 6 != 3 && (response[0] & 7) == 4 && version >= 3 && version < 5) {
                    int stratum = response[1] & 255;
                    // Stratum must be 1 to 15, and bytes 24 to 31 of the reply must equal the
                    // nonce, which rejects stale or unrelated packets.
                    if (stratum >= 1 && stratum < 16 && Arrays.equals(hm.m0(24, 32, response), nonce)) {
                        Long T1 = ct0.M(32, response);
                        if (T1 != null) {
                            long t1 = T1;

                            Long T2 = ct0.M(40, response);
                            if (T2 != null) {
                                long t2 = T2;

                                long serverInterval = t2 - t1;
                                // The time the server spent between its two timestamps can't be
                                // negative or exceed the round trip, allowing 1 ms of slack.
                                if (serverInterval >= 0 && serverInterval <= 1 + rtt) {
                                    long halfLag = rtt - serverInterval;
                                    long lag = halfLag >= 0 ? halfLag : 0L;
                                    // Example: rtt 100, t1 1000, t2 1010 gives an interval of 10,
                                    // a lag of 90 and a result of 1010 + 45 = 1055.
                                    result = t2 + (lag / 2L);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // On any failure the throwable is rethrown to the caller, while the finally block
            // first passes it and the socket to xq4.m; the close call below runs only on the
            // normal path.
            try {
                throw throwable;
            } finally {
                xq4.m(socket, throwable);
            }
        }
        socket.close();
        return result;
    }
}

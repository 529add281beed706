/*
 * Reports Cronet telemetry of three kinds: builder setup (w), engine creation (x) and per-request
 * traffic samples (y). Each kind is flattened into primitive and enum-coded arguments for a static
 * tx0 method. Every report starts with pp4.e and ends with Trace.endSection on both the normal and
 * the throwing path. Traffic samples must first pass the rate limiter held in l, with rejected
 * ones tallied in k. Exceptions in x and y are logged at debug level under the tag px0 and
 * swallowed, while w lets them reach its caller.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.telemetry.OptionalBoolean;

public final class CronetLoggerImpl extends ct0 {
    /**
     * Holds the samples skipped since the last written one. y swaps it to zero when it writes and
     * adds the taken value back if that write fails with an Exception.
     */
    public final AtomicInteger k = new AtomicInteger();
    /**
     * Rate-limit state for y: the code locks on field a, uses b as the number of samples admitted
     * in the current window, and uses c as the window start in SystemClock.elapsedRealtime
     * milliseconds.
     */
    public final bb4 l;

    public CronetLoggerImpl() {
        super();
        this.l = new bb4();
    }

    /**
     * Maps builder info to tx0.a by turning enum ordinals into codes, with 0 for any ordinal not
     * listed. Nothing is caught here, so failures reach the caller once the trace section has been
     * ended.
     */
    @Override
    public final void w(lx0 builderInfo) {
        pp4.e("CronetLoggerImpl#logCronetEngineBuilderInitializedInfo");
        try {
            long builderId = builderInfo.a;
            int userAgentSource = 0;
            // Ordinal 0 becomes 1 and ordinal 1 becomes 2; any other ordinal leaves the code at 0.
            switch (builderInfo.b.ordinal()) {
                case 0: {
                    userAgentSource = 1;
                    break;
                }
                case 1: {
                    userAgentSource = 2;
                    break;
                }
            }
            int enableBrotli = builderInfo.c;
            int quicHintsCount = 0;
            // Ordinals 1 to 4 keep their value, so ordinal 3 is sent as 3; ordinal 0 and anything
            // above 4 give 0. Case 4 lacks a break, but it is the last case, so nothing falls
            // through.
            switch (builderInfo.d.ordinal()) {
                case 1: {
                    quicHintsCount = 1;
                    break;
                }
                case 2: {
                    quicHintsCount = 2;
                    break;
                }
                case 3: {
                    quicHintsCount = 3;
                    break;
                }
                case 4: {
                    quicHintsCount = 4;
                }
            }
            // What is sent is the byte c of the OptionalBoolean built from builderInfo.e, not the
            // Boolean itself.
            byte httpCache = OptionalBoolean.a(builderInfo.e).c;
            int enabledRequestCount = builderInfo.f.b;
            int enabledRequestCount_2 = builderInfo.f.c;
            int enabledRequestCount_3 = builderInfo.f.d;
            int enabledRequestCount_4 = builderInfo.f.e;
            // When builderInfo.g is null, all four counts are sent as -1 instead of being read
            // from it.
            int successfullyUploadedRequestCount = builderInfo.g != null ? builderInfo.g.b : -1;
            int successfullyUploadedRequestCount_2 = builderInfo.g != null ? builderInfo.g.c : -1;
            int successfullyUploadedRequestCount_3 = builderInfo.g != null ? builderInfo.g.d : -1;
            int successfullyUploadedRequestCount_4 = builderInfo.g != null ? builderInfo.g.e : -1;
            tx0.a(builderId, userAgentSource, enableBrotli, quicHintsCount, httpCache, enabledRequestCount, enabledRequestCount_2, enabledRequestCount_3, enabledRequestCount_4, successfullyUploadedRequestCount, successfullyUploadedRequestCount_2, successfullyUploadedRequestCount_3, successfullyUploadedRequestCount_4, builderInfo.h);
        } catch (Throwable t) {
            // The section is ended even on failure. An error from endSection is attached as
            // suppressed, so the original throwable is the one rethrown.
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Trace.endSection();
    }

    /**
     * Writes one engine-creation record to tx0.c. Any Exception, including the
     * IllegalArgumentException for a bad cache mode or one from an option lookup, is caught by the
     * outer handler and only logged.
     */
    @Override
    public final void x(long engineId, kx0 creationInfo, nx0 uploadedRequestSizeLimits) {
        try {
            pp4.e("CronetLoggerImpl#writeCronetEngineCreation");
            try {
                // Parsed from creationInfo.f. It supplies the QUIC, AsyncDNS and StaleDNS values
                // below, each fetched by section name, key, default and expected type.
                kp1 options = new kp1(creationInfo.f);
                int maxUploadedRequestCount = uploadedRequestSizeLimits.b;
                int maxRequestHeaderSize = uploadedRequestSizeLimits.c;
                int maxRequestBodySize = uploadedRequestSizeLimits.d;
                int maxRequestQueueDepth = uploadedRequestSizeLimits.e;
                boolean enableMonitoringStatus = creationInfo.d;
                boolean enableTelemetryStatus = creationInfo.c;
                // httpCacheMode values 0 to 3 are shifted up by one, so mode 2 is sent as 3. Any
                // other value throws before tx0.c is reached.
                int httpCacheModeStatus = 1;
                switch (creationInfo.e) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        httpCacheModeStatus = 2;
                        break;
                    }
                    case 2: {
                        httpCacheModeStatus = 3;
                        break;
                    }
                    case 3: {
                        httpCacheModeStatus = 4;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Expected httpCacheMode to range from 0 to 3");
                    }
                }
                // Boolean options are read with a null default and sent as their OptionalBoolean
                // byte, while integer options default to -1. The final argument is this process's
                // uid from Process.myUid.
                tx0.c(engineId, maxUploadedRequestCount, maxRequestHeaderSize, maxRequestBodySize, maxRequestQueueDepth, 3, enableMonitoringStatus, enableTelemetryStatus, httpCacheModeStatus, creationInfo.a, creationInfo.b, creationInfo.g, options.a(),
                        OptionalBoolean.a((Boolean) options.c("QUIC", "store_server_configs_in_properties", null, Boolean.class)).c,
                        (Integer) options.c("QUIC", "max_server_configs_stored_in_properties", -1, Integer.class),
                        (Integer) options.c("QUIC", "idle_connection_timeout_seconds", -1, Integer.class),
                        OptionalBoolean.a((Boolean) options.c("QUIC", "goaway_sessions_on_ip_change", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("QUIC", "close_sessions_on_ip_change", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("QUIC", "migrate_sessions_on_network_change_v2", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("QUIC", "migrate_sessions_early_v2", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("QUIC", "disable_bidirectional_streams", null, Boolean.class)).c,
                        (Integer) options.c("QUIC", "max_time_before_crypto_handshake_seconds", -1, Integer.class),
                        (Integer) options.c("QUIC", "max_idle_time_before_crypto_handshake_seconds", -1, Integer.class),
                        OptionalBoolean.a((Boolean) options.c("QUIC", "enable_socket_recv_optimization", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("AsyncDNS", "enable", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("StaleDNS", "enable", null, Boolean.class)).c,
                        (Integer) options.c("StaleDNS", "delay_ms", -1, Integer.class),
                        (Integer) options.c("StaleDNS", "max_expired_time_ms", -1, Integer.class),
                        (Integer) options.c("StaleDNS", "max_stale_uses", -1, Integer.class),
                        OptionalBoolean.a((Boolean) options.c("StaleDNS", "allow_other_network", null, Boolean.class)).c,
                        OptionalBoolean.a((Boolean) options.c("StaleDNS", "persist_to_disk", null, Boolean.class)).c,
                        (Integer) options.c("StaleDNS", "persist_delay_ms", -1, Integer.class),
                        OptionalBoolean.a((Boolean) options.c("StaleDNS", "use_stale_on_name_not_resolved", null, Boolean.class)).c,
                        options.b().c, creationInfo.h, android.os.Process.myUid());
            } catch (Throwable t) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            Trace.endSection();
        } catch (Exception e) {
            if (Log.isLoggable("px0", 3)) {
                Log.d("px0", "Failed to log CronetEngine:" + engineId + " creation: " + e.getMessage());
            }
        }
    }

    /**
     * An admitted sample is sent with its four sizes as bucket codes, its session key as a hashed
     * id, and its durations as int milliseconds.
     */
    @Override
    public final void y(long engineId, mx0 sample) {
        bb4 rateLimiter = this.l;
        // Samples over the rate limit are only counted; the count goes out with the next logged sample.
        rateLimited: {
            // b and c are checked and updated under one lock, so two callers cannot both reset the
            // window or both take its last slot.
            synchronized (rateLimiter.a) {
                long now = SystemClock.elapsedRealtime();
                // A window lasts 1000 ms. With c at 5000, a sample at 6000 or later starts a new
                // window, sets b to 1 and is written.
                if (rateLimiter.c + 1000L <= now) {
                    rateLimiter.b = 1;
                    rateLimiter.c = now;
                } else {
                    int count = rateLimiter.b;
                    // Inside a window, once b has reached 1 the labeled break skips to
                    // incrementing k. If b is still below 1, it is raised by one and the sample is
                    // written. For example, with c at 5000, a second sample at 5400 finds b at 1
                    // and is skipped.
                    if (count >= 1) break rateLimited;
                    rateLimiter.b = count + 1;
                }
            }
            // The counter is swapped to 0 outside the lock, so samples skipped by other threads
            // after this point belong to the next written sample.
            int pendingTrafficCountSnapshot = this.k.getAndSet(0);
            try {
                pp4.e("CronetLoggerImpl#writeCronetTrafficReported");
                try {
                    long requestHeadersSize = sample.a;
                    fi5.k(requestHeadersSize, "Request header size is negative");
                    // Each size is divided by 1024 to get KB, and the bucket is the first fi5.r0
                    // range test that passes. Header sizes beyond every tested range get 6.
                    double requestHeadersSizeKb = (double) requestHeadersSize / 1024.0;
                    int requestHeaderSizeBucket = fi5.r0(0, 1, requestHeadersSizeKb) ? 1 : (fi5.r0(1, 10, requestHeadersSizeKb) ? 2 : (fi5.r0(10, 25, requestHeadersSizeKb) ? 3 : (fi5.r0(25, 50, requestHeadersSizeKb) ? 4 : (fi5.r0(50, 100, requestHeadersSizeKb) ? 5 : 6))));
                    long requestBodySize = sample.b;
                    fi5.k(requestBodySize, "Request body size is negative");
                    double requestBodySizeKb = (double) requestBodySize / 1024.0;
                    // Body buckets test zero and the range above 0 and below 10 directly. So 0
                    // bytes gives 1, and 5120 bytes (5.0 KB) gives 2; sizes beyond every later
                    // range give 8.
                    int requestBodySizeBucket = requestBodySizeKb == 0.0 ? 1 : (requestBodySizeKb > 0.0 && requestBodySizeKb < 10.0 ? 2 : (fi5.r0(10, 50, requestBodySizeKb) ? 3 : (fi5.r0(50, 200, requestBodySizeKb) ? 4 : (fi5.r0(200, 500, requestBodySizeKb) ? 5 : (fi5.r0(500, 1000, requestBodySizeKb) ? 6 : (fi5.r0(1000, 5000, requestBodySizeKb) ? 7 : 8))))));
                    long responseHeadersSize = sample.c;
                    fi5.k(responseHeadersSize, "Response header size is negative");
                    double responseHeadersSizeKb = (double) responseHeadersSize / 1024.0;
                    int responseHeaderSizeBucket = fi5.r0(0, 1, responseHeadersSizeKb) ? 1 : (fi5.r0(1, 10, responseHeadersSizeKb) ? 2 : (fi5.r0(10, 25, responseHeadersSizeKb) ? 3 : (fi5.r0(25, 50, responseHeadersSizeKb) ? 4 : (fi5.r0(50, 100, responseHeadersSizeKb) ? 5 : 6))));
                    long responseBodySize = sample.d;
                    fi5.k(responseBodySize, "Response body size is negative");
                    double responseBodySizeKb = (double) responseBodySize / 1024.0;
                    int responseBodySizeBucket = responseBodySizeKb == 0.0 ? 1 : (responseBodySizeKb > 0.0 && responseBodySizeKb < 10.0 ? 2 : (fi5.r0(10, 50, responseBodySizeKb) ? 3 : (fi5.r0(50, 200, responseBodySizeKb) ? 4 : (fi5.r0(200, 500, responseBodySizeKb) ? 5 : (fi5.r0(500, 1000, responseBodySizeKb) ? 6 : (fi5.r0(1000, 5000, responseBodySizeKb) ? 7 : 8))))));
                    int responseStatus = sample.e;
                    String sessionKey = sample.h;
                    // httpAttemptId stays 0 when t82.b is null or the session key is null or
                    // empty.
                    long httpAttemptId = 0L;
                    MessageDigest messageDigest = t82.b;
                    if (messageDigest != null && (sessionKey != null) && !sessionKey.isEmpty()) {
                        byte[] sessionKeyBytes = sessionKey.getBytes(StandardCharsets.UTF_8);
                        if ((sessionKeyBytes != null) && (sessionKeyBytes.length != 0)) {
                            byte[] digestBytes = messageDigest.digest(sessionKeyBytes);
                            ByteBuffer byteBufferWrapper = ByteBuffer.wrap(digestBytes);
                            // The id is the first eight bytes of the digest read as a big-endian
                            // long. A digest shorter than eight bytes would throw here and land in
                            // the Exception handler below.
                            httpAttemptId = byteBufferWrapper.getLong();
                        }
                    }
                    int differenceToFirstFlowPacketMs = (int) sample.f.toMillis();
                    int durationMs = (int) sample.g.toMillis();
                    int networkChangeSignalType = 1;
                    // Ordinals 0, 1 and 2 map to 1, 2 and 3; any other ordinal is sent as 0.
                    switch (sample.i.ordinal()) {
                        case 0: {
                            break;
                        }
                        case 1: {
                            networkChangeSignalType = 2;
                            break;
                        }
                        case 2: {
                            networkChangeSignalType = 3;
                            break;
                        }
                        default: {
                            networkChangeSignalType = 0;
                        }
                    }
                    int ipChangeCount = sample.j;
                    int packetRetransmissionCount = sample.k;
                    int rttMedianSeconds = sample.l;
                    // These values are fixed here rather than read from the sample: both
                    // OptionalBoolean bytes come from FALSE, and the three int codes are
                    // constants.
                    byte httpTrailersReported = OptionalBoolean.a(Boolean.FALSE).c;
                    byte potentialPiiReported = OptionalBoolean.a(sample.m).c;
                    int httpOutcomeType = 0;
                    int callbackOutcomeType = 0;
                    byte serverPushReported = OptionalBoolean.a(Boolean.FALSE).c;
                    int httpEvictUponBioChange = 3;
                    tx0.b(engineId, requestHeaderSizeBucket, requestBodySizeBucket, responseHeaderSizeBucket, responseBodySizeBucket, responseStatus, httpAttemptId, differenceToFirstFlowPacketMs, durationMs, pendingTrafficCountSnapshot, networkChangeSignalType, ipChangeCount, packetRetransmissionCount, rttMedianSeconds, httpTrailersReported, potentialPiiReported, sample.n, httpOutcomeType, callbackOutcomeType, serverPushReported, sample.o, httpEvictUponBioChange);
                } catch (Throwable t) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                Trace.endSection();
            } catch (Exception e) {
                // Adding the snapshot back keeps the skipped count for the next admitted sample
                // when this write fails with an Exception.
                this.k.addAndGet(pendingTrafficCountSnapshot);
                if (Log.isLoggable("px0", 3)) {
                    Log.d("px0", "Failed to log cronet traffic sample for CronetEngine " + engineId + ": " + e.getMessage());
                }
            }
            // Returning here keeps an admitted sample from also being counted as skipped by the
            // increment after the labeled block.
            return;
        }
        this.k.incrementAndGet();
    }
}

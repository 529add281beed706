/*
 * Holds the two clocks, scheduler config and event store of a process-wide transport runtime.
 * initialize builds a RuntimeComponent once, and getInstance obtains the runtime through that
 * component, so initialize must be called first. buildTransportRequest turns a CctDestination into
 * a TransportHandle that carries the supported encodings, a destination with the cct backend name,
 * and this runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public final EventStore eventStore;
    public final SchedulerConfig schedulerConfig;
    public final TimeSource uptimeClock;
    public final TimeSource wallClock;
    /**
     * volatile makes a component written inside the lock visible to threads that read it without
     * locking in getInstance and in the first check.
     */
    public static volatile RuntimeComponent INSTANCE = null;

    public TransportRuntime(TimeSource uptimeClock, TimeSource wallClock, SchedulerConfig schedulerConfig, EventStore eventStore, WorkInitializer initializer) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.schedulerConfig = schedulerConfig;
        this.eventStore = eventStore;
        ((Executor) initializer.executor).execute(new DispatchRunnable(initializer, (byte) 14));
    }

    public static TransportRuntime getInstance() {
        RuntimeComponent component = INSTANCE;
        if (component != null) {
            return (TransportRuntime) component.runtimeProvider.get();
        }
        // Calling this before initialize reaches Checks.fail. null is returned only if that call
        // returns.
        Checks.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (INSTANCE == null) {
            // Double-checked locking: the second check inside the lock stops two racing callers
            // from each building a component. Later calls with another Context are ignored.
            synchronized (TransportRuntime.class) {
                if (INSTANCE == null) {
                    AppServiceProvider builder = new AppServiceProvider();
                    context.getClass();
                    builder.context = context;
                    INSTANCE = builder.buildComponent();
                }
            }
        }
    }

    public final TransportHandle buildTransportRequest(CctDestination destination) {
        // Any non-null argument is a CctDestination, so it gets CctDestination's encodings. A null
        // argument fails the instanceof test and then throws at the getClass call below.
        Set set = destination instanceof CctDestination ? Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS) : Collections.singleton(new EncodingName("proto"));
        DestinationBuilder builder = TransportDestination.builder();
        destination.getClass();
        builder.backendName = "cct";
        String str = destination.endpoint;
        String str2 = destination.apiKey;
        // Extras stay null only when both endpoint and API key are null. Otherwise a null key
        // becomes an empty string. For example, endpoint E and key K give the pieces "1$", E, a
        // single backslash and K, which are joined and encoded as UTF-8.
        if (str2 != null || str != null) {
            if (str2 == null) {
                str2 = "";
            }
            builder.extras = StringHelper.concatFourStrings("1$", str, "\\", str2).getBytes(Charset.forName("UTF-8"));
        } else {
            builder.extras = null;
        }
        return new TransportHandle(set, builder.build(), this);
    }
}

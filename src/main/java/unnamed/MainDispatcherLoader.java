/*
 * Builds the main-thread coroutine dispatcher once, when the class first loads, and keeps it in a
 * static field. The only candidate is the built-in DispatcherFactory. If a candidate exists, a
 * Handler on the main Looper is wrapped in a HandlerDispatcher. If there is no main Looper or no
 * factory, the method calls Checks.fail and returns null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher mainDispatcher = loadMainDispatcher();

    private static final HandlerDispatcher loadMainDispatcher() {
        // Reading the field makes SystemProps initialize first.
        int processors = SystemProps.availableProcessors;
        String property;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            property = null;
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            it = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable error) {
            // Any failure while creating the candidate list is rethrown as
            // ServiceConfigurationError, with the original error kept as the cause.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        Iterable candidates = (Iterable) kotlin.sequences.a.h0(kotlin.sequences.a.P(it));
        Object obj = null;
        Iterator iterator = candidates.iterator();
        // The first candidate is taken; the loop over the rest only null-checks them, so when
        // there are several factories the first one is used.
        if (iterator.hasNext()) {
            obj = iterator.next();
            if (iterator.hasNext()) {
                ((DispatcherFactory) obj).getClass();
                do {
                    ((DispatcherFactory) iterator.next()).getClass();
                } while (iterator.hasNext());
            }
        }
        DispatcherFactory factory = (DispatcherFactory) obj;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                return new HandlerDispatcher(Handlers.forLooper(mainLooper), false);
            }
            Checks.fail("The main looper is not available");
            return null;
        }
        Checks.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        return null;
    }
}

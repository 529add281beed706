/*
 * Implements S8's b() by returning the result of AppMetrica's static fe.b().
 */
package unnamed;

import io.appmetrica.analytics.impl.S8;

public final class MetricaFlagChecker implements S8 {
    @Override
    public final boolean b() {
        return io.appmetrica.analytics.impl.fe.b();
    }
}

/*
 * The service and view component (what Hilt generates as ServiceCImpl / ViewCImpl, merged by R8):
 * it holds the singleton component, from which VpnStateService, TimerTickerTextView and the other
 * injected services take their dependencies (their inject methods were dropped by R8).
 */
package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class CallbackAdapter implements ServiceComponent, ViewComponent, ViewWithFragmentComponent, GeneratedComponent,
        VpnStateServiceInjector, TimerTickerTextViewInjector {
    public final AppComponent delegate;

    public CallbackAdapter(AppComponent appComponent) {
        this.delegate = appComponent;
    }
}

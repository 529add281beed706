/*
 * OkHttp interceptor that hands every request chain to the ConnectivityMonitor held by CheckHostLogic,
 * which produces the response.
 */
package unnamed;

import com.talrono.vpns.core.network.logic.CheckHostLogic;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CheckHostInterceptor implements Interceptor {

    public final CheckHostLogic logic;

    public CheckHostInterceptor(CheckHostLogic checkHostLogic) {
        this.logic = checkHostLogic;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        ConnectivityMonitor updater = logic.getUpdateGate();
        // This interceptor always passes false as the second argument.
        return updater.intercept(chain, false);
    }
}

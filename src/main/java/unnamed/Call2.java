/*
 * Cloneable call contract: execute, enqueue, cancel, query cancellation, and inspect the request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

public interface Call2<T> extends Cloneable {

    Response execute() throws IOException;

    void enqueue(Callback callback);

    void cancel();

    boolean isCanceled();

    Request request();

    Call2 clone();
}

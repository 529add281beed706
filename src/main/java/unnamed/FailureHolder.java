/*
 * Holds a Throwable. Because the constructor calls getClass, a null argument throws
 * NullPointerException before the field is set.
 */
package unnamed;

import com.google.uploader.shaded.guava.util.concurrent.AbstractFuture$Failure$1;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new AbstractFuture$Failure$1());
    }

    public FailureHolder(Throwable failure) {
        failure.getClass();
        this.failure = failure;
    }
}

package unnamed;

import java.util.List;

/**
 * A UiThreadTimings that reports nothing: every getter returns null rather than an empty list or
 * zero, so callers must be ready for null.
 */
public final class NullUiThreadTimings implements UiThreadTimings {
    @Override
    public final List getCounters() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final List getTraces() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}

/*
 * Adapts the platform android.net.http UploadDataSink to the Chromium UploadDataSink type,
 * forwarding every read and rewind outcome unchanged, exception and flag included, to the wrapped
 * sink. Beyond the delegate it keeps no state, so the ordering and threading of calls are whatever
 * the delegate requires.
 */
package unnamed;

import org.chromium.net.UploadDataSink;

public final class UploadDataSinkDelegate extends UploadDataSink
{
    public final android.net.http.UploadDataSink delegate;

    public UploadDataSinkDelegate(android.net.http.UploadDataSink uploadDataSink)
    {
        this.delegate = uploadDataSink;
    }

    @Override
    public final void onReadError(Exception cronetReadException)
    {
        this.delegate.onReadError(cronetReadException);
    }

    @Override
    public final void onReadSucceeded(boolean v)
    {
        this.delegate.onReadSucceeded(v);
    }

    @Override
    public final void onRewindError(Exception cronetRewindException)
    {
        this.delegate.onRewindError(cronetRewindException);
    }

    @Override
    public final void onRewindSucceeded()
    {
        this.delegate.onRewindSucceeded();
    }
}

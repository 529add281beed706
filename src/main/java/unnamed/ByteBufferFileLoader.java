/*
 * Glide data fetcher with two behaviours picked by kind: kind 0 treats data as a File, reads it
 * into a ByteBuffer through ByteBufferUtil.fromFile and hands that to the callback, while any
 * other kind passes data to the callback unchanged. getDataClass mirrors this, reporting
 * ByteBuffer for kind 0 and the runtime class of data otherwise. The data source is always LOCAL,
 * and cleanup and cancel do nothing for any kind.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements DataFetcher {
    public final byte kind;
    public final Object data;

    public ByteBufferFileLoader(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onDestroy() {
    }

    private final void onCreate() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0: {
                return ByteBuffer.class;
            }
            default: {
                Object object = this.data;
                // Non-zero kinds call getClass on data, so a null data here throws
                // NullPointerException.
                return object.getClass();
            }
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.kind) {
            case 0: {
                try {
                    dataCallback.onDataReady(ByteBufferUtil.fromFile((File)this.data));
                }
                catch (IOException exception) {
                    // A read failure is logged only when debug logging (level 3) is enabled for
                    // this tag, and is then reported through onLoadFailed rather than thrown.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", exception);
                    }
                    dataCallback.onLoadFailed(exception);
                }
                return;
            }
        }
        // Reached by every kind except 0, which returns inside its own case.
        dataCallback.onDataReady(this.data);
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            default: {
                return DataSource.LOCAL;
            }
        }
    }
}

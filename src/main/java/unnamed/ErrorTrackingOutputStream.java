/*
 * Wraps a file stream so that write, flush and close never throw. Any IOException is swallowed and
 * recorded by setting ready on the shared errorFlag to true, so a failure shows only through that
 * flag.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final CustomTabsBuilder errorFlag;

    public ErrorTrackingOutputStream(CustomTabsBuilder errorFlag, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.errorFlag = errorFlag;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.errorFlag.ready = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.errorFlag.ready = true;
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException e) {
            this.errorFlag.ready = true;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException e) {
            this.errorFlag.ready = true;
        }
    }
}

/*
 * Wrapper around a DatabaseStatement whose behaviour depends on a mode byte. In mode 0, only the
 * bind calls, clearBindings and isReadOnly reach the delegate; step, the column reads, reset and
 * close throw IllegalStateException with a message naming RoomRawQuery. In any other mode, each
 * call is forwarded, except close, which resets the delegate and clears its bindings rather than
 * closing it. Closing the delegate itself is left to code outside this class.
 */
package unnamed;

public final class GuardedStatement implements DatabaseStatement {
    /**
     * 0 restricts the wrapper to binding, and any other value makes it pass-through.
     */
    public final byte mode;
    public final DatabaseStatement delegate;

    public GuardedStatement(DatabaseStatement databaseStatement, byte b) {
        this.mode = b;
        this.delegate = databaseStatement;
    }

    /**
     * Both branches of each bind method do the same thing, so binding behaves identically in every
     * mode.
     */
    @Override
    public final void bindDouble(int i, double d) {
        switch (this.mode) {
            case 0:
                this.delegate.bindDouble(i, d);
                return;
            default:
                this.delegate.bindDouble(i, d);
                return;
        }
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (this.mode) {
            case 0:
                this.delegate.bindLong(i, j);
                return;
            default:
                this.delegate.bindLong(i, j);
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (this.mode) {
            case 0:
                this.delegate.bindNull(i);
                return;
            default:
                this.delegate.bindNull(i);
                return;
        }
    }

    @Override
    public final boolean isReadOnly() {
        switch (this.mode) {
            case 0:
                return this.delegate.isReadOnly();
            default:
                return this.delegate.isReadOnly();
        }
    }

    @Override
    public final void clearBindings() {
        switch (this.mode) {
            case 0:
                this.delegate.clearBindings();
                return;
            default:
                this.delegate.clearBindings();
                return;
        }
    }

    /**
     * Null text throws NullPointerException here, in either mode, before the delegate is called.
     */
    @Override
    public final void bindText(int i, String str) {
        switch (this.mode) {
            case 0:
                str.getClass();
                this.delegate.bindText(i, str);
                return;
            default:
                str.getClass();
                this.delegate.bindText(i, str);
                return;
        }
    }

    /**
     * Applies the same null check to the byte array; the same array reference is passed on.
     */
    @Override
    public final void bindBlob(int i, byte[] bArr) {
        switch (this.mode) {
            case 0:
                bArr.getClass();
                this.delegate.bindBlob(i, bArr);
                return;
            default:
                bArr.getClass();
                this.delegate.bindBlob(i, bArr);
                return;
        }
    }

    /**
     * From here on, mode 0 rejects every call, and the exception message states that only bind
     * calls are allowed.
     */
    @Override
    public final boolean step() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.step();
        }
    }

    @Override
    public final byte[] getBlob(int i) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                // In the other modes, column indices go straight to the delegate with no range
                // check here.
                return this.delegate.getBlob(i);
        }
    }

    @Override
    public final int getColumnCount() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getColumnCount();
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getColumnName(i);
        }
    }

    @Override
    public final long getLong(int i) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getLong(i);
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.isNull(i);
        }
    }

    @Override
    public final String getText(int i) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getText(i);
        }
    }

    /**
     * reset is blocked in mode 0 as well, so there bindings can be cleared only through
     * clearBindings.
     */
    @Override
    public final void reset() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                this.delegate.reset();
                return;
        }
    }

    /**
     * In pass-through mode, reset runs before clearBindings, and the delegate is never closed
     * through this wrapper.
     */
    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                this.delegate.reset();
                this.delegate.clearBindings();
                return;
        }
    }
}

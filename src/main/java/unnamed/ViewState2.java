/*
 * Plain mutable flags and an attempts counter that callers read and set directly.
 */
package unnamed;

public final class ViewState2 {
    public boolean isLoaded;
    public boolean isClosed;
    public int attempts;
    public boolean isPaused;
}

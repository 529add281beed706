/*
 * Stateless camera state event shared through INSTANCE, whose toString is its bare name.
 */
package unnamed;

public final class CameraPrioritiesChanged
extends CameraStateEvent {
    public static final CameraPrioritiesChanged INSTANCE = new CameraPrioritiesChanged();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}

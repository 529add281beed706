/*
 * Interface joining ServiceScope and ServiceComponent, with a shared CameraInfoUtils default.
 */
package unnamed;

public interface AppServices extends ServiceScope, ServiceComponent {
    CameraInfoUtils DEFAULT = CameraInfoUtils.INSTANCE;
}

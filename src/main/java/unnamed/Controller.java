/*
 * Startable, stoppable component whose listeners attach and detach independently.
 */
package unnamed;

public interface Controller {
    void bindListener(ControllerListener listener);
    void detachListener(ControllerListener listener);
    void start();
    void stop();
}

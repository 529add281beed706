/*
 * Declares one operation that runs a task and returns its result.
 */
package unnamed;

public interface ExecutableTask {
    Object execute();
}

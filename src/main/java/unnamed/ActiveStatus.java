/*
 * Singleton not-completed state whose string form is "Active".
 */
package unnamed;

public final class ActiveStatus implements NotCompleted {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}

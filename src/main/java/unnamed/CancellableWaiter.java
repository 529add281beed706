/*
 * Continuation that can be cancelled, checked for activity, or resumed in token-based steps.
 */
package unnamed;

public interface CancellableWaiter extends Continuation2 {
    boolean cancel(Throwable cause);

    boolean isActive();

    void completeResume(Object token, FragmentHost cause);

    void resumeWithToken(Object token);

    ResumeToken tryResume(Object token, FragmentHost fragmentHost);
}

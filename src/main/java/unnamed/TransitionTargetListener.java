/*
 * Listens to one transition. When it starts, the listener replaces the targets of a stored enter
 * transition and a stored exit transition through the TransitionSupport helper. When it ends, the
 * listener detaches itself.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionTargetListener extends TransitionListenerBase {
    public final TransitionSupport helper;
    public final Object enterTransition;
    public final ArrayList enterTargets;
    public final Object exitTransition;
    public final ArrayList exitTargets;

    public TransitionTargetListener(TransitionSupport helper, Object enterTransition, ArrayList enterTargets,
            Object exitTransition, ArrayList exitTargets) {
        this.helper = helper;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
        this.exitTransition = exitTransition;
        this.exitTargets = exitTargets;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself at the end means this listener gets no further start callbacks, so the
        // target replacement does not run again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionSupport helper = this.helper;
        Object enterTransition = this.enterTransition;
        // Either transition may be null; each is handled on its own with its own target list.
        if (enterTransition != null) {
            helper.replaceTargets(enterTransition, this.enterTargets, null);
        }
        Object exitTransition = this.exitTransition;
        if (exitTransition != null) {
            helper.replaceTargets(exitTransition, this.exitTargets, null);
        }
    }
}

/*
 * Registers on both the pre-draw and the attach-state events of a scene root, and unregisters from
 * both on whichever fires first. Pre-draw plays the transition only if the root is still in the
 * shared pending set. Detaching abandons the transition and clears its captured values. Running
 * transitions are kept per root in a static registry, which a TransitionEndListener attached to
 * each started transition also uses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Starts the given transition on the scene root at the next pre-draw pass, resuming any
 * transitions already running there.
 */
public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener
{
    public SceneTransition transition;

    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw()
    {
        SceneTransition transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Unregistering first means this listener acts at most once.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // A root already removed from the pending set, for example by detach, means the transition
        // was abandoned; returning true lets drawing continue.
        if (!TransitionRegistry.pendingRoots.remove(sceneRoot))
        {
            return true;
        }
        LookupMap runningTransitions = TransitionRegistry.getRunningTransitions();
        ArrayList<SceneTransition> currentTransitions = (ArrayList<SceneTransition>) runningTransitions.get(sceneRoot);
        ArrayList<SceneTransition> previousRunningTransitions = null;

        if (currentTransitions == null)
        {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        }
        else if (currentTransitions.size() > 0)
        {
            // Snapshot taken before the new transition is added, so only the earlier transitions
            // get resumed.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }

        currentTransitions.add(transition);
        transition.addListener(new TransitionEndListener(this, runningTransitions));

        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null)
        {
            for (SceneTransition previousTransition : previousRunningTransitions)
            {
                previousTransition.resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);

        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v)
    {
    }

    /**
     * Detach before pre-draw: clearing the pending entry stops onPreDraw from playing, transitions
     * already running are resumed, and this transition's values are dropped.
     */
    @Override
    public final void onViewDetachedFromWindow(View v)
    {
        View sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingRoots.remove(sceneRoot);
        ArrayList<SceneTransition> runningTransitions = (ArrayList<SceneTransition>) TransitionRegistry.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0)
        {
            for (SceneTransition runningTransition : runningTransitions)
            {
                runningTransition.resume(sceneRoot);
            }
        }
        this.transition.clearValues(true);
    }
}

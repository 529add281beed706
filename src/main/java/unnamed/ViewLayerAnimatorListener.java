/*
 * Animator and transition listener for a single view. During an animation it switches to a
 * hardware layer when needed and resets the view to 1 through lu5.a.q at the end. During a
 * transition pause it records the current value in a view tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewLayerAnimatorListener extends AnimatorListenerAdapter implements af5 {
    /**
     * True only when this listener changed the layer type itself, so the end callback never clears
     * a layer that something else had set.
     */
    public boolean hasLayerOverride = false;
    public final View view;

    public void a(cf5 transition) {
    }

    public ViewLayerAnimatorListener(View view) {
        this.view = view;
    }

    public void onAnimationStart(Animator animator) {
        // Type 0 is LAYER_TYPE_NONE and 2 is LAYER_TYPE_HARDWARE; overlapping content with no
        // layer is promoted for the run.
        if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
            this.hasLayerOverride = true;
            this.view.setLayerType(2, null);
        }
    }

    public void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    public void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.hasLayerOverride) {
            this.view.setLayerType(0, null);
        }
        // On a reversed end the value is left as the animation set it, so only forward ends reset
        // it to 1.
        if (!isReverse) {
            lu5.a.q(this.view, 1.0f);
        }
    }

    /**
     * Cancel always resets to 1 but leaves the layer type alone; a later end callback still
     * restores it.
     */
    public void onAnimationCancel(Animator animator) {
        lu5.a.q(this.view, 1.0f);
    }

    public void onTransitionStart(cf5 transition) {
    }

    public void onTransitionEnd(cf5 transition) {
    }

    public void onTransitionPause(cf5 transition) {
        View view = this.view;
        // An invisible view stores 0 instead of reading lu5.a.p, and resume clears the tag again.
        view.setTag(2131363103, Float.valueOf(view.getVisibility() == 0 ? lu5.a.p(this.view) : 0.0f));
    }

    public void onTransitionResume(cf5 transition) {
        this.view.setTag(2131363103, null);
    }

    public void onTransitionCancel(cf5 transition) {
    }
}

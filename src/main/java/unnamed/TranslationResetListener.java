/*
 * When the animation ends, resets the owner's view translation to zero, then calls the owner's
 * applyTranslation with the stored index, offset 0 and the swipeRight flag, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
	public final TranslationOwner owner;
	public final boolean swipeRight;
	public final int index;

	public TranslationResetListener(TranslationOwner translationOwner, boolean z, int i) {
		this.owner = translationOwner;
		this.swipeRight = z;
		this.index = i;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.owner.view.setTranslationX(0.0f);
		boolean z = this.swipeRight;
		this.owner.applyTranslation(this.index, 0.0f, z);
	}
}

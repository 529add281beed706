/*
 * Tears down a CoachMarkView once its animation ends or is cancelled. It empties and hides the
 * container, detaches the layout listeners, removes the view from its parent, cancels its
 * animators and then runs the optional callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveViewOnAnimationEnd extends AnimatorListenerAdapter {
  public final Callback onEnd;
  public boolean finished;
  public final CoachMarkView view;

  public RemoveViewOnAnimationEnd(CoachMarkView view, Callback onEnd) {
    this.view = view;
    this.onEnd = onEnd;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.finish();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    this.finish();
  }

  public final void finish() {
    // Cancelling an animator also delivers onAnimationEnd, so this flag limits the teardown and
    // the callback to a single run.
    if (!this.finished) {
      this.finished = true;
      view.binding.container.removeAllViews();
      // 8 is View.GONE, so the emptied container also gives up its layout space.
      view.binding.container.setVisibility(8);
      view.removeLayoutListeners();
      ViewParent parent = view.getParent();
      ViewGroup viewGroup;
      if (parent instanceof ViewGroup) {
        viewGroup = (ViewGroup)parent;
      } else {
        viewGroup = null;
      }

      if (viewGroup != null) {
        viewGroup.removeView(view);
      }

      view.cancelAnimators();
      if (this.onEnd != null) {
        this.onEnd.invoke();
      }

    }
  }
}

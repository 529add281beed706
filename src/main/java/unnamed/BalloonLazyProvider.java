/*
 * Backs three lazy values or actions for a balloon, chosen by kind. 0 dismisses both windows and
 * cancels the pending dismiss runnable. 1 creates that runnable. Any other value returns the
 * shared preferences singleton, creating it on first use.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class BalloonLazyProvider implements Invokable {
  public final byte kind;
  public final BalloonWindow balloon;

  public BalloonLazyProvider(BalloonWindow balloon, byte kind) {
    this.kind = kind;
    this.balloon = balloon;
  }

  @Override
  public final Object invoke() {
    byte kind_ = this.kind;
    BalloonWindow balloon_ = this.balloon;
    // kind selects what this provider does or creates
    switch (kind_) {
      case 0:
        balloon_.isShowing = false;
        balloon_.bodyWindow.dismiss();
        // The handler and runnable are read through their lazies, so dismissing creates them if
        // they were not yet made.
        balloon_.arrowWindow.dismiss();
        ((Handler) balloon_.handlerLazy.getValue()).removeCallbacks(
            (DismissRunnable) balloon_.dismissRunnableLazy.getValue());
        return UnitValue.INSTANCE;
      case 1:
        return new DismissRunnable(balloon_);
      default:
        ColorProfile lock = BalloonPreferences.LOCK;
        Context context = balloon_.context;
        BalloonPreferences instance = BalloonPreferences.instance;
        // The check is repeated inside LOCK, so only the first caller to reach it creates the
        // instance and opens the preferences file.
        if (instance == null) {
          synchronized (lock) {
            instance = BalloonPreferences.instance;
            if (instance == null) {
              instance = new BalloonPreferences();
              BalloonPreferences.instance = instance;
              context.getSharedPreferences("com.skydoves.balloon", 0)
                  .getClass();
            }
          }
        }
        return instance;
    }
  }
}

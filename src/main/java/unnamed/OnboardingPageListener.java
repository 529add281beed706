/*
 * Watches onboarding pager events. Each scroll state change is logged. The selected page is
 * recorded both here and on the fragment. When scrolling returns to idle, a task is posted to run
 * after a delay.
 */
package unnamed;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment;

import timber.log.Timber;

public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {
    public final OnboardingFragment fragment;
    /**
     * Starts at 501, so the first idle event passes the check, because current wall-clock millis
     * minus 501 is far above 500.
     */
    public long lastScrollTime = 501;
    public int selectedPosition;

    public OnboardingPageListener(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 0 is idle, 1 is dragging and 2 is settling, as the log text shows; other values
        // return without logging.
        if (i != 0) {
            if (i == 1) {
                Timber.tag(getClass().getSimpleName()).d(" SCROLL_STATE_DRAGGING");
                return;
            } else if (i == 2) {
                Timber.tag(getClass().getSimpleName()).d(" SCROLL_STATE_SETTLING");
                return;
            } else {
                return;
            }
        }
        Timber.tag(getClass().getSimpleName()).d(" SCROLL_STATE_IDLE");
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce: react to idle state at most once every 500 ms
        if (currentTimeMillis - this.lastScrollTime >= 500) {
            this.lastScrollTime = currentTimeMillis;
            // The task runs 300 ms later on a Handler for the calling thread, so this must be
            // called on a thread that has a Looper.
            new Handler().postDelayed(new IndexedRunnable(this, (byte) 6), 300);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        Timber.tag(getClass().getSimpleName()).d("onPageSelected(): position(" + i + ")");
        // Also writes the fragment's pageIndex, so fragment code can read the current page without
        // asking the listener.
        this.selectedPosition = i;
        this.fragment.setPageIndex(i);
    }
}

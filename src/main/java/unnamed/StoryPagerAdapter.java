/*
 * Supplies one onboarding page per story to a ViewPager, attaching fragments through a single
 * fragment transaction per update cycle. instantiateItem and destroyItem lazily open that
 * transaction on fragmentManager and queue operations on it; finishUpdate commits it and clears
 * the field. startUpdate checks that the container has an id, since the id becomes part of each
 * fragment's tag. primaryFragment tracks the page currently shown, so setPrimaryItem can move menu
 * visibility and the user-visible hint from the old page to the new one.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.talrono.vpns.enums.OnboardingStory;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayFragment;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayUniqueTextFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class StoryPagerAdapter extends PagerAdapter {

  /**
   * Pending transaction for the current update cycle, null between cycles.
   */
  public androidx.fragment.app.a transaction;
  public ArrayList stories;
  public Fragment primaryFragment;
  /**
   * Keeps finishUpdate from starting a second commit while one is already in progress.
   */
  public boolean transactionRunning;
  /**
   * Must be set before the first instantiateItem or destroyItem call; the getClass checks make a
   * missing manager fail with NullPointerException.
   */
  public androidx.fragment.app.y fragmentManager;

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.getClass();
    object.getClass();
    Fragment fragment = (Fragment) object;
    androidx.fragment.app.a transaction = this.transaction;
    if (transaction == null) {
      androidx.fragment.app.y fragmentManager = this.fragmentManager;
      fragmentManager.getClass();
      transaction = this.transaction = new androidx.fragment.app.a(fragmentManager);
    }
    transaction.h(fragment);
    if (fragment.equals(this.primaryFragment)) {
      this.primaryFragment = null;
    }
  }

  @Override
  public final void finishUpdate(ViewGroup container) {
    container.getClass();
    androidx.fragment.app.a transaction = this.transaction;
    if (transaction != null) {
      if (!this.transactionRunning) {
        try {
          this.transactionRunning = true;
          if (transaction.g) {
            throw new IllegalStateException(
                "This transaction is already being added to the back stack");
          }
          transaction.h = false;
          transaction.r.B(transaction, true);
        } finally {
          // Reset in finally so that a commit which throws does not block every later commit.
          this.transactionRunning = false;
        }
      }
      // Cleared in every case so the next update cycle opens a fresh transaction.
      this.transaction = null;
    }
  }

  @Override
  public final int getCount() {
    return this.stories.size();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    androidx.fragment.app.y fragmentManager = this.fragmentManager;
    container.getClass();
    if (this.transaction == null) {
      fragmentManager.getClass();
      this.transaction = new androidx.fragment.app.a(fragmentManager);
    }
    long itemId = (long) position;
    // The tag has the form android:switcher:containerId:position; for example, container id 5 at
    // position 2 gives android:switcher:5:2. If fragmentManager.F returns a fragment for that tag,
    // it is reused instead of building a new page.
    StringBuilder sb = new StringBuilder("android:switcher:");
    sb.append(container.getId());
    sb.append(':');
    sb.append(itemId);
    String string = sb.toString();
    fragmentManager.getClass();
    Fragment fragment = fragmentManager.F(string);
    if (fragment != null) {
      BaseFragmentTransaction transaction = this.transaction;
      transaction.getClass();
      transaction.b(new FragmentOperation(fragment, 7));
    } else {
      Fragment displayFragment;
      OnboardingStory story = (OnboardingStory) this.stories.get(position);
      List list = story.texts;
      int background = story.background;
      int title = story.title;
      // A story with more than one text passes the whole list to StoryDisplayUniqueTextFragment;
      // otherwise StoryDisplayFragment receives the single value from kotlin.collections.a.t0.
      if (list.size() > 1) {
        displayFragment = new StoryDisplayUniqueTextFragment();
        displayFragment.setArguments(
            BitrateUtils.bundleOf(
                new Pair<>("bundle_key_title", title),
                new Pair<>("bundle_key_extended_text", list),
                new Pair<>("bundle_background", background)));
      } else {
        displayFragment = new StoryDisplayFragment();
        Object text = kotlin.collections.a.t0(list);
        displayFragment.setArguments(
            BitrateUtils.bundleOf(
                new Pair<>("bundle_key_title", title),
                new Pair<>("bundle_key_description", text),
                new Pair<>("bundle_background", background)));
      }
      fragment = displayFragment;
      androidx.fragment.app.a transaction = this.transaction;
      transaction.getClass();
      // The same tag is rebuilt here so that a later lookup through fragmentManager.F finds this
      // fragment.
      StringBuilder sb2 = new StringBuilder("android:switcher:");
      sb2.append(container.getId());
      sb2.append(':');
      sb2.append(itemId);
      transaction.c(container.getId(), fragment, sb2.toString(), 1);
    }
    // Pages start hidden unless they are already primary; setPrimaryItem later shows the current
    // one.
    if (fragment != this.primaryFragment) {
      fragment.setMenuVisibility(false);
      fragment.setUserVisibleHint(false);
    }
    return fragment;
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    view.getClass();
    object.getClass();
    return ((Fragment) object).getView() == view;
  }

  /**
   * No adapter state is kept: saveState returns null and restoreState ignores its input.
   */
  @Override
  public final void restoreState(Parcelable state, ClassLoader loader) {}

  @Override
  public final Parcelable saveState() {
    return null;
  }

  @Override
  public final void setPrimaryItem(ViewGroup container, int position, Object object) {
    container.getClass();
    object.getClass();
    Fragment fragment = (Fragment) object;
    Fragment fragment2 = this.primaryFragment;
    if (fragment != fragment2) {
      if (fragment2 != null) {
        fragment2.setMenuVisibility(false);
        Fragment fragment3 = this.primaryFragment;
        fragment3.getClass();
        fragment3.setUserVisibleHint(false);
      }
      fragment.setMenuVisibility(true);
      fragment.setUserVisibleHint(true);
      this.primaryFragment = fragment;
    }
  }

  @Override
  public final void startUpdate(ViewGroup container) {
    container.getClass();
    // -1 is View.NO_ID; any real id lets the update proceed without calling ErrorHelper.fail.
    if (container.getId() != -1) {
      return;
    }
    ErrorHelper.fail(this, " requires a view id", "ViewPager with adapter ");
  }
}

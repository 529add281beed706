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

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.talrono.vpns.enums.OnboardingStory;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayFragment;
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayUniqueTextFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class StoryPagerAdapter extends PagerAdapter {

  /**
   * Pending transaction for the current update cycle, null between cycles.
   */
  public FragmentTransaction transaction;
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
  public FragmentManager fragmentManager;

  public StoryPagerAdapter(FragmentManager fragmentManager, ArrayList stories) {
    this.fragmentManager = fragmentManager;
    this.stories = stories;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.getClass();
    object.getClass();
    Fragment fragment = (Fragment) object;
    FragmentTransaction transaction = this.transaction;
    if (transaction == null) {
      FragmentManager fragmentManager = this.fragmentManager;
      fragmentManager.getClass();
      transaction = this.transaction = fragmentManager.beginTransaction();
    }
    transaction.detach(fragment);
    if (fragment.equals(this.primaryFragment)) {
      this.primaryFragment = null;
    }
  }

  @Override
  public final void finishUpdate(ViewGroup container) {
    container.getClass();
    FragmentTransaction transaction = this.transaction;
    if (transaction != null) {
      if (!this.transactionRunning) {
        try {
          this.transactionRunning = true;
          // throws "This transaction is already being added to the back stack" itself
          transaction.commitNowAllowingStateLoss();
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
    FragmentManager fragmentManager = this.fragmentManager;
    container.getClass();
    if (this.transaction == null) {
      fragmentManager.getClass();
      this.transaction = fragmentManager.beginTransaction();
    }
    long itemId = (long) position;
    // The tag has the form android:switcher:containerId:position; for example, container id 5 at
    // position 2 gives android:switcher:5:2. If fragmentManager.findFragmentByTag returns a fragment for that tag,
    // it is reused instead of building a new page.
    StringBuilder sb = new StringBuilder("android:switcher:");
    sb.append(container.getId());
    sb.append(':');
    sb.append(itemId);
    String string = sb.toString();
    fragmentManager.getClass();
    Fragment fragment = fragmentManager.findFragmentByTag(string);
    if (fragment != null) {
      FragmentTransaction transaction = this.transaction;
      transaction.getClass();
      transaction.attach(fragment);
    } else {
      Fragment displayFragment;
      OnboardingStory story = (OnboardingStory) this.stories.get(position);
      List list = story.texts;
      int background = story.background;
      int title = story.title;
      // A story with more than one text passes the whole list to StoryDisplayUniqueTextFragment;
      // otherwise StoryDisplayFragment receives the single value (CollectionsKt.firstOrNull).
      if (list.size() > 1) {
        displayFragment = new StoryDisplayUniqueTextFragment();
        displayFragment.setArguments(
            BundleKt.bundleOf(
                new Pair<>("bundle_key_title", title),
                new Pair<>("bundle_key_extended_text", list),
                new Pair<>("bundle_background", background)));
      } else {
        displayFragment = new StoryDisplayFragment();
        Object text = CollectionsKt.firstOrNull(list);
        displayFragment.setArguments(
            BundleKt.bundleOf(
                new Pair<>("bundle_key_title", title),
                new Pair<>("bundle_key_description", text),
                new Pair<>("bundle_background", background)));
      }
      fragment = displayFragment;
      FragmentTransaction transaction = this.transaction;
      transaction.getClass();
      // The same tag is rebuilt here so that a later lookup through fragmentManager.findFragmentByTag finds this
      // fragment.
      StringBuilder sb2 = new StringBuilder("android:switcher:");
      sb2.append(container.getId());
      sb2.append(':');
      sb2.append(itemId);
      transaction.add(container.getId(), fragment, sb2.toString());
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
    // -1 is View.NO_ID; any real id lets the update proceed without throwing.
    if (container.getId() != -1) {
      return;
    }
    throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
  }
}

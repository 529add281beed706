/*
 * Reacts to one NavigationView being attached to or detached from a window. Events for any other
 * view are ignored. On attach, work is posted for the view's presenter. On detach, the presenter's
 * listener is told, and some stored view state is reset.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class NavViewAttachListener extends ViewAttachCallback {
    public final NavigationView navigationView;

    public NavViewAttachListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        NavigationView navigationView = this.navigationView;
        // The callback may see other views, so only the exact instance given to the constructor is
        // handled.
        if (view != navigationView) {
            return;
        }
        NavigationPresenter presenter = navigationView.z;
        Objects.requireNonNull(presenter);
        // The action is posted rather than run at once, so it runs later on the view's message
        // queue. The presenter must be non-null, or requireNonNull throws first.
        view.post(new PostedAction(presenter, (byte) 16));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        NavigationView navigationView = this.navigationView;
        if (view != navigationView) {
            return;
        }
        NavigationPresenter presenter = navigationView.z;
        DetachListener listener = (DetachListener) presenter.listener;
        // A presenter without a listener is skipped, and the detach carries on.
        if (listener != null) {
            listener.onDetached((View) presenter.targetView);
        }
        // t is cleared only when u is set and t is nonzero. g is then called again with the view's
        // current width and height.
        if (navigationView.u && navigationView.t != 0) {
            navigationView.t = 0;
            navigationView.g(navigationView.getWidth(), navigationView.getHeight());
        }
    }
}

/*
 * Handle whose active flag is counted in a shared ActivationGroup. setActive moves activeCount up
 * or down, runs the group's onActive or onInactive when the count crosses between zero and
 * positive, and then dispatches the handle to the group if it is active. Subclasses may override
 * isEnabled, onEvent and onDetach, whose defaults are true, false and nothing.
 */
package unnamed;

public abstract class ActivatableHandle {
    public final ActivationGroup group;
    public final EventHandler handler;
    public boolean active;
    public int index;

    public ActivatableHandle(ActivationGroup group, EventHandler handler) {
        this.group = group;
        this.index = -1;
        this.handler = handler;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean onEvent(Event event) {
        return false;
    }

    public void onDetach() {
    }

    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            ActivationGroup activationGroup = this.group;
            int previous = activationGroup.activeCount;
            activationGroup.activeCount = previous + delta;
            // A nested setActive from inside onActive or onInactive only changes the count; the
            // outer loop picks it up, so going 0 to 1 fires onActive and, if that callback drops
            // the count back to 0, onInactive follows.
            if (!activationGroup.inDispatch) {
                activationGroup.inDispatch = true;
                // Replays count changes made by the callbacks until the count settles.
                while (true) {
                    try {
                        int current = activationGroup.activeCount;
                        if (previous != current) {
                            boolean becameInactive = previous > 0 && current == 0;
                            if (previous == 0 && current > 0) {
                                activationGroup.onActive();
                            } else if (becameInactive) {
                                activationGroup.onInactive();
                            }
                            previous = current;
                            continue;
                        }
                    }
                    catch (Throwable throwable) {
                        // The flag is cleared before rethrowing so later calls can dispatch again.
                        activationGroup.inDispatch = false;
                        throw throwable;
                    }
                    activationGroup.inDispatch = false;
                    break;
                }
            }
            if (this.active) {
                activationGroup.dispatch(this);
            }
        }
    }
}

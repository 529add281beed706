/*
 * Keeps menu providers and their optional lifecycle bindings, and runs the invalidate callback
 * whenever a provider is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry
{
    /**
     * CopyOnWriteArrayList lets the list be iterated while providers are being removed.
     */
    public final CopyOnWriteArrayList<MenuSource> menuProviders = new CopyOnWriteArrayList<>();

    public final HashMap<MenuSource, LifecycleBinding> lifecycleMap = new HashMap<>();

    public final Runnable invalidateMenuCallback;

    public MenuProviderRegistry(Runnable invalidateMenuCallback)
    {
        this.invalidateMenuCallback = invalidateMenuCallback;
    }

    /**
     * Detaches the binding's observer from its lifecycle and clears it. The menu is invalidated
     * even when the provider was never registered.
     */
    public final void removeMenuProvider(MenuSource menuProvider)
    {
        CopyOnWriteArrayList<MenuSource> menuProviders = this.menuProviders;
        menuProviders.remove(menuProvider);
        LifecycleBinding remove = this.lifecycleMap.remove(menuProvider);
        if (remove != null)
        {
            remove.lifecycle.removeObserver(remove.observer);
            remove.observer = null;
        }
        invalidateMenuCallback.run();
    }
}

/*
 * Lets menu providers be registered with a host and later unregistered.
 */
package unnamed;
import androidx.core.view.MenuProvider;

public interface MenuProviderHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}

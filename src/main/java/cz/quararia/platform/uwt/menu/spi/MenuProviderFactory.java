package cz.quararia.platform.uwt.menu.spi;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.UESMenuProvider;

/**
 * Factory for menu providers implementations.
 */
@UESComponent("ues-platform-uwt-menu-MenuProviderFactory")
public class MenuProviderFactory {

    /**
     * Create and return menu provider for given name.
     * 
     * @param providerName implementation id / name.
     * @return menu provider implementation for given name, or null if not found.
     */
    public UESMenuProvider createMenuProvider(String providerName) {

        // Null when nothing is registered under the name; callers must handle that case.
        UESMenuProvider prov = resolveMenuProvider(providerName);
        return prov;
    }

    /**
     * Looks up the menu provider component registered under the given name.
     * 
     * @param providerName implementation id / name.
     * @return menu provider implementation, or null if not found.
     */
    protected UESMenuProvider resolveMenuProvider(String providerName) {
        // The containment check comes first so an unregistered name gives null rather than a
        // failure from getComponent.
        if (UESComponentFactory.containsComponent(UESMenuProvider.class, providerName)) {
            return UESComponentFactory.getComponent(UESMenuProvider.class, providerName);
        }
        return null;
    }
}

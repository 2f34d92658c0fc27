package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;

/**
 * Interface represents any provider of menu. The provider is called when menu
 * for some node is constructed - main menu, context menu, entity type menu. If
 * there is more menu providers they are called one by one as nested menus of
 * menu items.
 * <p/>
 * Important note : Menu providers can be chained! Typically the first provider is
 * wrapper instance of <code>DefaultMenuProviderWrapper</code> which is able to
 * call other providers to return line of menus.
 */
@UESComponent
public interface UESMenuProvider {
	
	/**
	 * Default code of menu provider for entity type menu.
	 */
	String DEFAULT_ENTITY_TYPE_MENU_CODE = "ues.platform.uwt.menu.entity-type-menu";
	
    /**
     * Get menu for menu item.
     * 
     * @param requestedMenu
     *            Menu which provider has to return.
     * @param context
     *            Processing context. See method
     *            <code>createContext</code>.
     * @return Transfer object of menu.
     */
    DTOMenu getMenu(DTOMenu requestedMenu, MenuProcessingContext context);

    /**
     * Menu provider can use decorators chain. This method creates new
     * processing context which has to be used when decorator chain is called by
     * menu provider.
     * 
     * @return New instance of menu processing context.
     */
    MenuProcessingContext createContext();

}

package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;

import java.util.List;

/**
 * Menu registry provides operations for definition and retrieval of menus and
 * menu items and is one of essential parts of UESware Platform. However it is
 * possible (by implementation of MenuProvider) to return menu structure not
 * mapped to menu structure in database. With this possibility it is possible to
 * generate menu items on fly and decorate them with application specific
 * settings for example - item hiding according user role and declared user
 * permissions.
 *
 */
@UESComponent
public interface MenuRegistry {
	
    /**
     * Default code of menu for entities without custom leagy menu code.
     */
    String DEFAULT_ENTITY_TYPE_MENU_CODE = "ues.platform.uwt.menu.entity-type-menu";
    
    /**
     * Creates a new menu instance and associates it to entity type. Menu for
     * entity type <code>null</code> will be used as default menu (it will be
     * private entity type menu of platform entity). Entity types which don't
     * have own menu will get entity type menu from entity types higher in
     * hierarchy. If there isn't menu definition in superentity types menu for
     * platform entity type menu will be returned and if it is not defined it
     * will be returned menu registered for
     * {@link #DEFAULT_ENTITY_TYPE_MENU_CODE}
     * <p>
     * Note that in case of registration menu for <code>null</code> parrent
     * menu has to be <code>null</code> as well.
     * </p>
     * 
     * @param entityTypeUri
     *            Identification of entity type to which can be a new menu
     *            associated or <code>null</code> for default menu (if is only
     *            one default menu it is private menu of platform entity type).
     * @param menuAttributes
     *            Menu attributes. Menu code should be specified.
     * @return Identification of new menu.
     */
    UESURI createMenu(UESURI entityTypeUri, DTOMenu menuAttributes);

    /**
     * Gets menu attributes.
     * 
     * @param menuUri
     *            Identification of menu.
     * @return Menu attributes without information about items and parameters.
     */
    DTOMenu getMenuAttributes(UESURI menuUri);

    /**
     * Sets menu attributes.
     * 
     * @param menuUri
     *            Identification of menu.
     * @param menuAttributes
     *            New menu attributes. If {@link DTOMenu#getItems()} is defined
     *            items will be replaced by its content.
     * @return Identification of modified menu.
     */
    UESURI setMenuAttributes(UESURI menuUri, DTOMenu menuAttributes);

    /**
     * Deletes menu with all its menu items and menu item links.
     * 
     * Menu registry is hierarchical structure. If an object is used as child it
     * must exist as stand alone object. There is generic operation delete
     * object which must be used for this purpose. The registry doesn't remove
     * child objects automatically because it cannot be known in API what
     * objects and in what cases should be deleted.
     * 
     * @param menuUri
     *            Identification of menu.
     */
    void deleteMenu(UESURI menuUri);

    /**
     * Adds menu item to menu.
     * 
     * @param menuUri
     *            Identification of menu
     * @param menuItemAttributes
     *            Menu item attributes.
     * @return Identification of new menu item.
     */
    UESURI createMenuItem(UESURI menuUri, DTOMenuItem menuItemAttributes);

    /**
     * Gets menu item attributes.
     * 
     * @param menuItemUri
     *            Menu item identification.
     * @return Menu item attributes.
     */
    DTOMenuItem getMenuItemAttributes(UESURI menuItemUri);

    /**
     * Sets menu item attributes.
     * 
     * @param menuItemUri
     *            Menu item identification.
     * @param menuItemAttributes
     *            Menu item attributes.
     * @return Menu item identification.
     */
    UESURI setMenuItemAttributes(UESURI menuItemUri, DTOMenuItem menuItemAttributes);

    /**
     * Deletes menu item including menu item parameters and menu item links.
     * 
     * Menu registry is hierarchical structure. If an object is used as child it
     * must exist as stand alone object. There is generic operation delete
     * object which must be used for this purpose. The registry doesn't remove
     * child objects automatically because it cannot be known in API what
     * objects and in what cases should be deleted.
     * 
     * @param menuItemUri
     *            Identification of menu item.
     */
    void deleteMenuItem(UESURI menuItemUri);

    /**
     * Removes menu item from menu.
     * 
     * @param menuUri
     *            Identification of menu.
     * @param menuItemUri
     *            Identification of menu item to remove.
     */
    void removeMenuItemFromMenu(UESURI menuUri, UESURI menuItemUri);

    /**
     * Returns menu items in menu.
     *
     * @param menuUri
     *            Identification of menu.
     * @return List of menu items.
     */
    List<DTOMenuItem> getMenuItems(UESURI menuUri);

    /**
     * Adds menu item to menu.
     * 
     * @param menuItemUri
     *            Identification of menu item.
     * @param menuUri
     *            Identification of menu.
     * @param order
     *            Order of menu item in menu.
     */
    void addMenuItem(UESURI menuItemUri, UESURI menuUri, Integer order);

    /**
     * List all menu by entity type.
     * 
     * @param entityTypeUri
     *            Entity type to which must be menu assignment in association
     *            entity2menu.
     * @return List of menu assigned to entity type sorted by menu code.
     *         Parameter entityTypeUri can be <code>null</code> for default menu.
     *         There can be only one default menu for platform:entity entity.
     */
    List<DTOMenu> getMenus(UESURI entityTypeUri);

}

package cz.quararia.platform.uwt.menu;

/**
 * Key constants for system menu items and code constants for 
 * default menu decorators (state). Constants can be used in
 * implementations of MenuItemDecorator also as attribute names
 * in <code>DTOActionMenuItem</code>.
 */
public final class MenuConstants {

	/**
	 * Private constructor keeps this a holder of string keys only; it is never instantiated.
	 */
	private MenuConstants() {
	}
	
    /**
     * If a menu item belongs to a group of menu items whose visibility is decided that only exactly one
     * menu item can be visible, this flag is set and the value is true. This flag is typically calculated in a MenuItemDecorator.
     * The value is not serialized over http. The consumption of this flag is optional: You may pass it to the client UI technology
     * for visual hints.
     */
    public static final String ITEM_SELECTED_ONE_IN_GROUP = "ues.platform.uwt.menu.item-selected-one-in-group"; 

    /**
     * JS class of menu item
     */
    public static final String ITEM_CLASS = "ues.platform.uwt.menu.item-class";
    
    /**
     * Boolean menu item parameter indicating that menu item is preferred by business logic. 
     * Used for example in main-menu for lazy initialized sub-menus.
     * 
     * @deprecated Menu items with such behavior should not be part of model.
     *             They can be part of UI layer. Move this logic to 
     *             client component rendering these menu items.
     */
    @Deprecated
    public static final String ITEM_BUSINESS_PREFERRED = "ues.platform.uwt.menu.item-business-preferred";    

    /**
     * Boolean menu item parameter indicating that menu item can opened in
     * a new window/popup. Used typically in main menu.
     */
    public static final String ITEM_ALLOW_OPEN_IN_NEW_WINDOW = "ues.platform.uwt.menu.item-allow-open-in-new-window";    

    /**
     * Boolean menu item parameter value used as indicator of active state of 
     * child menu item. Used typically in main menu for lazy initialized sub-menus. 
     */
    public static final String ITEM_AUTO_OPEN = "ues.platform.uwt.menu.item-auto-open";
    
    /**
     * Text item parameter indicator to show text as a badge on the icon of this item.
     */
    public static final String ITEM_ICON_BADGE = "ues.platform.uwt.menu.item-icon-badge";
    
    /**
     * Item parameter with key identifying value of main entity of use case by menu item.
     */
    public static final String USECASE_MAIN_ENTITY = "ues.platform.uwt.menu.usecase-main-entity";
    
    /**
     * Item parameter with key identifying key of context of use case executed by menu item.
     */
    public static final String USECASE_CONTEXT = "ues.platform.uwt.menu.usecase-context";

    /**
     * Item parameter key used for parameters of usecases executed from menu items.
     */
    public static final String PARAMETERS = "ues.platform.uwt.menu.parameters";
    
}

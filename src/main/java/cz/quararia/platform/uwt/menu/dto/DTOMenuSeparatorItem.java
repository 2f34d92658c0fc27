package cz.quararia.platform.uwt.menu.dto;

/**
 * This menu item represents horizontal separator in the list of menu items.
 */
public class DTOMenuSeparatorItem extends DTOMenuItem {
	
}

package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.container.annotations.Singleton;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-mode buffer of menu items: keeps every menu item it processes, so the items read so far can be asked for
 * after the parse.
 */
@Singleton
@UESComponent("ues.platform.uwt.menu.xml.MenuItemDataBuffer")
public class MenuItemDataBuffer extends MenuItemInfoBuffer {

	private final List<DTOMenuItem> menuItems = new ArrayList<DTOMenuItem>();

	@Override
	protected void process(BufferedMenuItem object) {
		// Nothing removes entries. As a singleton, this buffer accumulates items from every parse
		// that uses it.
		menuItems.add(object.getMenuItem());
	}

	/**
	 * Returns the menu items read so far, in the order they were processed.
	 */
	public List<DTOMenuItem> getMenuItems() {
		// The list itself, not a copy, so callers' changes affect the buffer.
		return menuItems;
	}
}

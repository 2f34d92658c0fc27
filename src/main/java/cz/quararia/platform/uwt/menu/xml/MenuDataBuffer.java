package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.container.annotations.Singleton;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-mode buffer of menus: keeps every menu it processes, so the menus read so far can be asked for after the
 * parse.
 */
@Singleton
@UESComponent("ues.platform.uwt.menu.xml.MenuDataBuffer")
public class MenuDataBuffer extends MenuInfoBuffer {

	private final List<DTOMenu> menus = new ArrayList<DTOMenu>();

	@Override
	protected void process(BufferedMenu object) {
		// Nothing removes entries. As a singleton, this buffer keeps menus from every parse that
		// uses it.
		menus.add(object.getMenu());
	}

	/**
	 * Returns the menus read so far, in the order they were processed.
	 */
	public List<DTOMenu> getMenus() {
		// The list itself, not a copy.
		return menus;
	}
}

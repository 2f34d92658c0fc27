package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIHelper;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.data.SyscDataBuffer;
import cz.quararia.platform.uwt.menu.State;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.internal.MenuUESUriHelper;

/**
 * Buffer Menu informací pro vysvíření
 * 
 */
@Prototype
@UESComponent("ues.platform.uwt.menu.xml.MenuInfoBuffer")
public class MenuInfoBuffer extends SyscDataBuffer<MenuInfoBuffer.BufferedMenu> {

	protected class BufferedMenu {
		
		private UESURI mainEntityUri;
		private DTOMenu menu;

		public BufferedMenu(UESURI mainEntityUri, DTOMenu menu) {
			super();
			this.mainEntityUri = mainEntityUri;
			this.menu = menu;
		}

		public UESURI getMainEntityUri() {
			return mainEntityUri;
		}

		public DTOMenu getMenu() {
			return menu;
		}
	}
	
	public MenuInfoBuffer() {
		super();
	}

	public DTOMenu put(UESURI mainEntityUri, DTOMenu menu) {
		// The buffer may return an instance other than the one passed in, so the menu is read from
		// the returned entry.
		BufferedMenu added = super.put(new BufferedMenu(mainEntityUri, menu));
		return added.getMenu();
	}	
	
	@Override
	protected boolean dependsOn(BufferedMenu dependant, BufferedMenu superior) {
		// Deleted or dropped menus never wait for another menu, and live menus are ordered after
		// deleted or dropped ones.
		if (dependant.getMenu().getState() == State.DELETED
				|| dependant.getMenu().getState() == State.DROPPED) {
			return false; // smazane a neplatne vysvetlovane menu nemusim
							// vysvetlit jako prve. Nebudu ho spravne vysvetlovat
		}
		if (superior.getMenu().getState() == State.DELETED
				|| superior.getMenu().getState() == State.DROPPED) {
			return true;
		}
		return false;
	}

	/**
	 * TODO - equals neodstranuje duplicity (dle zadaneho kodu), pokud existuje inovana instance 
	 * jiz odstranene instance (je kontrolovan pouze state)
	 */
	
	@Override
	protected boolean equals(BufferedMenu menuA, BufferedMenu menuB) {
		// A menu in state DELETED or DROPPED is never equal to another, so duplicate detection
		// never removes or rejects such entries.
		if (menuA.getMenu().getState() == State.DELETED
				|| menuA.getMenu().getState() == State.DROPPED
				|| menuB.getMenu().getState() == State.DELETED
				|| menuB.getMenu().getState() == State.DROPPED) {
			return false; // mazana a neplatna menu nebudu odstranovat z bufferu
		}
		// Konecna URI menu se sesklada z uri rodice a z kodu menu
		UESURI uriA = MenuUESUriHelper.getUri(menuA.getMainEntityUri(), menuA
				.getMenu().getCode());
		UESURI uriB = MenuUESUriHelper.getUri(menuB.getMainEntityUri(), menuB
				.getMenu().getCode());
		boolean result = UESURIHelper.isSameEntity(uriA, uriB);
		return result;
	}

	@Override
	protected BufferedMenu handleDuplicateObject(BufferedMenu addedObject,
			BufferedMenu objectDuplicate) {

		// A duplicate live menu is a hard error; no merging is attempted.
		throw new RuntimeException(String.format(
				"Duplicate menus detected. Menu %s is equal to menu %s.",
				addedObject.getMenu(), objectDuplicate.getMenu()));
	}

	@Override
	protected void process(BufferedMenu object) {
		// ZDE NEBUDE NIC DELAT
	}
}

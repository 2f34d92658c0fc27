/*
 * Holds menu items waiting to be explained. Each item is wrapped with its main entity URI, owning
 * menu URI and order, and the SyscDataBuffer base is steered through three callbacks. Items in
 * DELETED or DROPPED state never count as duplicates and never wait on another item. A live item
 * waits on every deleted or dropped item, and on the live item its reference points to. A detected
 * duplicate throws instead of being merged, and process leaves each item untouched.
 */
package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIHelper;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.data.SyscDataBuffer;
import cz.quararia.platform.uwt.menu.State;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;
import cz.quararia.platform.uwt.menu.internal.MenuUESUriHelper;

/**
 * Buffer položek menu čekající na vysvětlení
 * 
 *
 */
@Prototype
@UESComponent("ues.platform.uwt.menu.xml.MenuItemInfoBuffer")
public class MenuItemInfoBuffer
	extends SyscDataBuffer<MenuItemInfoBuffer.BufferedMenuItem> 
{

	/**
	 * The fields are set once in the constructor and only read afterwards.
	 */
	protected class BufferedMenuItem {
		
		private UESURI mainEntityUri; // uri hlavni(rodicovske) entity
		private UESURI parentMenuUri;	// URI rodicovskeho menu
		private DTOMenuItem menuItem;
		/**
		 * The order is copied from the DTO at put time.
		 */
		private Integer order;
		
		public BufferedMenuItem(UESURI mainEntityUri, UESURI parentMenuUri,
				DTOMenuItem menuItem, Integer order) 
		{
			super();
			this.mainEntityUri = mainEntityUri;
			this.parentMenuUri = parentMenuUri;
			this.menuItem = menuItem;
			this.order = order;
		}
		
		public UESURI getMainEntityUri() {
			return mainEntityUri;
		}
		
		/**
		 * This is read only by handleDuplicateObject, to locate a clash in its error message.
		 */
		public UESURI getOwnerMenuUri() {
			return parentMenuUri;
		}

		public DTOMenuItem getMenuItem() {
			return menuItem;
		}

		public Integer getOrder() {
			return order;
		}
	}

	public MenuItemInfoBuffer() {
		super();
	}
	
	public DTOMenuItem put(UESURI mainEntityUri, UESURI parentMenuUri,
			DTOMenuItem menuItem) 
	{
		// menuItem must not be null, because its order is read before buffering.
		BufferedMenuItem added = 
			super.put(new BufferedMenuItem(mainEntityUri, parentMenuUri, menuItem, menuItem.getOrder()));
		return added.getMenuItem();
	}	

	@Override
	protected boolean dependsOn(BufferedMenuItem dependant,
			BufferedMenuItem superior) {
		// This is checked first, so a deleted or dropped dependant never waits, even on a deleted
		// superior.
		if (dependant.getMenuItem().getState() == State.DELETED
				|| dependant.getMenuItem().getState() == State.DROPPED) {
			return false; // smazane a neplatne vysvetlovane polozky nemusim
							// vysvetlit jako prve. Nebudu je spravne vysvetlovat
		}
		if (superior.getMenuItem().getState() == State.DELETED
				|| superior.getMenuItem().getState() == State.DROPPED) {
			return true;
		}
		// A live item depends on another only when its reference matches that item's entity type
		// URI extended by its code, for example type E with code X. Note that isSame is used here,
		// while equals uses isSameEntity.
		if (dependant.getMenuItem().getReference() != null) {
			UESURI supUri = MenuUESUriHelper.getUri(superior.getMenuItem().getEntityTypeUri(),
					superior.getMenuItem().getCode());
			return UESURIHelper.isSame(dependant.getMenuItem().getReference(), supUri);
		} 
		return false;
	}

	@Override
	protected boolean equals(BufferedMenuItem menuItemA, BufferedMenuItem menuItemB) {
		// Because removed items never compare equal, several removals of the same code can sit in
		// the buffer together.
		if (menuItemA.getMenuItem().getState() == State.DELETED
				|| menuItemA.getMenuItem().getState() == State.DROPPED
				|| menuItemB.getMenuItem().getState() == State.DELETED
				|| menuItemB.getMenuItem().getState() == State.DROPPED) 
		{
			return false; // mazana a neplatna menu nebudu odstranovat z bufferu
		}

		// Duplicitni reference nejsou mozne. 
		if (menuItemA.getMenuItem().getReference() != null
				&& menuItemB.getMenuItem().getReference() != null) {
			// When both items carry references, the references alone decide and the codes are
			// ignored.
			return UESURIHelper.isSameEntity(
					menuItemA.getMenuItem().getReference(), menuItemB.getMenuItem().getReference());
		}
		
		// Konecna URI menu se sesklada z uri rodice a z kodu menu
		UESURI uriA = MenuUESUriHelper.getUri(menuItemA.getMainEntityUri(), menuItemA
				.getMenuItem().getCode());
		// Otherwise identity is the main entity URI plus the item code, so items with the same
		// code under one main entity clash even in different parent menus.
		UESURI uriB = MenuUESUriHelper.getUri(menuItemB.getMainEntityUri(), menuItemB
				.getMenuItem().getCode());
		boolean result = UESURIHelper.isSameEntity(uriA, uriB);
		return result;
	}
	
	@Override
	protected BufferedMenuItem handleDuplicateObject(BufferedMenuItem addedObject,
			BufferedMenuItem objectDuplicate) {
		
		// Any duplicate aborts buffering, and both owning menu URIs are reported.
		throw new RuntimeException(String.format(
				"Duplicate menu items detected. Menu item %s in menu %s is equal to item %s in menu %s.",
				addedObject.getMenuItem(), addedObject.getOwnerMenuUri(), 
				objectDuplicate.getMenuItem(),
				objectDuplicate.getOwnerMenuUri()));
	}

	@Override
	protected void process(BufferedMenuItem object) {
		// ZDE NEBUDE NIC DELAT		
	}
}

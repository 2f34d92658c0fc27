package cz.quararia.platform.uwt.menu.dto;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.HashMap;
import java.util.Map;

/**
 * DTO representing menu item. Menu item can belong to more menus. Only way how to bind menu item to menu is to add it
 * to property <code>items</code> of menu object.
 *
 */
public class DTOMenuItem extends DTOAbstractMenuNode{

    /**
     * Order of this menu item in menu. 
     */
    private Integer order;

    /**
     * Menu to which the menu item is associated. The menu must have defined URI in reference property.
     */
    private DTOMenu menu;
    
    /**
     * Identification of item in scope of container. The reference must be set for back compatibility of old menu items
     * with properties defined in database.  
     */
    private UESURI reference;
    
    /**
     * Menu item parameters. See <code>DefaultDecorator</code> and method getProperties for getting parameter values.
     */
    private Map<String, Object> properties;
    
    public DTOMenuItem() {};

    /**
     * Gets order of item in menu.
     * 
     * @return Order of item in menu. If item is assigned to menu twice it can return different
     * order in each call.
     */
	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}
	
	public DTOMenu getMenu() {
		return menu;
	}

	public void setMenu(DTOMenu menu) {
		this.menu = menu;
	}
	
	public UESURI getReference() {
		return reference;
	}

	public void setReference(UESURI reference) {
		this.reference = reference;
	}

	/**
	 * Created on first access, so the returned map is never null and writes to it persist in this
	 * item.
	 */
	public Map<String, Object> getProperties() {
		if(properties == null){
			properties = new HashMap<String, Object>(1);
		}
		return properties;
	}

	/**
	 * Merges given properties into existing ones; if none exist yet, the given map is used directly.
	 */
	public void setProperties(Map<String, Object> properties) {
		// When no map exists yet, the caller's map is adopted by reference, and later writes
		// through this item change that map. Once a map exists, entries are merged and existing
		// keys are overwritten; passing null then changes nothing.
		if(this.properties == null){
			this.properties = properties;
		}else if(properties != null){
			this.properties.putAll(properties);
		}
	}

}

package cz.quararia.platform.uwt.menu.dto;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO representing menu.
 */
public class DTOMenu extends DTOAbstractMenuNode{

    /**
     * List of menu items. List can be empty. Menu items are shared among menu foreign keys.
     */
    private List<DTOMenuItem> items;
    
    /**
     * List of legacy codes which should be used by menu provider to search main menu item when resource path is decoded. 
     */
    private List<String> legacyCodeChain;
    
    /**
     * Identifier of menu provider which constructs this menu and was set by it.
     */
    private String menuProvider;
    
    public DTOMenu(){}

    public DTOMenu(UESURI menuUri,
			Object mainEntity) {
		this(menuUri, null, null, null, null);
		super.setMainEntity(mainEntity);
	}
    
    public DTOMenu(
			Object mainEntity, String menuCode) {
		this(null, null, menuCode, null, null);
		super.setMainEntity(mainEntity);
	}
    
	public DTOMenu(UESURI uri, UESURI entityTypeUri, String code,
			String resourceBundle, String decorator) {
		// The given uri is passed up, so the first constructor only needs to set the main entity
		// in addition.
		super(uri, entityTypeUri, code, resourceBundle, decorator);
	}
	
    public List<DTOMenuItem> getItems() {
    	// Lazily creates an empty list so callers can add items without a null check;
    	// setItems(null) resets it to this behaviour.
    	if(items == null){
    		items = new ArrayList<DTOMenuItem>(0);
    	}
    	return items;
    }

    public void setItems(List<DTOMenuItem> items) {
        this.items = items;
    }

	public List<String> getLegacyCodeChain() {
        // Same lazy creation as items, so the chain is never null when read through the getter.
        if (legacyCodeChain == null) {
        	legacyCodeChain = new ArrayList<String>(1);
        }
		return legacyCodeChain;
	}

	public void setLegacyCodeChain(List<String> legacyCodeChain) {
		this.legacyCodeChain = legacyCodeChain;
	}

	public String getMenuProvider() {
		return menuProvider;
	}

	public void setMenuProvider(String menuProvider) {
		this.menuProvider = menuProvider;
	}
}

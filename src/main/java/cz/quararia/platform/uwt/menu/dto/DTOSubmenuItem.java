package cz.quararia.platform.uwt.menu.dto;

import cz.quararia.platform.commons.uri.UESURI;

/**
 * Menu item representing submenu of button menu item. Transfer object has two
 * alternative how to set submenu. First is set property
 * <code>submenuUri</code> and second is set the one instance of submenu to
 * property <code>submenu</code>. Instance of submenu must be set for sub menu
 * hierarchy. React client typically provides only submenu referencing feature
 * because object instances are used only when submenu is defined manually from
 * code.
 */
public class DTOSubmenuItem extends DTOActionMenuItem {

    /**
     * Referenced hierarchical menu. Referenced menu can reference itself.
	 * The reference must use menu code: <pre>menu:<i>menu provider</i>/[<i>menu code</i>]///<i>menu code</i></pre>
	 * or entity type path: 
	 * <pre>menu:<i>Java FQN of entity type</i>//<i>menu code</i></pre>
	 * or entity type identification:
	 * <pre>menu:<i>Unique entity type identification</i>//<i>menu code</i></pre>
     */
	private UESURI submenuUri;
	
	/**
	 * This property references sub menu instance. Only one of properties <code>submenuUri</code> and <code>submenu</code> can be set.
	 */
	private DTOMenu submenu;
    
    /**
     * Indicates that menu should be inlined in parent menu instead of expansion to parent. Default value is <code>false</code>.
     */
    private Boolean inline = Boolean.FALSE;

    public DTOSubmenuItem () {}
    
	/**
	 * Only this or the submenu instance should be set; this class does not check that.
	 */
	public UESURI getSubmenuUri() {
		return submenuUri;
	}

	public void setSubmenuUri(UESURI submenuUri) {
		this.submenuUri = submenuUri;
	}

	public DTOMenu getSubmenu() {
		return submenu;
	}

	/**
	 * Holding an instance allows nested menus built in code, and a menu that refers to itself is
	 * expressed via submenuUri rather than an instance cycle.
	 */
	public void setSubmenu(DTOMenu submenu) {
		this.submenu = submenu;
	}

	/**
	 * Defaults to FALSE, but a caller may set null, so readers should not unbox it without a
	 * check.
	 */
	public Boolean getInline() {
		return inline;
	}

	public void setInline(Boolean inline) {
		this.inline = inline;
	}

}

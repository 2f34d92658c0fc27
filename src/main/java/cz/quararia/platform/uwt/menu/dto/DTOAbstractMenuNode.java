package cz.quararia.platform.uwt.menu.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIHelper;
import cz.quararia.platform.uwt.menu.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract DTO node for creating menu and menu items.
 *
 */

public abstract class DTOAbstractMenuNode {
    
	/**
	 * Unique identification of menu node.
	 */
    private UESURI uri;

    /**
     * Code of menu item.
     */
    private String code;

    /**
     * Resource bundle identifying localization of menus.
     */
    private String resourceBundle;

    /**
     * Entity type identifier of menu.
     */
    private UESURI entityTypeUri;

    /**
     * Relative path to java code, which will process this menu. This mechanism
     * provides dynamical construction of menu items according to actual state
     * of application data model.
     */    
    private String decorator;
    
    /**
     * Decides if node should be visible. Default value is true.
     */
    private Boolean visible = Boolean.TRUE;
    
    /**
     * Decides if node should be inherited to child entity type.
     */
    private Boolean inherit = Boolean.TRUE;
    
    /**
	 * Array of decorators which acts on this menu node and are triggered. In
	 * usual case only one decorator is responsible for decoration of one menu
	 * (main menu decorator) but node can be modified by two or more decorators.
	 * Decorator triggering: Menu item is trigger to main menu decorator and
	 * initialized by this decorator. If another decorator needs to initialize
	 * the node it add its code into this list. Requests for decorator
	 * triggering are send after menu item was processed by all contribution
	 * decorators (typically from main menu decorator).
	 */
	private List<String> decorators = new ArrayList<String>(1);
	
	/**
	 * List of resource bundles where labels connected to this menu node are
	 * specified. Resource bundles are used to specify labels because
	 * micro-linguistical differences in natural languages. Each resource bundle
	 * specifies regional version of labels or other language specific items
	 * (icons). Usualy there is only one resource bundle but in some cases can
	 * one resource bundle derivate from another. Inheritance is specified by
	 * order of resource bundles in list. System or application menu decorator
	 * modify only labels from first resource bundles in list. Other decorators
	 * use this bundle as master for its own processing. On other side if
	 * legacyCode is specified (does not starts with {@link UESURI#DELIMITER})
	 * and there are no labels in specified resource bundles UI client will try
	 * to find labels in standard UESware localizations.
	 */
	private List<String> resourceBundles = new ArrayList<String>(1);
	
	/**
	 * State of menu node.
	 */
	private State state;
	
	/**
	 * Legacy code of menu node used at UI layer for menu node retrieval.
	 */
	@Deprecated
	private String legacyCode;
	/**
	 * Object from which is menu lazy initialized or can be set by client to process some usecase or request, different from
	 * entity type identification or object on which some usecase was invoked.
	 */
	private Object mainEntity;
	
	/**
	 * No-argument constructor leaves uri, code and state null while visible and inherit stay TRUE.
	 */
	public DTOAbstractMenuNode (){};
	
	/**
	 * The visible, inherit, decorators and resourceBundles initializers still run, so those
	 * defaults also hold for nodes built here.
	 */
	public DTOAbstractMenuNode(UESURI uri, UESURI entityTypeUri, String code,
			String resourceBundle, String decorator) {
		super();
		this.uri = uri;
		this.code = code;
		this.resourceBundle = resourceBundle;
		this.entityTypeUri = entityTypeUri;
		this.decorator = decorator;
	}

	public Object getMainEntity() {
		return mainEntity;
	}

	public void setMainEntity(Object mainEntity) {
		this.mainEntity = mainEntity;
	}
    
	public UESURI getUri() {
		return uri;
	}

	public void setUri(UESURI uri) {
		this.uri = uri;
	}
	
    public String getCode() {
		return code;
	}

	public String getResourceBundle() {
		return resourceBundle;
	}

	public UESURI getEntityTypeUri() {
		return entityTypeUri;
	}

	public String getDecorator() {
		return decorator;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setResourceBundle(String resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	public void setEntityTypeUri(UESURI entityTypeUri) {
		this.entityTypeUri = entityTypeUri;
	}

	public void setDecorator(String decorator) {
		this.decorator = decorator;
	}
    
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public Boolean getVisible() {
		return visible;
	}
		
	public void setInherit(Boolean inherit) {
		this.inherit = inherit;
	}

	public Boolean getInherit() {
		return inherit;
	}
	
	public String getLegacyCode() {
		return legacyCode;
	}

	/**
	 * Sets legacy code for identification of menu nodes (usually menu items)
	 * representing some entities. This legacy code is used by controllers to
	 * find menu item associated to their entity as starting menu item for
	 * navigation. If it is <code>null</code> finding associated menu item is up
	 * to implementation of menu provider and can do anything. For example
	 * searching menu items by associated usecase or menu item parameters.
	 * Implementation can split given code using separator for example '.'
	 * character to levels.
	 * 
	 * @param legacyCode
	 *            Code of menu item. Client controllers or other clients can try
	 *            to find menu item by this attribute. It should be unique code
	 *            in scope of one menu.
	 */
	@Deprecated
	public void setLegacyCode(String legacyCode) {
		this.legacyCode = legacyCode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash uses only the URI, matching equals; nodes without a URI all hash to the same bucket
		// but are still unequal to each other.
		result = prime * result + ((uri == null) ? 0 : uri.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DTOAbstractMenuNode))
			return false;
		DTOAbstractMenuNode other = (DTOAbstractMenuNode) obj;
		// Two nodes are equal only when both have a URI and the URIs are the same; a node without
		// a URI is unequal even to itself unless compared by reference, so unsaved nodes never
		// collide in sets.
		if (uri != null && other.uri != null) {
			if (!UESURIHelper.isSame(uri, other.uri))
				return false;
		}else{
			return false;
		}
		return true;
	}

	/**
	 * Returns the live list, so callers add decorator codes to it directly instead of replacing
	 * it.
	 */
	public List<String> getDecorators() {
		return this.decorators;
	}

	/**
	 * Live list; its order defines bundle inheritance, with the first entry as the master bundle.
	 */
	public List<String> getResourceBundles() {
		return this.resourceBundles;
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	} 
	
    /**
     * Lists identity fields only; visibility, state and the lists are left out.
     */
    @Override
    public String toString(){
          StringBuilder builder = new StringBuilder();
          builder.append(getClass().getSimpleName());
          builder.append("[uri=");
        builder.append(uri);
        builder.append(", code=");
        builder.append(code);
        builder.append(", entityTypeUri=");
        builder.append(entityTypeUri);
        builder.append(", decorator=");
        builder.append(decorator);
        builder.append(", legacyCode=");
        builder.append(legacyCode);
        builder.append(", mainEntity=");
        builder.append(mainEntity);
        builder.append("]");

          return builder.toString();
    }
    
    
}

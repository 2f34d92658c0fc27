package cz.quararia.platform.uwt.menu.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Menu item that runs an action (use case) when chosen; it carries the label, icon and title shown for it and the
 * parameters of its action.
 */
public class DTOActionMenuItem extends DTOMenuItem {

	private String icon;
	private String label;
	private String title;

	/**
	 * Action (use case) invoked by the item.
	 */
	private String action;

	/**
	 * Boolean objects rather than primitives: the parser passes null when an attribute is absent,
	 * so absent stays distinct from false.
	 */
	private Boolean disabled;
	private Boolean selected;

	/**
	 * Whether the action opens in a new window.
	 */
	private Boolean useWindow;

	/**
	 * Parameters passed to the action; created empty, filled through the returned map.
	 */
	private Map<String, Object> actionParameters = new HashMap<String, Object>(1);

	public DTOActionMenuItem() {
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public void setUseWindow(Boolean useWindow) {
		this.useWindow = useWindow;
	}

	/**
	 * Returns the map itself. There is no setter, and the parser adds parameters through this
	 * reference.
	 */
	public Map<String, Object> getActionParameters() {
		return actionParameters;
	}
}

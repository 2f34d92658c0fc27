package cz.quararia.platform.security.identity.dto;

/**
 * Account state
 */
public enum AccountState {
	/**
	 * State is undefined.
	 */
	UNDEFINED(0),
	
	/**
	 * Initial state. Just after initial provisioning.
	 */
	INITIAL(1),
	
	/**
	 * Account is working state.
	 */
	ACTIVE(2),
	
	/**
	 * Account is temporarily locked.
	 */
	LOCKED(3),
	
	/**
	 * Account is blocked.
	 */
	BLOCKED(4),
	
	/**
	 * Unknown state. Used for values which do not match any other state.
	 */
	UNKNOWN(-1);
	
	private final int value;

	private AccountState(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
	
	/**
	 * Linear scan over all items; any number with no matching item, including values shared by no
	 * constant, maps to UNKNOWN rather than throwing.
	 */
	public static AccountState getEnumItem(int value) {
		for (AccountState item : values()) {
			if (item.value() == value) {
				return item;
			}
		}
		return UNKNOWN;
	}
}

package cz.quararia.platform.security.vault.dto;

/**
 * Data třídy. Objekt, jenž je přidán ke {@link SecuredObject}. Nevynášet nikdy
 * mimo úložiště.
 * 
 *
 */
public class SecuredEntry {

	/** Jméno zabezpečeného údazje */
	private String name;

	/** Aplikační údaj dodaný zvenčí */
	private String value;
	
	/** ŠIfrovaný ukládací flag údaje */
	private boolean storeEncryptedFlag;

	/**
	 * The flag only affects how this entry is printed and reported; the value is stored as given,
	 * with no encryption here.
	 */
	public SecuredEntry(String aName, String aValue, boolean isEncrypted) {
		name = aName;
		value = aValue;
		storeEncryptedFlag = isEncrypted;
	}

	/**
	 * Getter pro jméno
	 * @return jméno zabezpečené položky
	 */
	public String getName() {
		return name;
	}

	/**
	 * Getter pro aplikační hodnotu
	 * @return hodnota objektu s daným jménem
	 */
	public String getValue() {
		return value;
	}
	
	/**
	 * Flag titulující, zdali je hodnota skutečně šifrována, nebo zdali je držena jako text. Při rekonstrukci nastavuje.
	 * @return true, pokud je hodnota ukládána šifrovaně
	 */
	public boolean isStoreEnryptedFlag() {
		// Returns the flag exactly as given to the constructor.
		return storeEncryptedFlag;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecuredEntry [name=");
		builder.append(name);
		builder.append(", value=");
		// When the flag is set the real value is replaced by a fixed mask, so logging an encrypted
		// entry never prints its value.
		builder.append(storeEncryptedFlag ? "{ues-encrypted}**********" : value);
		builder.append("]");
		return builder.toString();
	}

}

package cz.quararia.platform.security.vault.spi;

/**
 * Provider of container upgrades: changing container encryption key.
 * 
 */
public interface ContainerUpgradeProvider {

	/**
	 * Method provides upgrade of container encryption key to the new secret.
	 * 
	 * @param containerID
	 *            container identification
	 * @param oldSecret
	 *            old (current) encryption key
	 * @param newSecret
	 *            new encryption key
	 */
	public void changeSecret(String containerID, byte[] oldSecret, byte[] newSecret);
	
}

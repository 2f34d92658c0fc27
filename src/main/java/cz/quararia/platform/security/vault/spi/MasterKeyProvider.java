package cz.quararia.platform.security.vault.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.vault.UESVaultService;

import java.security.Key;

/**
 * SPI, the interface used for the vault master key generation.
 * 
 *
 */
@UESComponent
public interface MasterKeyProvider {
    
    /**
     * Generate or load master key used in vault for the securing the encrypted data.
     * 
     * @return master key used for the securing the encrypted data
     */
    public Key getKey(UESVaultService aVaultService) throws MasterKeyProviderRTException;
    
}

package cz.quararia.platform.security.identity.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.entity.AccountPolicyEntity;

/**
 * SPI, rozhraní persistence politiky uživatelských účtů (AccountPolicyEntity)
 *
 */
@UESComponent
public interface AccountPolicyDao {

    /**
     * Uložení politiky uživatelského účtu (PasswordPolicyPlugin'u)
     * 
     * @param aPasswordPolicyEntity
     */
    public void storeAccountPolicy(AccountPolicyEntity aPasswordPolicyEntity);

    /**
     * Vrátí politiku ve vazbě na účet
     * 
     * @param aPasswordPolicyOwnerID
     */
    public AccountPolicyEntity getAccountPolicy(String aPasswordPolicyOwnerID);

    /**
     * Vrátí politiku ve vazbě na účet a security realm
     * 
     * @param aPasswordPolicyOwnerID
     * @param aSecurityRealm
     */
    public AccountPolicyEntity getAccountPolicy(String aPasswordPolicyOwnerID, String aSecurityRealm);
}

package cz.quararia.platform.security.identity;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.identity.dto.IdentityAttributes;

/**
 * Provides attributes for an identity.
 * <p>
 * The service is registered as an UESComponent.
 * </p>
 * 
 */
@UESComponent
public interface IdentityAttributesProvider {

    /**
     * Returns attributes for the given identity.
     * 
     * @param aIdentity
     *            identity
     * @return the identity attributes or <code>null</code> if the identity attributes are not available for the given identity
     * 
     * @throws IdentityAttributesProviderRTException
     *             if any problem occurs during attributes getting
     */
    IdentityAttributes getAttributes(final UESURI aIdentity);
}

/*
 * Asks the authentication-provider realm mapper for its entries and checks that portal.example
 * maps to the remote authentication provider component.
 */
package cz.quararia.platform.security.identity.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.AuthenticationProvider;

import java.util.Collection;

import org.junit.Test;

public class SecurityRealmMapperTest {

	@Test
	@SuppressWarnings("unchecked")
	public void mapsRealmsToTheRemoteAuthenticationProvider() {
		SecurityRealmMapper<AuthenticationProvider> mapper = UESComponentFactory.getComponent(SecurityRealmMapper.class,
				"ues-platform-security-authn-AuthnProviderMapper");
		AuthenticationProvider remote = UESComponentFactory.getComponent(AuthenticationProvider.class,
				"ues-platform-security-authn-RemoteAuthnProvider");

		Collection<SecurityRealmMapperEntry<AuthenticationProvider>> portal = mapper.getMapperEntries("portal.example");
		assertEquals(1, portal.size());
		// assertSame: the entry holds the very component instance the factory returns.
		assertSame(remote, portal.iterator().next().getMappedComponent());
		// no realm gives all entries, an unknown one none
		assertEquals(2, mapper.getMapperEntries(null).size());
		assertTrue(mapper.getMapperEntries("other.example").isEmpty());
	}
}

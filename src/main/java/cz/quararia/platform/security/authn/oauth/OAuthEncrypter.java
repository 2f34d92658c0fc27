/*
 * Contract for turning a string value into an encrypted string and back.
 */
package cz.quararia.platform.security.authn.oauth;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface OAuthEncrypter {

	String encrypt(String value);
	String decrypt(String encrypted);
	
}

package cz.quararia.platform.security.uutoken.internal;

import com.nimbusds.jwt.JWTClaimsSet;

import java.util.Properties;

/**
 * Secures a claims set into a token string and checks it back; the class is named in the JWT token
 * service's settings.
 */
public interface TokenCreator {

	/**
	 * Reads the creator's settings from the service's properties.
	 */
	void init(Properties aConfiguration);

	/**
	 * @return the secured token
	 */
	String create(JWTClaimsSet aClaimsSet);

	/**
	 * @return the claims of a token whose protection holds
	 * @throws cz.quararia.platform.security.uutoken.exception.JWTTokenServiceRTException if it does not
	 */
	JWTClaimsSet parse(String aToken);
}

/*
 * Signs claims sets into compact HS256 JWT strings and returns claims from a string only after its
 * signature checks out. init must run first: it builds the signer and verifier from one secret,
 * which create and parse then share.
 */
package cz.quararia.platform.security.uutoken.internal;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import cz.quararia.platform.security.uutoken.exception.JWTTokenServiceRTException;

import java.text.ParseException;
import java.util.Properties;

/**
 * Signs tokens with HMAC SHA-256 under a shared secret (at least 32 bytes) read from the service's
 * properties.
 */
public class MACTokenCreator implements TokenCreator {

	/** Name of the property holding the shared secret. */
	public static final String PAR_SECRET = "ues.platform.security.uutoken.mactokencreator.secret";

	private MACSigner signer;
	private MACVerifier verifier;

	@Override
	public void init(Properties aConfiguration) {
		String secret = aConfiguration.getProperty(PAR_SECRET);
		try {
			// A secret the library rejects, such as one shorter than 256 bits, throws
			// JOSEException here and is reported by the property name, never its value.
			signer = new MACSigner(secret);
			verifier = new MACVerifier(secret);
		} catch (JOSEException e) {
			throw new JWTTokenServiceRTException("The secret of the token signature ({0}) cannot be used.", e, PAR_SECRET);
		}
	}

	@Override
	public String create(JWTClaimsSet aClaimsSet) {
		SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), aClaimsSet);
		try {
			jwt.sign(signer);
		} catch (JOSEException e) {
			throw new JWTTokenServiceRTException("Failed to sign the token.", e);
		}
		return jwt.serialize();
	}

	@Override
	public JWTClaimsSet parse(String aToken) {
		try {
			SignedJWT jwt = SignedJWT.parse(aToken);
			// The signature is checked before the claims are read, so claims of a token signed
			// with another secret are never returned; this runtime exception is not caught below
			// and keeps its own message.
			if (!jwt.verify(verifier)) {
				throw new JWTTokenServiceRTException("The token signature is not valid.");
			}
			return jwt.getJWTClaimsSet();
		} catch (ParseException | JOSEException e) {
			throw new JWTTokenServiceRTException("The token cannot be read.", e);
		}
	}
}

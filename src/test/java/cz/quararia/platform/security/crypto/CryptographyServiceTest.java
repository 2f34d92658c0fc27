/*
 * Round-trips a text through CryptographyService with a random key and with keys derived from a
 * password and salt. It compares keyed hashes and checks that decrypting under the wrong key
 * raises E05420.M07.
 */
package cz.quararia.platform.security.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.SecretKey;

import org.junit.Test;

public class CryptographyServiceTest {

	private final CryptographyService crypto = UESComponentFactory.getComponent(CryptographyService.class);
	private final byte[] text = "Pay 120 EUR to account 42".getBytes(StandardCharsets.UTF_8);

	@Test
	public void encryptsAndDecryptsWithRandomAndPasswordKeysAndChecksHmac() {
		SecretKey random = crypto.generateKey();
		assertArrayEquals(text, crypto.decrypt(crypto.encrypt(text, random), random));

		SecretKey fromPassword = crypto.generateKey("s3cret".toCharArray(), "salt".getBytes(StandardCharsets.UTF_8));
		byte[] sealed = crypto.encrypt(text, fromPassword);
		assertFalse(Arrays.equals(text, sealed));
		// the same password and salt give the same key again
		SecretKey again = crypto.generateKey("s3cret".toCharArray(), "salt".getBytes(StandardCharsets.UTF_8));
		assertArrayEquals(text, crypto.decrypt(sealed, again));

		// The hash is repeatable for one key and changes when the key changes.
		assertArrayEquals(crypto.hash(text, random), crypto.hash(text, random));
		assertFalse(Arrays.equals(crypto.hash(text, random), crypto.hash(text, fromPassword)));
	}

	@Test
	public void decryptingWithAnotherKeyFails() {
		// keys from passwords, so that the wrong key never meets a valid padding by chance
		byte[] sealed = crypto.encrypt(text, crypto.generateKey("s3cret".toCharArray(), "salt".getBytes(StandardCharsets.UTF_8)));
		try {
			// A different password and salt give a different key, and the failure arrives as
			// CryptographyServiceRTException.
			crypto.decrypt(sealed, crypto.generateKey("other".toCharArray(), new byte[8]));
			fail();
		} catch (CryptographyServiceRTException e) {
			assertEquals(CryptographyServiceRTException.E05420.M07, e.getErrorCode());
		}
	}
}

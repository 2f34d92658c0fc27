/*
 * Wraps JCA Cipher, Mac, KeyGenerator and SecretKeyFactory lookups behind configurable algorithm
 * names, so callers can encrypt, decrypt, compute a MAC, make or derive keys and build random
 * strings without naming algorithms. Setters fill the configuration first. The two post-construct
 * methods then cap the key length at what the installed cipher allows, fill an empty key algorithm
 * from the cipher algorithm, and fail early if the cipher or MAC name is unavailable. Each
 * operation builds a fresh Cipher or Mac per call, and lookup or key failures are rethrown as
 * CryptographyServiceRTException with a distinct message code.
 */
package cz.quararia.platform.security.crypto.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.crypto.CryptographyRTException;
import cz.quararia.platform.security.crypto.CryptographyService;
import cz.quararia.platform.security.crypto.CryptographyServiceRTException;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.annotation.PostConstruct;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

@UESComponent
public final class CryptographyServiceImpl implements CryptographyService {

	private static final String ERROR_MESSAGE_E05420_M10 = "Key generation failed.";
	private static final String ERROR_MESSAGE_E05420_M01 = "Cyptography service is configured to use unsupported cipher algorithm {0}.";

	private UESLogger log;
	private String cipherAlgorithm = "AES";
	private String keyAlgorithm = "AES";
	private String hashAlgorithm = "HmacSHA1";
	private String passwordBasedKeyAlgorithm = "PBKDF2WithHmacSHA1";
	/**
	 * Requested key size in bits, used both by KeyGenerator and as the PBKDF2 output size;
	 * checkKeyLength may lower it after configuration.
	 */
	private int keyLength = 256;

	public void setCipherAlgorithm(String cipherAlgorithm) {
		this.cipherAlgorithm = cipherAlgorithm;
	}

	/**
	 * <p>
	 * Sets the algorithm of keys that are used by the cryptography component.
	 * It may differ from the cipher algorithm; when empty, the cipher
	 * algorithm is used.
	 */
	public void setKeyAlgorithm(String keyAlgorithm) {
		this.keyAlgorithm = keyAlgorithm;
	}

	public void setKeyLength(int keyLength) {
		this.keyLength = keyLength;
	}

	@Override
	public String getCipherAlgorithm() {
		return cipherAlgorithm;
	}

	@Override
	public String getHashAlgorithm() {
		return hashAlgorithm;
	}

	@Override
	public String getKeyAlgorithm() {
		return keyAlgorithm;
	}

	@Override
	public String getPasswordBasedKeyAlgorithm() {
		return passwordBasedKeyAlgorithm;
	}

	@PostConstruct
	public void checkKeyLength() {
		try {
			// This is the policy limit for the configured cipher. If the requested length is above
			// it, for example 256 requested against a limit of 128, the field becomes 128 and a
			// warning is logged instead of failing.
			int maxKeyLength = Cipher.getMaxAllowedKeyLength(cipherAlgorithm);

			if (keyLength > maxKeyLength) {
				log.warning(
						"Invalid configuration of cryptography service! The required key length is {1}-bit, but the {0} algorithm installed on server supports only {2}-bit key length! The key length was trimmed to the maximal supported key length. Please check the component configuration, change the length or algorithm, or check if you have installed \"Unlimited Strength Jurisdiction Policy Files\".",
						cipherAlgorithm, keyLength, maxKeyLength);
				keyLength = maxKeyLength;
			}

		} catch (NoSuchAlgorithmException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M01,
					ERROR_MESSAGE_E05420_M01, e, this.cipherAlgorithm);
		}

	}

	public int getKeyLength() {
		return keyLength;
	}

	public void setHashAlgorithm(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
	}

	@PostConstruct
	public void init() {
		if (keyAlgorithm == null || keyAlgorithm.equals("")) {
			keyAlgorithm = cipherAlgorithm;
		}

		// Test cipher algorithm
		try {
			// Only the lookups are tried here, and the returned instances are discarded, so a
			// wrong name fails at startup instead of on the first encrypt or hash.
			Cipher.getInstance(cipherAlgorithm);
		} catch (Exception e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M01,
					ERROR_MESSAGE_E05420_M01, e, this.cipherAlgorithm);
		}

		// Test MAC algorithm
		try {
			Mac.getInstance(hashAlgorithm);
		} catch (Exception e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M03,
					"Cyptography service is configured to use unsupported hash algorithm {0}.",
					e, this.hashAlgorithm);
		}
	}

	@Override
	public byte[] encrypt(byte[] data, Key key) {

		try {
			// A new Cipher is made per call and initialised with only the key and no parameters,
			// so decrypt needs the same algorithm string and key that encrypt used.
			Cipher cipher = Cipher.getInstance(cipherAlgorithm);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher.doFinal(data);
		} catch (InvalidKeyException e) {
			// Stays -1 in the error message when the maximum cannot be looked up.
			int maxKeyLength = -1;
			// Determine max supported key length
			try {
				maxKeyLength = Cipher.getMaxAllowedKeyLength(cipherAlgorithm);
			} catch (NoSuchAlgorithmException e1) {
				log.warning(
						"Unable to obtain maximum allowed key length for cipher algorithm {0}.",
						e1, this.cipherAlgorithm);
			}

			int keyLength = key.getEncoded().length;
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M04,
					"The given key is not valid to be used for encryption. Maximum allowed key length is {0}-bit, but the given key has {1}-bit length.",
					e, maxKeyLength, keyLength);
		} catch (Exception e) {
			// Other failures, such as an illegal block size from doFinal, are wrapped as M05.
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M05,
					"Data encryption failed.", e);

		}
	}

	@Override
	public byte[] decrypt(byte[] data, Key key) {
		try {
			Cipher cipher = Cipher.getInstance(cipherAlgorithm);
			cipher.init(Cipher.DECRYPT_MODE, key);
			return cipher.doFinal(data);
		} catch (InvalidKeyException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M06,
					"The given key is not valid for decryption.", e);
		} catch (Exception e) {
			// Failures after a successful init, such as bad padding when the data was encrypted
			// with another key, end up here as M07.
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M07,
					"Data decryption failed.", e);
		}
	}

	@Override
	public byte[] hash(byte[] data, Key key)
			throws CryptographyServiceRTException {
		try {
			// A fresh Mac is made per call and keyed with the caller's key; the output is 20 bytes
			// with the default HmacSHA1.
			Mac mac = Mac.getInstance(hashAlgorithm);
			mac.init(key);
			return mac.doFinal(data);
		} catch (InvalidKeyException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M08,
					"The given key is not valid for hashing.", e);
		} catch (Exception e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M09,
					"Data hashing failed.", e);
		}
	}

	@Override
	public SecretKey generateKey() {
		KeyGenerator keygen;

		try {
			// Uses the key algorithm, not the cipher algorithm, and the possibly trimmed key
			// length; for example, AES with 256 bits gives a 32-byte key.
			keygen = KeyGenerator.getInstance(keyAlgorithm);
			keygen.init(getKeyLength());
		} catch (NoSuchAlgorithmException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M10,
					ERROR_MESSAGE_E05420_M10,
					e);
		}

		return keygen.generateKey();
	}

	@Override
	public SecretKey generateKey(char[] password, byte[] salt)
			throws CryptographyRTException {
		try {
			SecretKeyFactory factory = SecretKeyFactory
					.getInstance(getPasswordBasedKeyAlgorithm());

			// PBKDF2 runs with a fixed 1024 iterations and returns keyLength bits, so the same
			// password and salt always give the same key bytes and the salt must be kept to derive
			// the key again.
			KeySpec spec = new PBEKeySpec(password, salt, 1024, getKeyLength());

			// the derived bytes become a key of the cipher's own algorithm
			return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), getKeyAlgorithm());
		} catch (NoSuchAlgorithmException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M10,
					ERROR_MESSAGE_E05420_M10,
					e);
		} catch (InvalidKeySpecException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M10,
					ERROR_MESSAGE_E05420_M10,
					e);
		}
	}

	@Override
	public String generateRandomSecret(int length) {
		SecureRandom secRnd;

		try {
			// A strong SecureRandom is required; if none is available the whole call fails rather
			// than using a weaker generator.
			secRnd = SecureRandom.getInstanceStrong();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptographyServiceRTException(
					CryptographyServiceRTException.E05420.M18,
					"Failed to generate random secret using algorithm provided by SecureRandom.getInstanceStrong.",
					e);
		}

		// A length of zero skips the loop and returns an empty string.
		StringBuilder buf = new StringBuilder(length);

		byte[] byteBuf = new byte[1024];

		// Each round computes a MAC over 1024 fresh random bytes under a newly generated key and
		// appends it as URL-safe Base64 without padding. With HmacSHA1 a round adds 27 characters,
		// so a length of 40 takes two rounds, giving 54 characters that substring cuts to 40.
		while (buf.length() < length) {
			secRnd.nextBytes(byteBuf);

			String secretPart = Base64.encodeBase64URLSafeString(hash(byteBuf,
					generateKey()));

			buf.append(secretPart);
		}

		return buf.substring(0, length);
	}
}

package cz.quararia.platform.security.crypto;

import cz.quararia.platform.container.annotations.UESComponent;

import java.security.Key;

import javax.crypto.SecretKey;

/**
 * Facade to cryptography services such as:
 * <ul>
 * <li>symmetric encryption/decryption,</li>
 * <li>hashing,</li>
 * <li>symmetric key generation.</li>
 * </ul>
 * <p>
 * Encryption/decryption of a message as well as computation of a hash over it is done via this interface. These services are fully
 * algorithm-agnostic - an algorithm to be used is defined during the service initialization and then simply used for all future calls.
 * </p>
 * <p>
 * Symmetric keys can be generated either randomly or from a password given by a user.
 * </p>
 * <p>
 * The service is registered as an UESComponent.
 * </p>
 * 
 */
@UESComponent
public interface CryptographyService {


    // ------------------------------------------------------------------------------------------
    // ENCRYPTION/DECRYPTION/HASHING
    // ------------------------------------------------------------------------------------------


    /**
     * Encrypts the given array of bytes.
     * 
     * @param aBytes
     *            - bytes to encrypt
     * @param aKey
     *            - used key
     * 
     * @return encrypted bytes
     * 
     * @throws CryptographyServiceRTException
     *             if any problem occurs during encryption
     */
    byte[] encrypt(final byte[] aBytes, final Key aKey) throws CryptographyServiceRTException;


    /**
     * Decrypts the given array of bytes.
     * 
     * @param aBytes
     *            - bytes to decrypt
     * @param aKey
     *            - used key
     * 
     * @return decrypted bytes
     * 
     * @throws CryptographyServiceRTException
     *             if any problem occurs during decryption
     */
    byte[] decrypt(final byte[] aBytes, final Key aKey) throws CryptographyServiceRTException;


    /**
     * Computes a hash over the given array of bytes.
     * 
     * @param aBytes
     *            - bytes to hash
     * @param aKey
     *            - used key
     * 
     * @return generated hash for the bytes
     * 
     * @throws CryptographyServiceRTException
     *             if any problem occurs during hash computation
     */
    byte[] hash(final byte[] aBytes, final Key aKey) throws CryptographyServiceRTException;


    /**
     * Generates a random symmetric key.
     * 
     * @return generated key
     * 
     * @throws CryptographyRTException
     *             if any problem occurs during key generation
     */
    SecretKey generateKey() throws CryptographyRTException;


    /**
     * Derives a key from a password.
     * 
     * @param aPassword
     *            - password from which the key will be derived
     * @param aSalt
     *            - salt
     * 
     * @return generated key
     * 
     * @throws CryptographyRTException
     *             if any problem occurs during key generation
     */
    SecretKey generateKey(final char[] aPassword, final byte[] aSalt) throws CryptographyRTException;


    // ------------------------------------------------------------------------------------------
    // CONFIGURATION
    // ------------------------------------------------------------------------------------------


    /**
     * Returns encryption algorithm.
     * 
     * @return encryption algorithm
     */
    String getCipherAlgorithm();


    /**
     * Returns algorithm used for hash computing.
     * 
     * @return algorithm used for hash computing
     */
    String getHashAlgorithm();


    /**
     * Returns algorithm used for symmetric key derivation from a password.
     * 
     * @return algorithm used for key derivation
     */
    String getPasswordBasedKeyAlgorithm();


    /**
     * Returns algorithm used for symmetric key generation.
     * 
     * @return algorithm used for key generation
     */
    String getKeyAlgorithm();


    /**
     * Generates a random secret.
     * 
     * @param secretSize
     *            the number of random binary bytes the secret is based on
     * @return the encoded secret
     */
    String generateRandomSecret(final int secretSize);

}

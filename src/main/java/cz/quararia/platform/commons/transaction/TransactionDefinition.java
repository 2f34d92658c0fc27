package cz.quararia.platform.commons.transaction;

/**
 * Definice transakce.
 */
public interface TransactionDefinition {

    /**
     * Výchozí hodnota.
     */
    static final Propagation DEFAULT_PROPAGATION = Propagation.REQUIRED;

    /**
     * Počet sekund, po kterém je transakcí statována pro timeout.
     * <p>
     * Výchozí hodnota je neomezena.
     *
     * @see #getTimeout()
     */
    static final int DEFAULT_TIMEOUT = 0;

    /**
     * Nastavení propagace.
     * <p>
     * Pokud není nastaveno, výchozí hodnota je REQUIRED.
     * <p>
     * Některé transakční systémy nemusí podporovat některé propagace.
     *
     * @see Propagation
     */
    void setPropagation(Propagation aPropagation);

    /**
     * Values such as REQUIRED, which is the default, come from the Propagation enum.
     */
    Propagation getPropagation();

    /**
     * Nastavení timeout transakce v sekundách.
     * <p>
     * Pokud není nastaveno, výchozí hodnota je neomezena.
     * <p>
     * Některé transakční systémy nemusí podporovat timeout.
     *
     * @see #DEFAULT_TIMEOUT
     */
    void setTimeout(int aTimeout);

    /**
     * Zero means no timeout limit, per DEFAULT_TIMEOUT.
     */
    int getTimeout();

}

package cz.quararia.platform.mail;

import cz.quararia.platform.container.annotations.UESComponent;

import javax.mail.Store;

/**
 * Container component that opens a JavaMail Store.
 */
@UESComponent
public interface UESMailService {
    /**
     * Obtains mail store according to given parameters.
     * 
     * @param storeCode Store code
     * @param userName Store user name
     * @param password Store user password
     * @return Store for reading of mail.
     */
    Store getMailStore(String storeCode, String userName, String password);
}

package cz.quararia.platform.security.authn.yubikey;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UESYubikeyRegistrationTool {
    /**
     * Contract for linking hardware OTP keys to logins. According to its description, registration
     * requires prior activation, and activation sends an e-mail link.
     */
    public boolean isYubikeyRegistered(String aLogin);

    public boolean isYubikeyActivated(String aLogin);

    /**
     * Register yubikey to login. It has to be activated. Leading 11 characters
     * are the identity.
     * 
     * @param aLogin
     * @param aYuBiOtp
     * @param aComment
     */
    public void registerYubikey(String aLogin, String aYuBiOtp, String aComment);

    /**
     * Start yubikey activation for the login. A link is sent via e-mail.
     * 
     * @param aLogin
     * @return
     */
    public String activateYubikey(String aLogin);

}

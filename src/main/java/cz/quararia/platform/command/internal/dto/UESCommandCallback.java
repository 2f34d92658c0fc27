/*
 * Bundles the values that name a command call into one mutable bean: a token, the appUrlCode and
 * cmdUrlPath strings, an action, the main object URI and a String-keyed parameter map. The
 * constructor and setters store values unchanged, and the getters return them as stored.
 */
package cz.quararia.platform.command.internal.dto;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.Map;

public class UESCommandCallback {

    private String authToken;

    private String appUrlCode;

    private String cmdUrlPath;

    private String action;

    private UESURI mainObjectUri;

    /**
     * The map is kept by reference in both the constructor and the setter, so later changes the
     * caller makes to it show through getParameters.
     */
    private Map<String, Object> parameters;

    public UESCommandCallback() { }

    /**
     * Arguments are assigned one to one with no validation, and any of them may be null.
     */
    public UESCommandCallback(String authToken, String appUrlCode, String cmdUrlPath, String action, UESURI mainObjectUri, Map<String, Object> parameters) {
        this.authToken = authToken;
        this.appUrlCode = appUrlCode;
        this.cmdUrlPath = cmdUrlPath;
        this.action = action;
        this.mainObjectUri = mainObjectUri;
        this.parameters = parameters;
    }


    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAppUrlCode() {
        return appUrlCode;
    }

    public void setAppUrlCode(String appUrlCode) {
        this.appUrlCode = appUrlCode;
    }

    public String getCmdUrlPath() {
        return cmdUrlPath;
    }

    public void setCmdUrlPath(String cmdUrlPath) {
        this.cmdUrlPath = cmdUrlPath;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public UESURI getMainObjectUri() {
        return mainObjectUri;
    }

    public void setMainObjectUri(UESURI mainObjectUri) {
        this.mainObjectUri = mainObjectUri;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }


}

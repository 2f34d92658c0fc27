package cz.quararia.platform.webcmd;

import javax.servlet.http.HttpServletRequest;

/**
 * A marker interface providing a method disabling the request size limit during request parsing.
 */
public interface LimitedSizeHttpServletRequest extends HttpServletRequest {

    /**
     * The attribute set using this marker interface to allow the request processor
     * to ignore the request size limit during request parsing.
     */
    public static final String IGNORE_SIZE_LIMIT_ATTRIBUTE = "x-ignore-size-limit";

    /**
     * Sets the attribute notifying the request processor about the disabled size limit.
     */
    public void ignoreSizeLimit();
}

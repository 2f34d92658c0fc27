package cz.quararia.platform.uwt;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Access to the attributes and the HTTP request and response of the current UWT context. The scope
 * constants are the values to pass to setAttribute.
 */
public interface UWTContext {
    
    /** context scope representing current HTTP request */
    public static final String SCOPE_HTTP_REQUEST = "http-request";
    
    /** context scope representing current HTTP session */
    public static final String SCOPE_HTTP_SESSION = "http-session";
    
    /** context scope with long-term availability */
    public static final String SCOPE_PERSIST = "persist";
    
    /**
     * Returns an attribute value for the current key 
     * 
     * @param attributeCode attribute code
     * @param attributeValueType class of the attribute value
     * @return value instance for the current key
     */
    public <T> T getAttribute(final String attributeCode, Class<T> attributeValueType);
    
    /**
     * Sets an attribute value for the current key.
     * 
     * @param attributeCode attribute code
     * @param attributeValue value instance for current key
     * @param scope scope of the attribute (e.g. {@link #SCOPE_HTTP_REQUEST})
     */
    public void setAttribute(final String attributeCode, final Object attributeValue, final String scope);
    
    /**
     * Returns an attribute value for the attribute key
     * 
     * @param attributeKey key of the attribute
     * @param attributeValueType class of the attribute value
     * @return value instance for the attribute key
     */
    public <T> T getAttribute(final UWTContextAttributeKey attributeKey, final Class<T> attributeValueType);
    
    /**
     * Sets an attribute value for the attribute key. 
     * 
     * @param attributeKey key of the attribute
     * @param attributeValue value instance for current key
     * @param scope scope of the attribute (e.g. {@link #SCOPE_HTTP_REQUEST})
     */
    public void setAttribute(final UWTContextAttributeKey attributeKey, final Object attributeValue, final String scope);
    

    /**
     * Returns HTTP request to which current HTTP response belongs to.
     * 
     * @return HTTP request
     */
    public HttpServletRequest getRequest();
    
    /**
     * Returns current HTTP response.
     * 
     * @return HTTP response
     */
    public HttpServletResponse getResponse();
    
    /**
     * Returns the descriptor of the current UC, whose code can become the ucCode of attribute
     * keys.
     */
    public UCDescriptor getUCDescriptor();
}

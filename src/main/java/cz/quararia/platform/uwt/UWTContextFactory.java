/*
 * Container component contract for the UWTContext lifecycle: creating a context from an HTTP
 * request and response, returning the current one, and destroying a context.
 */
package cz.quararia.platform.uwt;

import cz.quararia.platform.container.annotations.UESComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Factory creating and destroying UWT contexts.
 */
@UESComponent
public interface UWTContextFactory {

    public UWTContext getCurrentContext();
    
    public UWTContext createContext(HttpServletRequest request, HttpServletResponse response);
    
    public void destroyContext(UWTContext context);
}

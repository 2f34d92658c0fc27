package cz.quararia.platform.script.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Defines functionality for resolving scripts and loading of source of code form script URIs.
 */
@UESComponent
public interface ScriptURIResolver {

    /**
     * Checks if scriptUri has to be resolved by this resolver.
     * @param scriptUri URI of a script.
     * @return True if the URI is supported, false if not.
     */
    public boolean isSupported(String scriptUri);

    /**
     * Loads script from resource defined by scriptUri
     * @param scriptUri URI of a script.
     * @return Script (code) - format depends on script engine.
     */
    public String loadScript(String scriptUri);

    /**
     * Loads name of the script from resource URI.
     * @param scriptUri URI of a script
     * @return Name of the script. The name is resolved with the URI and it is internal variable fro UES Script.
     */
    public String loadScriptName(String scriptUri);

    
}

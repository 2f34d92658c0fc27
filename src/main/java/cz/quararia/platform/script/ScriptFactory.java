/*
 * Gives callers a static entry point for creating Script instances: getScript looks up the
 * ScriptFactory component named FACTORY_NAME from UESComponentFactory on every call and hands the
 * URL and properties to that instance's getScriptInternal.
 */
package cz.quararia.platform.script;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Properties;

@UESComponent
public abstract class ScriptFactory {

    public static final String FACTORY_NAME = "ues-platform-script-ScriptFactory";

    private static ScriptFactory getScriptFactory() {
        return UESComponentFactory.getComponent(ScriptFactory.class, FACTORY_NAME);
    }

    public static Script getScript(String aScriptUrl, Properties aProperties) throws ScriptFactoryRTException {
        return getScriptFactory().getScriptInternal(aScriptUrl, aProperties);
    }

    /**
     * Implemented by the registered factory, which does the actual creation.
     */
    public abstract Script getScriptInternal(String aScriptUrl, Properties aProperties) throws ScriptFactoryRTException;

}

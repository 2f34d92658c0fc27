package cz.quararia.platform.script.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Properties;

import javax.script.ScriptEngine;

@UESComponent
public interface ScriptEngineProvider {

    /**
     * @return true if the ScriptEngine meeting the OptionSet can be delivered
     */
    boolean supports(Properties optionSet);

    /**
     * @return null if no ScriptEngine can be returned.
     */
    ScriptEngine getEngine(Properties optionSet);
}

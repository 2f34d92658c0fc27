package cz.quararia.platform.script.spi;

import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import javax.script.ScriptEngine;

/**
 * Introduces support for configuration of the UESScript instance.
 */
public interface ScriptConfigurator {

    /**
     * Sets ID of the UESScript
     * @param scriptId ID of the UESScript
     */
    void setScriptId(String scriptId);

    /**
     * Sets compiled URL
     * @param scriptUrl compiled URL
     */
    void setScriptUrl(String scriptUrl);

    /**
     * Sets name of the UESScript
     * @param scriptName is name of the UESScript
     */
    void setScriptName(String scriptName);

    /**
     * Sets content of the script - that in most of the cases is 'some' text.
     * @param script content of the script ~ 'some' text
     */
    void setScript(String script);

    /**
     * Sets script engine.
     * @see javax.script.ScriptEngine
     * @param engine engine of the script
     */
    void setEngine(ScriptEngine engine);

    /**
     * Sets parameters of the UESScript.
     * @param paramName name of the parameter
     * @param paramValue value of the parameter
     */
    void setParameter(String paramName, Object paramValue);

    /**
     * Sets specific option for the script
     * @param optionName name of the option
     * @param optionValue value of the option
     */
    void setOption(String optionName, Object optionValue);

    /**
     * Sets set of parameters for the UESScript
     * @param parameters Map of parameters that should be part of the UESScript.
     */
    void setParameters(Map<String, Object> parameters);

    /**
     * Sets script options
     * @param options option of the script
     */
    void setOptions(Map<String, Object> options);

    /**
     * Sets standard output of the script. Kind of System.out.<br/>
     *
     * @param aWriter instance that is used by a script as output
     */
    void setStandardOutput(Writer aWriter);

    /**
     * Sets error output for the script. Kind of System.err.<br/>
     *
     * @param aWriter instance that is used by a script as output
     */
    void setErrorOutput(Writer aWriter);

    /**
     * Sets input for the script. Kind of System.in.<br/>
     *
     * @param aReader instance that is used by a script as input
     */
    void setStandartInput(Reader aReader);
}

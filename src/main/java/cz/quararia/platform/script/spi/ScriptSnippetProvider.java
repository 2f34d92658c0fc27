package cz.quararia.platform.script.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.LinkedHashMap;

import javax.script.ScriptEngine;

/**
 * This is SPI component that can be used when creating of scripts is necessary.
 * Script has snippet - part consisting of some text and parameters that has to be set on snippet before
 * execution.
 */
@UESComponent
public interface ScriptSnippetProvider {

    /**
     * Common parameters prefix. This prefix should be included into parameter when used in snippet.
     */
    public static final String PARAM_PREFIX = "x_";

    /**
     * Checks if the snippet provider supports certain script engine
     *
     * @param engine Script engine to be checked
     * @return True if script engine is supported, otherwise false.
     */
    public boolean isScriptEngineSupported(ScriptEngine engine);

    /**
     * Creates snippet. Before executed with a script engine, the snippet has to be prepared - parameters have been set.
     * Each parameters has to be recognized in script. Recognition setup is not required - UESScriptSnippetProvider will take care
     * about it.
     *
     * The key names of parameters are not important.
     *
     * The value is a must-have. They will be inserted to snippet text in position of parameter and will be passed to a script
     * engine for evaluation. The values of a parameters should be of simple types like numbers, boolean, CharSequence etc.
     *
     *
     * @param snippet Text (aka script) that will be used in script engine. All parameters have to be set/prepared. Also text has to be escaped if
     * necessary for a script engine.
     * @param parameters Array of parameters of a snippet. Each parameter has to recognizied in snippet in order to get correct position.
     *
     * @return Snippet that will be processed with script engine. All values have been set.
     */
    public String createSnippetWithInlineParameters(String snippet, Object... parameters);


    /**
     * Creates snippet. Before executed with a script engine, the snippet has to be prepared - parameters have been set. Parameters are identified
     * by names - snippet has to be prepared to include names of each parameter.
     *
     * It is up to script engine (class implementing {@link ScriptSnippetProvider}) to prepare final snippet. Values for parameters can be
     * specific like {@link UESURI} and then script engine can decide how the URI value is inserted to snippet. It is often done by inserting
     * value to a context.
     *
     * @param snippet Text (aka script) that will be used in script engine. All parameters have to be set/prepared. Also text has to be escaped if
     * necessary for a script engine.
     * @param parameters Key-value pairs of parameters. Names of parameters has to be in snippet text. Values of parameters has to be set
     * (they are not replaced).
     *
     * @return Snippet that will be processed with script engine. All values have been set.
     */
    public String createSnippetWithHashedParameters(String snippet, LinkedHashMap<String,Object> parameters);

}

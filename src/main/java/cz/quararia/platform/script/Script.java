package cz.quararia.platform.script;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.script.annotation.ScriptComponent;

import java.util.Map;

/**
 * Script is an executable entity bound with a script meta informations
 * containing information that identify the script.
 * 
 */
@ScriptComponent
@Prototype
public interface Script {

    /**
     * Property keys identifying a script. All share the "ues.script." prefix, so new keys should
     * keep it to stay in the same namespace.
     */
    String SCRIPT_ID = "ues.script.id";
    String SCRIPT_FILE_NAME = "ues.script.fileName";
    String SCRIPT_MIME_TYPE = "ues.script.mimeType";
    String SCRIPT_ENGINE_NAME = "ues.script.engineName";
    String SCRIPT_LANG_VERSION = "ues.script.langVersion";

    /**
     * Invokes the script without providing any parameters.
     * 
     * @return result of the invocation.
     */
    Object invoke() throws ScriptInvocationRTException;

    /**
     * Invokes the script with a map of provided parameters where parameter
     * name(key) is associated with its value.
     * 
     * @param parameters
     *            parameters usable in the script
     * @return result of the invocation
     */
    Object invoke(Map<String, Object> parameters) throws ScriptInvocationRTException;

}

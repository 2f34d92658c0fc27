/*
 * Holds one script's text, engine, default parameters and I/O streams, set through the
 * configurator methods before use, and evaluates the script on each invocation. Every call builds
 * a fresh context, so bindings written by one run are not seen by the next.
 */
package cz.quararia.platform.script.internal;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.script.Script;
import cz.quararia.platform.script.ScriptInvocationRTException;
import cz.quararia.platform.script.annotation.ScriptComponent;
import cz.quararia.platform.script.spi.ScriptConfigurator;

import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;
import javax.script.SimpleScriptContext;

/**
 * A script run by its JSR-223 engine: each invocation evaluates the script text in a new context
 * whose bindings are the configured parameters overlaid by the invocation's parameters.
 */
@ScriptComponent
@Prototype
public class ScriptImpl implements Script, ScriptConfigurator {

	private String scriptId;

	private String scriptUrl;

	private String scriptName;

	private String script;

	private ScriptEngine engine;

	/**
	 * Default bindings for every invocation; setParameters replaces this map wholesale and
	 * setParameter adds to it.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();

	private Writer standardOutput;

	private Writer errorOutput;

	private Reader standardInput;

	@Override
	public Object invoke() throws ScriptInvocationRTException {
		return invoke(null);
	}

	@Override
	public Object invoke(Map<String, Object> aParameters) throws ScriptInvocationRTException {
		ScriptContext ctx = new SimpleScriptContext();
		// The engine must be set before invoking, since the bindings come from it.
		Bindings bindings = engine.createBindings();
		bindings.putAll(parameters);
		if (aParameters != null) {
			// These are put after the defaults, so an invocation value replaces a default of the
			// same name: default x=1 and call x=2 runs with x=2.
			bindings.putAll(aParameters);
		}
		// Set last, so it overrides any parameter of that name.
		bindings.put(ScriptEngine.FILENAME, scriptName);
		ctx.setBindings(bindings, ScriptContext.ENGINE_SCOPE);
		// Unset streams keep the defaults of a new SimpleScriptContext, which are the standard
		// input, output and error of the process.
		if (standardOutput != null) {
			ctx.setWriter(standardOutput);
		}
		if (errorOutput != null) {
			ctx.setErrorWriter(errorOutput);
		}
		if (standardInput != null) {
			ctx.setReader(standardInput);
		}
		try {
			return engine.eval(script, ctx);
		} catch (ScriptException e) {
			// Engine failures carry the script id and URL so the failing script can be told apart.
			throw new ScriptInvocationRTException(ScriptInvocationRTException.E05500.M01,
					"Invocation of the script {0} ({1}) failed: {2}", e, scriptId, scriptUrl, e.getMessage());
		}
	}

	@Override
	public void setScriptId(String aScriptId) {
		scriptId = aScriptId;
	}

	@Override
	public void setScriptUrl(String aScriptUrl) {
		scriptUrl = aScriptUrl;
	}

	@Override
	public void setScriptName(String aScriptName) {
		scriptName = aScriptName;
	}

	@Override
	public void setScript(String aScript) {
		script = aScript;
	}

	@Override
	public void setEngine(ScriptEngine aEngine) {
		engine = aEngine;
	}

	@Override
	public void setParameter(String aParamName, Object aParamValue) {
		parameters.put(aParamName, aParamValue);
	}

	@Override
	public void setOption(String aOptionName, Object aOptionValue) {
		// no option is used by the engine
	}

	@Override
	public void setParameters(Map<String, Object> aParameters) {
		// The map is copied, so later changes to the argument do not reach the script; a null map
		// throws.
		parameters = new HashMap<String, Object>(aParameters);
	}

	@Override
	public void setOptions(Map<String, Object> aOptions) {
		// no option is used by the engine
	}

	@Override
	public void setStandardOutput(Writer aWriter) {
		standardOutput = aWriter;
	}

	@Override
	public void setErrorOutput(Writer aWriter) {
		errorOutput = aWriter;
	}

	@Override
	public void setStandartInput(Reader aReader) {
		standardInput = aReader;
	}
}

package freemarker.ext.script;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.script.AbstractScriptEngine;
import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

/**
 * JSR-223 engine that processes a FreeMarker template: the bindings of all scopes are the data
 * model (engine scope over global scope). The output goes to the context's writer, or, with
 * {@link FreeMarkerScriptConstants#STRING_OUTPUT} bound to true, is returned by eval.
 */
public class FreeMarkerScriptEngine extends AbstractScriptEngine {

	/**
	 * Used as the template name when the context has no FILENAME attribute.
	 */
	private static final String DEFAULT_TEMPLATE_NAME = "script.ftl";

	private final ScriptEngineFactory factory;

	private Configuration configuration;

	public FreeMarkerScriptEngine(ScriptEngineFactory aFactory) {
		factory = aFactory;
	}

	/**
	 * Sets the configuration templates are created with; without one, the configuration bound
	 * under {@link FreeMarkerScriptConstants#CONFIGURATION} or a default one is used.
	 */
	public void setConfiguration(Configuration aConfiguration) {
		configuration = aConfiguration;
	}

	@Override
	public Object eval(Reader aReader, ScriptContext aContext) throws ScriptException {
		Map<String, Object> model = new HashMap<String, Object>();
		List<Integer> scopes = aContext.getScopes();
		// Scopes are walked from last to first, so the engine scope, first in the list, is put
		// last and wins over the global scope on duplicate keys.
		for (int i = scopes.size() - 1; i >= 0; i--) {
			Bindings bindings = aContext.getBindings(scopes.get(i));
			// A scope may have no bindings, as the global scope often does; it adds nothing then.
			if (bindings != null) {
				model.putAll(bindings);
			}
		}
		Object name = aContext.getAttribute(ScriptEngine.FILENAME);
		// Only a Boolean TRUE turns on string output; the string "true" does not.
		boolean stringOutput = Boolean.TRUE.equals(aContext.getAttribute(FreeMarkerScriptConstants.STRING_OUTPUT));
		try {
			Template template = new Template(name != null ? name.toString() : DEFAULT_TEMPLATE_NAME, aReader,
					getConfiguration(aContext));
			Writer out = stringOutput ? new StringWriter() : aContext.getWriter();
			template.process(model, out);
			// Flushed so that output buffered in the context's writer is written out before eval
			// returns.
			out.flush();
			// Null when the output went to the context's writer.
			return stringOutput ? out.toString() : null;
		} catch (Exception e) {
			ScriptException se = new ScriptException(e.getMessage());
			se.initCause(e);
			throw se;
		}
	}

	@Override
	public Object eval(String aScript, ScriptContext aContext) throws ScriptException {
		return eval(new StringReader(aScript), aContext);
	}

	private Configuration getConfiguration(ScriptContext aContext) {
		// Precedence: the set configuration, then a Configuration bound in the context, then a new
		// default one for each call. A bound value of another type is ignored.
		if (configuration != null) {
			return configuration;
		}
		Object conf = aContext.getAttribute(FreeMarkerScriptConstants.CONFIGURATION);
		if (conf instanceof Configuration) {
			return (Configuration) conf;
		}
		return new Configuration(Configuration.VERSION_2_3_0);
	}

	@Override
	public Bindings createBindings() {
		return new SimpleBindings();
	}

	@Override
	public ScriptEngineFactory getFactory() {
		return factory;
	}
}

/*
 * Describes the FreeMarker engine to the javax.script framework and creates engines for it. The
 * name, extension and MIME type lists are fixed, and both version strings come from the FreeMarker
 * library's own version. Each call to getScriptEngine makes a new engine bound to this factory.
 * The helper methods build FTL text: an interpolation wrapped around a method call or a quoted
 * string, and a program made of statements joined with nothing between them.
 */
package freemarker.ext.script;

import freemarker.template.Configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;

/**
 * Factory of {@link FreeMarkerScriptEngine}, found by the script engine manager through
 * META-INF/services; templates are picked by the extension "ftl".
 */
public class FreeMarkerScriptEngineFactory implements ScriptEngineFactory {

	private static final String ENGINE_NAME = "FreeMarker";

	private static final String LANGUAGE_NAME = "FTL";

	/**
	 * This list is unmodifiable because getNames hands out this same list. Its first entry is the
	 * one that getParameter reports for NAME.
	 */
	private static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList("freemarker", "FreeMarker", "ftl"));

	private static final List<String> EXTENSIONS = Collections.singletonList("ftl");

	private static final List<String> MIME_TYPES = Collections.singletonList("text/x-freemarker");

	@Override
	public String getEngineName() {
		return ENGINE_NAME;
	}

	@Override
	public String getEngineVersion() {
		// Both the engine version and the language version come from Configuration.getVersion(),
		// so the two always agree.
		return Configuration.getVersion().toString();
	}

	@Override
	public List<String> getExtensions() {
		return EXTENSIONS;
	}

	@Override
	public List<String> getMimeTypes() {
		return MIME_TYPES;
	}

	@Override
	public List<String> getNames() {
		return NAMES;
	}

	@Override
	public String getLanguageName() {
		return LANGUAGE_NAME;
	}

	@Override
	public String getLanguageVersion() {
		return Configuration.getVersion().toString();
	}

	@Override
	public Object getParameter(String aKey) {
		if (ScriptEngine.ENGINE.equals(aKey)) {
			return getEngineName();
		} else if (ScriptEngine.ENGINE_VERSION.equals(aKey)) {
			return getEngineVersion();
		} else if (ScriptEngine.NAME.equals(aKey)) {
			// NAME gives "freemarker", the first short name. Any key not tested here gives null.
			return NAMES.get(0);
		} else if (ScriptEngine.LANGUAGE.equals(aKey)) {
			return getLanguageName();
		} else if (ScriptEngine.LANGUAGE_VERSION.equals(aKey)) {
			return getLanguageVersion();
		}
		return null;
	}

	@Override
	public String getMethodCallSyntax(String aObj, String aMethod, String... aArgs) {
		// Each call becomes one interpolation, e.g. object obj, method m and arguments a and b
		// give "${obj.m(a, b)}".
		return "${" + aObj + "." + aMethod + "(" + String.join(", ", aArgs) + ")}";
	}

	@Override
	public String getOutputStatement(String aToDisplay) {
		// Backslashes are escaped before quotes, so the backslashes added for quotes are not
		// doubled. For example, a"b gives ${"a\"b"}.
		return "${\"" + aToDisplay.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	}

	@Override
	public String getProgram(String... aStatements) {
		return String.join("", aStatements);
	}

	@Override
	public ScriptEngine getScriptEngine() {
		// Each call returns a new engine, so a configuration set on one engine does not reach the
		// others.
		return new FreeMarkerScriptEngine(this);
	}
}

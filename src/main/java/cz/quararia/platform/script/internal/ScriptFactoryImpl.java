/*
 * Builds a ready script component from a script URL and properties. It takes the text and name
 * from the first resolver that supports the URL, or else reads the URL or file itself, and lets
 * properties override the name and id. It then picks an engine from the first engine provider that
 * yields one, or else from the JSR-223 manager. The engine is chosen after the name, since the
 * extension fallback depends on it.
 */
package cz.quararia.platform.script.internal;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.script.Script;
import cz.quararia.platform.script.ScriptFactory;
import cz.quararia.platform.script.ScriptFactoryRTException;
import cz.quararia.platform.script.spi.ScriptConfigurator;
import cz.quararia.platform.script.spi.ScriptEngineProvider;
import cz.quararia.platform.script.spi.ScriptURIResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.apache.commons.io.IOUtils;

/**
 * Creates scripts: the text comes from the first {@link ScriptURIResolver} that supports the URL,
 * else from the URL itself (or the file of that path); the engine from the first
 * {@link ScriptEngineProvider} that supports the properties, else the JSR-223 engine named by
 * {@link Script#SCRIPT_ENGINE_NAME}, {@link Script#SCRIPT_MIME_TYPE} or the file's extension.
 */
@UESComponent(ScriptFactory.FACTORY_NAME)
public class ScriptFactoryImpl extends ScriptFactory {

	@Inject(optional = true)
	private List<ScriptURIResolver> uriResolvers;

	@Inject(optional = true)
	private List<ScriptEngineProvider> engineProviders;

	@Override
	public Script getScriptInternal(String aScriptUrl, Properties aProperties) throws ScriptFactoryRTException {
		// Null properties behave as empty ones, so every property lookup below falls back to its
		// default.
		Properties props = aProperties != null ? aProperties : new Properties();
		ScriptURIResolver resolver = findResolver(aScriptUrl);
		String text;
		String name;
		if (resolver != null) {
			text = resolver.loadScript(aScriptUrl);
			name = resolver.loadScriptName(aScriptUrl);
		} else {
			text = loadScript(aScriptUrl);
			// The name is the text after the last slash: "a/b/calc.js" gives "calc.js", and a URL
			// without a slash is taken whole.
			name = aScriptUrl.substring(aScriptUrl.lastIndexOf('/') + 1);
		}
		name = props.getProperty(Script.SCRIPT_FILE_NAME, name);

		Script script = UESComponentFactory.getComponent(Script.class);
		// The Script component must also implement ScriptConfigurator, or this cast fails.
		ScriptConfigurator conf = (ScriptConfigurator) script;
		conf.setScriptId(props.getProperty(Script.SCRIPT_ID, aScriptUrl));
		conf.setScriptUrl(aScriptUrl);
		conf.setScriptName(name);
		conf.setScript(text);
		conf.setEngine(getEngine(aScriptUrl, name, props));
		return script;
	}

	private ScriptURIResolver findResolver(String aScriptUrl) {
		if (uriResolvers != null) {
			for (ScriptURIResolver resolver : uriResolvers) {
				if (resolver.isSupported(aScriptUrl)) {
					return resolver;
				}
			}
		}
		return null;
	}

	private String loadScript(String aScriptUrl) {
		try {
			URL url;
			try {
				url = new URL(aScriptUrl);
			} catch (MalformedURLException e) {
				// A string that is not a URL, such as "scripts/calc.js", is read as a file path in
				// UTF-8.
				return new String(Files.readAllBytes(new File(aScriptUrl).toPath()), StandardCharsets.UTF_8);
			}
			try (InputStream in = url.openStream()) {
				return IOUtils.toString(in, StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new ScriptFactoryRTException(ScriptFactoryRTException.E05501.M00, "Unable to load the script {0}.", e,
					aScriptUrl);
		}
	}

	private ScriptEngine getEngine(String aScriptUrl, String aName, Properties aProperties) {
		if (engineProviders != null) {
			for (ScriptEngineProvider provider : engineProviders) {
				// A provider that supports the properties but returns null is skipped, not treated
				// as final.
				if (provider.supports(aProperties)) {
					ScriptEngine engine = provider.getEngine(aProperties);
					if (engine != null) {
						return engine;
					}
				}
			}
		}
		ScriptEngineManager mgr = new ScriptEngineManager(getClass().getClassLoader());
		ScriptEngine engine;
		// The engine name takes precedence over the MIME type, which takes precedence over the
		// file extension.
		String engineName = aProperties.getProperty(Script.SCRIPT_ENGINE_NAME);
		String mimeType = aProperties.getProperty(Script.SCRIPT_MIME_TYPE);
		if (engineName != null) {
			engine = mgr.getEngineByName(engineName);
		} else if (mimeType != null) {
			engine = mgr.getEngineByMimeType(mimeType);
		} else {
			// "calc.js" gives "js"; a name with no dot is used whole as the extension.
			engine = mgr.getEngineByExtension(aName.substring(aName.lastIndexOf('.') + 1));
		}
		// Every lookup path ends here, so a missing engine fails creation rather than the first
		// invocation.
		if (engine == null) {
			throw new ScriptFactoryRTException(ScriptFactoryRTException.E05501.M01,
					"No script engine found for the script {0} (engine name {1}, mime type {2}, file name {3}).",
					aScriptUrl, engineName, mimeType, aName);
		}
		return engine;
	}
}

/*
 * Renders a classpath template through a javax.script engine chosen by the template's file
 * extension, and returns the result as a String. generate resolves and configures a fresh engine,
 * opens the template as UTF-8, binds the model under "model" and the shared processing context
 * under "context", then evaluates. FreeMarker engines get a configuration that loads templates
 * from the classpath root. Failures surface as TemplateEngineException: a missing extension or
 * engine is thrown as is, while any error after the engine exists, including a template not found,
 * is wrapped in code M02.
 */
package cz.quararia.platform.apt.scripting;

import cz.quararia.platform.apt.ProcessingContext;

import freemarker.ext.script.FreeMarkerScriptEngine;
import freemarker.template.Configuration;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptEngineManager;

import org.apache.commons.io.IOUtils;

/**
 * Represents a template engine (with special configuration for free-marker)
 * 
 */
public class TemplateEngine {

    private static final String UTF_8_ENCODING = "utf-8";

    private static final String MODEL = "model";
    private static final String PROCESSING_CONTEXT = "context";

    /**
     * Shared with the caller; generate records the current template name in it and exposes it to
     * templates.
     */
    private final ProcessingContext context;

    public TemplateEngine(ProcessingContext ctx) {
        context = ctx;
    }

    /**
     * Calls the scipt {@link ScriptEngine#eval(Reader)} and returns an object {@link String}
     * 
     * @param templateResourceName
     *            the script name. The file extension defines the type which is compatibele with the
     *            script engines in {@link ScriptEngineManager}
     * @param model
     *            the object used as a model for the template. The model object is stored under the
     *            identifier "model" of the script engine namespace
     * @return {@link String} result of the template processing
     */
    public String generate(String templateResourceName, Object model) {
        // Resolved outside the try block, so M01 and M04 errors reach the caller unwrapped.
        final ScriptEngine engine = getScriptEngineForTemplate(templateResourceName);
        Reader reader = null;
        try {
            // The template lookup runs inside the try, so its M03 exception is caught below and
            // rewrapped as M02.
            reader = new InputStreamReader(getTemplateAsStream(templateResourceName),
                    UTF_8_ENCODING);

            // Put objects into script engine scope
            engine.put(MODEL, model);
            engine.put(ScriptEngine.FILENAME, templateResourceName);

            // put the context into the script scope under "context" key
            context.put("templateName", templateResourceName);
            engine.put(PROCESSING_CONTEXT, context);

            // exec script
            final Object out = engine.eval(reader);
            // A non-String result fails this cast, and the ClassCastException is wrapped as M02
            // below.
            return (String) out;

        } catch (final Exception e) {
            throw new TemplateEngineException(
                    TemplateEngineException.E05601.M02,
                    "Unable to generate content from template {0} and model {1}. "
                            + "Check the inner exception for more details.", e, templateResourceName,
                    model);
        } finally {
            // Also runs when the template was never opened; closeQuietly accepts a null reader.
            IOUtils.closeQuietly(reader);
        }
    }

    private ScriptEngine getScriptEngineForTemplate(String templateResourceName) {
        final String ext = resolveScriptExtension(templateResourceName);

        // A new manager and engine are created on every call, so no bindings carry over from one
        // template to the next.
        final ScriptEngineManager mgr = new ScriptEngineManager(getClass().getClassLoader());
        final ScriptEngine engine = mgr.getEngineByExtension(ext);

        if (engine == null) {
            throw new TemplateEngineException(
                    TemplateEngineException.E05601.M04,
                    "Unable to create an instance of ScriptEngine for resource {0}, the extension {1}"
                            + " is not supported. Check your classpath for ScriptEngineFactory for the requested"
                            + " extension or provide a resource with the supported name-extension and the supported"
                            + " scripting language. The current classpath supports these engines: {2}",
                    templateResourceName, ext, getScriptManagerInfo(mgr));
        }
        initEngine(engine);
        return engine;
    }

    private void initEngine(final ScriptEngine engine) {
        if (engine instanceof FreeMarkerScriptEngine) {
            final FreeMarkerScriptEngine fmEngine = (FreeMarkerScriptEngine) engine;
            final Configuration conf = new Configuration();
            // FreeMarker resolves template names from the classpath root through this class's
            // loader.
            conf.setClassForTemplateLoading(getClass(), "/");
            conf.setEncoding(Locale.getDefault(), UTF_8_ENCODING);
            // Requests string output from the FreeMarker engine, which the String cast in generate
            // depends on.
            fmEngine.put("freeMarker.stringOutput", Boolean.TRUE);
            fmEngine.setConfiguration(conf);

        }

    }

    private String getScriptManagerInfo(ScriptEngineManager mgr) {
        final StringBuilder buf = new StringBuilder();
        // Builds one entry per registered factory, such as "Factory{Engine:name
        // (version);Language:...;Names:[...];Extensions:[...];Mime-Types:[...]}  ", for the M04
        // error message.
        for (final ScriptEngineFactory fac : mgr.getEngineFactories()) {
            buf.append(fac.getClass().getName());
            buf.append("{").append("Engine:")
                    .append(String.format("%s (%s)", fac.getEngineName(), fac.getEngineVersion()))
                    .append(";");
            buf.append("Language:")
                    .append(
                            String.format("%s (%s)", fac.getLanguageName(), fac.getLanguageVersion()))
                    .append(";");
            buf.append("Names:").append(fac.getNames()).append(";");
            buf.append("Extensions:").append(fac.getExtensions()).append(";");
            buf.append("Mime-Types:").append(fac.getMimeTypes()).append("}");

            buf.append("  ");
        }
        return buf.toString();
    }

    private InputStream getTemplateAsStream(String templateResourceName) {
        // This class's loader is tried first and the thread context loader only if it finds
        // nothing; M03 is thrown when both fail.
        InputStream scriptIn = getClass().getClassLoader().getResourceAsStream(
                templateResourceName);
        if (scriptIn == null) {
            scriptIn = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream(templateResourceName);
        }
        if (scriptIn == null) {
            throw new TemplateEngineException(
                    TemplateEngineException.E05601.M03,
                    "Unable to load template file {0}. File not found. Please check the classpath for existence of this template.",
                    templateResourceName);

        }
        final BufferedInputStream buf = new BufferedInputStream(scriptIn);
        return buf;
    }

    private String resolveScriptExtension(String scriptResourceName) {
        String ext = null;
        if (scriptResourceName != null) {
            // Takes the text after the last dot: "/scripts/my-script.ftl" yields "ftl", and
            // "name." yields an empty extension, which no engine matches, so it ends in M04.
            final int idx = scriptResourceName.lastIndexOf('.');
            if (idx > -1) {
                ext = scriptResourceName.substring(idx + 1);
            }

        }
        // Null only for a null name or a name without any dot.
        if (ext == null) {
            throw new TemplateEngineException(
                    TemplateEngineException.E05601.M01,
                    "Unable to determine script-file extension from this URI: {0}. The format of Script resource name should be"
                            + " <path>/<script-name>.<extension> (e.g. /scripts/my-script.js)",
                    scriptResourceName);
        }

        return ext;
    }
}

package cz.quararia.platform.apt.compiler;

import cz.quararia.platform.apt.OptionsHelper;
import cz.quararia.platform.apt.logging.LogLevel;
import cz.quararia.platform.apt.logging.SimpleLogger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Processor;
import javax.tools.DiagnosticListener;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;

/** Helps to compile Java source classes programatically.
 */
public class JavaCompilerHelper {
	
	private static final String MSG_NO_SOURCE_FOUND = "Found no sources to compile. Package prefix: %s, options: %s.";
	private static final SimpleLogger LOG = SimpleLogger.getLogger(JavaCompilerHelper.class);
	public static final String SOURCE_CHARSET = "UTF-8";
	
	/** Gets the sources matching the package and compiles them.
	 * @param packageName the path to package prefix (e.g. "org/springframework/social")
	 * @param aptProcessors the list of processors
	 * @param options the compilartion options containing either source path, 
	 * </p> e.g. {@link StandardLocation#CLASS_OUTPUT} (-d) or {@link StandardLocation#SOURCE_PATH} (-s or -sourcepath).
	 * @return the {@link JavaCompilerResult} with diagnostics
	 */
	public static JavaCompilerResult compile(String packageName, Iterable<Class<? extends Processor>> aptProcessors, Iterable<String> options) {

		Map<String, String> optionsMap = OptionsHelper.getOptionsAsMap(options);

		// The log level is static and shared, so a verbose call leaves DEBUG on for every later
		// compilation in this JVM.
		if (optionsMap.containsKey("-verbose")) {
			//turn on the debug messages
			LOG.setLevel(LogLevel.DEBUG);
		}
		JavaCompilerResult result = new JavaCompilerResult();
		
		// collects the sources on the sourcepath and the classes on the classpath under the package
		Iterable<JavaFileObject> sources = getSourcesToBeCompiled(packageName, result.diag, options);
		Iterable<String> classes = getClassesToBeCompiled(packageName, result.diag, options);
		
		return compile(packageName, classes, sources, aptProcessors, options, result);
	}
	
	/** Simply compiles the specified sources and classes.
	 * @param aptProcessors the list of processors to be used
	 * @param options the compilartion options containing either source path, 
	 * </p> e.g. {@link StandardLocation#CLASS_OUTPUT} (-d) or {@link StandardLocation#SOURCE_PATH} (-s or -sourcepath).
	 * @param classes the classes to be processed by APT processors
	 * @param sources the sources to be compiled by Java compiler
	 * @return the {@link JavaCompilerResult} with diagnostics
	 */
	public static JavaCompilerResult compile(Iterable<String> classes, Iterable<JavaFileObject> sources, Iterable<Class<? extends Processor>> aptProcessors, Iterable<String> options) {
		
		Map<String, String> optionsMap = OptionsHelper.getOptionsAsMap(options);
		if (optionsMap.containsKey("-verbose")) {
			//turn on the debug messages
			LOG.setLevel(LogLevel.DEBUG);
		}
		JavaCompilerResult result = new JavaCompilerResult();
		
		return compile(null, classes, sources, aptProcessors, options, result) ;
	}
	
	/**
	 * The shared path for both public entry points; packageName is only logged here and may be
	 * null.
	 */
	private static JavaCompilerResult compile(String packageName, Iterable<String> classes, 
			Iterable<JavaFileObject> sources, 
			Iterable<Class<? extends Processor>> aptProcessors,  Iterable<String> options,
			JavaCompilerResult result) {
		
		Map<String, String> optionsMap = OptionsHelper.getOptionsAsMap(options);
		// The -s folder is created before the task is built so generated sources have somewhere to
		// go.
		initDirs(optionsMap);
		
		// This returns null when running on a JRE without a compiler, which makes the getTask call
		// below throw a NullPointerException.
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		
		printJavacOptions(options, aptProcessors, packageName, classes, sources);
		JavaCompiler.CompilationTask task = compiler.getTask(null, null, result.diag, options, classes, sources);

		setAPTProcessors(task, aptProcessors);
		
		// The timing covers task.call() only, not the source and class scans or the task setup.
		long start = System.nanoTime();
		try {
			result.success = task.call();
		} catch (NullPointerException e) {
			LOG.error(""
			+ "An unexpected NPE occured during Java Compiler invocation. If "
			+ "the inner exception contains {0} row problem it may be a known "
			+ "issue reported as {1} for Java 1.6 and as {2} for Java 1.7. "
			+ "Some tips to solve this problem: 1) don't use inner classes or enumerations;"
			+ "2)use only original Sun Java Compiler;"
			+ "3)if you use Eclipse, be sure that the jars scanned on the classpath"
			+ " don't contain classes compiled by Eclipse compiler - with Maven use 'mvn clean install' "
			+ "command to be sure, that your classes are produced by Sun javac."  
			, e, 
			"com.sun.tools.javac.code.Symbol$MethodSymbol.params",
			"bugID=1700052",
			"bug_id=6889255"
			);
			// The NPE is logged with hints and then rethrown, so the caller still sees the
			// failure.
			throw e;
		} finally {
			// The duration and debug output are recorded even when call() throws.
			result.duration = System.nanoTime() - start;
			LOG.debug(result.toString());
		}
		
		return result;
	}

	/** Creates the output source folder (-s) when it does not exist yet.
	 */
	protected static void initDirs(Map<String, String> options) {
		
		String outJava = options.get("-s");
		// An empty -s value is treated the same as a missing one.
		if ((outJava != null)
				&& (!outJava.equals(""))) {
			File outJavaF = new File(outJava);
			if (!outJavaF.exists()) {
				LOG.info("The output source folder {0} does not exist, "
						+ "it will be created.", outJava);
				// The mkdirs result is ignored; if creation fails, compilation reports the missing
				// folder instead.
				outJavaF.mkdirs();
			}
		}
	}

	private static void printJavacOptions(Iterable<String> options,
			Iterable<Class<? extends Processor>> aptProcessors, String packagePrefix,
			Iterable<String> classes, Iterable<JavaFileObject> sources) {
		
		LOG.debug("Executing: JavaCompilerHelper ");
		LOG.debug("\t Options: {0}", options);
		LOG.debug("\t APT processors: {0}", aptProcessors);
		LOG.debug("\t Package-prefix: '{0}'", packagePrefix);
		LOG.debug("\t Classes: {0}", classes);
		LOG.debug("\t Sources: {0}", sources);
	}
	
	/**
	 * Lists .java files under packageName on the source path, recursing into subpackages; the file
	 * manager reads them as UTF-8.
	 */
	private static Iterable<JavaFileObject> getSourcesToBeCompiled(String packageName,
			DiagnosticListener<? super JavaFileObject> diagnosticListener,
			Iterable<String> options) {

		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		StandardJavaFileManager fileManager = compiler.getStandardFileManager(
				diagnosticListener, null, Charset.forName(SOURCE_CHARSET));
		
		// passes the -sourcepath option on to the file manager
		Iterator<String> opIter = options.iterator();
		while (opIter.hasNext()) {
			// Only -sourcepath is forwarded; -d, -classpath and other options are not applied to
			// this file manager.
			if ("-sourcepath".equals(opIter.next()) )
				// fileManager.handleOption() shifts the iterator automatically 
				fileManager.handleOption("-sourcepath",
						opIter);
		}
		Iterable<JavaFileObject> sources = null;
		
		try {
			// The returned objects are used after the file manager is closed, which relies on the
			// objects not depending on it staying open.
			sources = fileManager.list(StandardLocation.SOURCE_PATH,
					packageName, Collections.singleton(JavaFileObject.Kind.SOURCE), true);
		} catch (IOException e) {
			// Only an IOException leads here; an empty package instead returns an empty iterable,
			// despite the wording of the message.
			throw new RuntimeException(String.format(MSG_NO_SOURCE_FOUND, packageName, OptionsHelper.getOptionsAsMap(options)), e);
		} finally {
			try { fileManager.close(); } catch (IOException e) { }
		}
		return sources;
	}
	
	/** gets classes to be post-processed by APT processors 
	 */
	private static Iterable<String> getClassesToBeCompiled(String packageName,
			DiagnosticListener<? super JavaFileObject> diagnosticListener,
			Iterable<String> options) {

		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		StandardJavaFileManager fileManager = compiler.getStandardFileManager(
				diagnosticListener, null, Charset.forName(SOURCE_CHARSET));
		
		Iterable<JavaFileObject> clsIter = null;
		Set<String> classes = new HashSet<String>();
		
		try {
			// Binary names come from the class path, which is set only by the default JVM settings
			// since no options are passed to this manager.
			clsIter = fileManager.list(StandardLocation.CLASS_PATH,
					packageName, Collections.singleton(JavaFileObject.Kind.CLASS), true);
			for (JavaFileObject jfo : clsIter) {
				String cls = fileManager.inferBinaryName(StandardLocation.CLASS_PATH, jfo);
				
				// Excluding every name containing '$' also skips classes whose own name contains
				// '$', not just nested ones.
				if (cls.endsWith("package-info") || cls.contains("$")) {
					// same for classes like x.y.MyClass$NestedClass
					LOG.debug("Class {0} will be ignored for APT processing. "
							+ "The name was derived from {1}. The 'package-info' "
							+ "and the inner or nested classes (like 'x.y.MyClass$NestedClass') "
							+ "cause problems for the Java compiler.", cls, jfo.toUri());
				} else {
					classes.add(cls);
				}

			}
		} catch (IOException e) {
			throw new RuntimeException(String.format(MSG_NO_SOURCE_FOUND, packageName, OptionsHelper.getOptionsAsMap(options)), e);
		} finally {
			try { fileManager.close(); } catch (IOException e) { }
		}
		
		return classes;
	}

	
	// attaches all the given processors to the same compilation task
	private static void setAPTProcessors(JavaCompiler.CompilationTask task,
			Iterable<Class<? extends Processor>> aptProcessors) {

		// A null processor list leaves the task's processors unset, keeping the compiler's default
		// processor discovery in effect.
		List<Processor> processors = null;
		if (aptProcessors != null) {
			processors = new ArrayList<Processor>();
			for (Class<? extends Processor> procCls : aptProcessors) {
				Processor proc;
				try {
					// Each processor class needs a public no-arg constructor; any failure aborts
					// the whole setup.
					proc = procCls.newInstance();
					processors.add(proc);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		if (processors != null)
			task.setProcessors(processors);
	}
	
	/**
	 * A null varargs array yields null, which setAPTProcessors treats as "use default processor
	 * discovery".
	 */
	public static Iterable<Class<? extends Processor>> asAPTList(Class<? extends Processor> ... proc) {		
		List<Class<? extends Processor>> result = null;
		if (proc != null) {
			result = Arrays.asList(proc); 
		}
		return result;
	}
	
}

package cz.quararia.platform.apt;

import cz.quararia.platform.apt.compiler.JavacRoundEnvironment6Fix;
import cz.quararia.platform.apt.logging.APTLogger;
import cz.quararia.platform.apt.logging.LogLevel;
import cz.quararia.platform.apt.scripting.TemplateEngine;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;

/**
 * Class designed for consistent storing of common
 * processor attributes. Instance of this class
 * serves as a communication interface when sending data
 * to model templates.
 * 
 */
public class ProcessingContext {

	private ProcessingEnvironment penv;
	private RoundEnvironment renv;
	private Map<String, Object> attributes;
	private Map<String, String> options;
	private APTLogger logger; 
	
	/**
	 * Package-private. The options map and logger are created lazily on first use.
	 */
	ProcessingContext(ProcessingEnvironment penv){
		attributes = new HashMap<String, Object>();
		this.penv = penv;
	}

	public void initRound(RoundEnvironment renv){
		// on Java 6 the round environment is wrapped by JavacRoundEnvironment6Fix
		String version = System.getProperty("java.version");
		// Later runtimes report versions such as "1.8.0_x" or "11", so they take the plain branch.
		if (version.startsWith("1.6")){
			this.renv = new JavacRoundEnvironment6Fix(penv, renv);
		}
		else{
			this.renv = renv;
		}
	}
	
	public void destroyRound(){
		// getRoundEnvironment() returns null between rounds.
		this.renv = null;
	}
	
	public ProcessingEnvironment getProcessingEnvironment(){
		return penv;
	}
	
	public RoundEnvironment getRoundEnvironment(){
		return renv;
	}
	
	public Object put(String key, Object value) {
		return attributes.put(key, value);
	}

	public Object get(String key) {
		return attributes.get(key);
	}
	
	/**
	 * Get configured template engine which has functionality
	 * for parsing templates coded by the helper script language.
	 * 
	 * @return TemplateEngine which was configured for concrete ProcessingContext.
	 * 
	 * @see #put(String, Object)
	 * @see #get(String)
	 */
	public TemplateEngine getTemplateEngine(){
		// A new engine on each call, so it always sees the current attributes.
		return new TemplateEngine(this);
	}
	
	/**
	 * Use logger whenever you need to log something. The log level is DEBUG
	 * when the -verbose option is present, INFO otherwise.
	 * 
	 * @return Logger which has support for formated logging.
	 */
	public APTLogger getLogger(){
		if(logger == null){
			// Assigned before getOptions() runs, because getOptions() logs through getLogger().
			// The nested call then returns this instance instead of recursing.
			logger = new APTLogger(this);
			if(getOptions().containsKey("-verbose"))
				logger.setLogLevel(LogLevel.DEBUG);
			else
				logger.setLogLevel(LogLevel.INFO);
		}
		return logger;
	}
	
	public Map<String, String> getOptions(){
		// Read once and cached. If reading throws, options stays null and the next call retries.
		if(options == null){
			options = OptionsHelper.getCompilerOptions(this
					.getProcessingEnvironment());
			getLogger().debug("Processor options: %s.", null, options);
		}
		return options;
	}
}

package freemarker.ext.script;

/**
 * Contains constants used by script binding
 * 
 * 
 */
public class FreeMarkerScriptConstants {
	
	/**
	 * Binding of {@link UtilityPlatformStringOutput} is used - by default
	 * {@link StringWriter} is given to templates
	 */
	public static final String STRING_OUTPUT = "freeMarker.stringOutput";
	
	/**
	 * Binding of {@link Configuration} is used - configuration template is not
	 * loaded from resource but given through this binding
	 */
	public static final String CONFIGURATION = "freeMarker.configuration";

}

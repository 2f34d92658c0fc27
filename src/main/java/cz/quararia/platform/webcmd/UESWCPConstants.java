package cz.quararia.platform.webcmd;

/**
 * This class contains available path constants for the WCP command set.
 *
 */
public abstract class UESWCPConstants {

	public static final String WCP_MAIN_ENTITY_URI_PARAM = "uesuri";
	/**
	 * Evaluates to "/{uesuri}", a path template whose variable is named by
	 * WCP_MAIN_ENTITY_URI_PARAM.
	 */
	public static final String WCP_MAIN_ENTITY_URI_PATH = "/{"+WCP_MAIN_ENTITY_URI_PARAM+"}";

	public static final String WCP_CREATE_PATH = "/create";
	public static final String WCP_GETATTRIBUTES_PATH = "/getAttributes";
	public static final String WCP_SETATTRIBUTES_PATH = "/setAttributes";
	public static final String WCP_DELETE_PATH = "/delete";

	private UESWCPConstants() {} //disable constructor
}

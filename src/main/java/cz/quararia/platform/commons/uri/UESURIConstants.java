package cz.quararia.platform.commons.uri;

/**
 * This class contains constants used when building or parsing UES URI.
 *
 */
public class UESURIConstants {

	/**
	 * Token that is used to separate '@' authority from territory and entity part.
	 */
	public static final String TK_AUTH_SEP = "@";

	/**
	 * Token that is used to separate scheme, territory and the parts of entity part, and use-case from action.
	 */
	public final static String TK_PARTS_SEP = ":";

	/**
	 * Token that is used to separate entity part from use-case, action and parameters, if present.
	 */
	public final static String TK_QUERY_SEP = "?";

	/**
	 * Token that is used to precede each UESURI parameter.
	 */
	public final static String TK_PARAM_SEP = "&";

	/**
	 * Token that is used to separate UESURI parameters name from its value.
	 */
	public final static String TK_VAL_SEP = "=";

	/**
	 * Token that is used to separate the rest of UESURI from its fragment.
	 */
	public final static String TK_FRAGMENT_SEP = "#";

	/**
	 * Token used to determine the beginning of an expression, for example {pojo.value.inPojo}.
	 */
	public final static String TK_EXPRESSION_BEGIN = "{";

	/**
	 * Hidden constructor of this class.
	 */
	protected UESURIConstants() {
		// Protected so the class is not instantiated outside subclasses and the package.
		super();
	}
}

package cz.quararia.platform.webapp.errorhandling.spi;

import java.util.UUID;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;

/**
 * The class for rules used by {@link RuleBasedErrorHandler} for error handling.
 */
@XmlRootElement
public class ErrorRule {
	
	
	/**
	 * Pattern used for defaults expressions values.
	 */
	private static final Pattern MATCH_ALL = Pattern.compile(".*");	

	/**
	 * Unique code of the rule. It could be GUID.
	 */
	private String code;

	
	/**
	 * Regular expression for the error type. (java class name)
	 */
	private Pattern errorExpression;
	
	/**
	 * Regular expression for the entity type.
	 */
	private Pattern entityTypeExpression;
	
	/**
	 * Regular expression of the use case code.
	 */
	private Pattern useCaseExpression;
	
	/**
	 * Result location for rule.
	 */
	private String resultUri;
	
	/**
	 * Constructor.
	 * @param code a rule identificator
	 * @param errorExpression regular expression used for error matching
	 * @param entityTypeExpression regular expression for the entity type 
	 * @param useCaseExpression regular expression of the use case 
	 * @param resultUri result of the rule
	 */
	public ErrorRule(final String code, 
				     final String errorExpression, 
				     final String entityTypeExpression,
				     final String useCaseExpression,
				     final String resultUri) {
		super();
		setCode(code);
		setErrorExpression(errorExpression);
		setEntityTypeExpression(entityTypeExpression);
		setUseCaseExpression(useCaseExpression);
		setResultUri(resultUri);
	}

	/**
	 * Default constructor.
	 */
	public ErrorRule() {
		// All expressions become match-all, and the code becomes a random UUID.
		this(null, null, null, null, null);
	}
	
	/**
	 * @return String a error expression
	 */
	public String getErrorExpression() {
		return errorExpression.pattern();
	}

	/**
	 * @param errorExpression a error expression
	 */
	public void setErrorExpression(String errorExpression) {
		// An empty or null expression matches everything; a malformed one makes Pattern.compile
		// throw.
		this.errorExpression = StringUtils.isEmpty(errorExpression)? MATCH_ALL : Pattern.compile(errorExpression);
	}

	/**
	 * @return String a entity type expression
	 */
	public String getEntityTypeExpression() {
		return entityTypeExpression.pattern();
	}

	/**
	 * @param entityTypeExpression a entity type expression.
	 */
	public void setEntityTypeExpression(String entityTypeExpression) {
		this.entityTypeExpression = StringUtils.isEmpty(entityTypeExpression) ? MATCH_ALL : Pattern.compile(entityTypeExpression);
	}

	/**
	 * @return String a use case expression. 
	 */
	public String getUseCaseExpression() {
		return useCaseExpression.pattern();
	}

	/**
	 * @param useCaseExpression a use case expression.
	 */
	public void setUseCaseExpression(String useCaseExpression) {
		this.useCaseExpression = StringUtils.isEmpty(useCaseExpression) ? MATCH_ALL : Pattern.compile(useCaseExpression);
	}

	/**
	 * Will return an uri.
	 * @return String a result expression
	 */
	public String getResultUri() {
		return resultUri;
	}

	/**
	 * Sets the result uri of the rule.
	 * @param resultUri a result expression or {@code null}
	 */
	public void setResultUri(String resultUri) {
		// Empty text is stored as null, which evalResult reports as ERROR.
		this.resultUri = StringUtils.isEmpty(resultUri)? null : resultUri.trim();
	}
	
	/**
	 * It will evaluates all needed properties of rule.
	 * @param ctx provider context 
	 * @return <code>true</code> when rule match
	 */
	public boolean match(ErrorProcessingContext ctx) {
		
		// Each part must fully match; the error code is tested first and a null code from the
		// context throws NullPointerException in the matcher.
		boolean result =
				matchErrorCode(ctx) &&
				matchUseCaseCode(ctx) &&
				matchEntityTypeCode(ctx);
		return result;
	}

	/**
	 * The method evaluates entity type to the rule.
	 * @param ctx a processing context
	 * @return {@code true} when any entity type code of the context matches the rule
	 */
	private boolean matchEntityTypeCode(ErrorProcessingContext ctx) {
		// A null type list throws here, and an empty list means no rule matches, even a match-all
		// one.
		for (String etCode : ctx.getEntityTypeCode()) {
			if (entityTypeExpression.matcher(etCode).matches()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The method evaluates use case to the rule.
	 * @param ctx a processing context
	 * @return {@code true} when the use case code of the context matches the rule
	 */
	private boolean matchUseCaseCode(ErrorProcessingContext ctx) {
		// A null use case code in the context throws here.
		return useCaseExpression.matcher(ctx.getUseCaseCode()).matches();
	}

	/**
	 * The method evaluates error code to the rule.
	 * @param ctx a processing context
	 * @return {@code true} when the error code of the context matches the rule
	 */
	private boolean matchErrorCode(ErrorProcessingContext ctx) {
		return errorExpression.matcher(ctx.getErrorCode()).matches();
	}

	public String getCode() {
		return code;
	}

	/**
	 * Set rule code. It could be any String or GUID.
	 * @param code a code.
	 */
	public void setCode(String code) {
		// A missing code is replaced by a random UUID, so every rule has a code to show in log
		// messages.
		this.code = StringUtils.isEmpty(code) ? UUID.randomUUID().toString() : code.trim();
	}
}

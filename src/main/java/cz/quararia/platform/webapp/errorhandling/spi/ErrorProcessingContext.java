package cz.quararia.platform.webapp.errorhandling.spi;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The context for the error processing code. Provider parts can put some useful, shared information into the context here. 
 * 
 */
public final class ErrorProcessingContext {



	/**
	 * UESURI of the  Entity's instance.
	 */
	private UESURI entityUri;
	/**
	 * Exception that will be used in evaluations.
	 */
	private Exception exception;
	/**
	 * Use case code where the exception happen.
	 */
	private String useCaseCode;
	/**
	 * Entity's uri of the coretype, include super classes.
	 */
	private List<String> entityTypeCode;
	/**
	 * Map of attributes.
	 */
	private Map<String, Object> attributes = new  HashMap<String, Object>(1);
	
	
	/**
	 * Constructor.
	 * 
	 * @param entityUri The key of entity.
	 * @param entityTypeCode Type codes of the entity and its super classes.
	 * @param useCaseCode Use case code of the placing where the exception happen.
	 * @param e Exception that happened.
	 */
	public ErrorProcessingContext(UESURI entityUri, 
								  List<String> entityTypeCode,
							  	  String useCaseCode,
							 	  Exception e) {
		this.entityUri = entityUri;
		this.entityTypeCode = entityTypeCode;
		this.useCaseCode = useCaseCode;
		this.exception = e;
	}
	
	/**
	 * Put some attribute into the context of chain, dedicated to one use case agenda instance.
	 * 
	 * @param name The name of the attribute
	 * @param value The value of the attribute
	 */
	public void setAttribute(String name, Object value) {
		// A later put with the same name replaces the earlier value; the chain provider uses this
		// to overwrite its result on each evaluation.
		attributes.put(name, value);
	}
	
	/**
	 * Get an attribute from context.
	 * @param name The name of attribute
	 * @return value of attribute or null
	 */
	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	/**
	 * Will return UESURI of the affected entity instance.
	 * @return UESURI of the affected entity instance.
	 */
	public UESURI getEntityUri() {
		return entityUri;
	}

	/**
	 * Will return returns the throwable that was thrown during the action execution.
	 * @return the throwable that was thrown during the action execution.
	 */
	public Exception getException() {
		return exception;
	}	
	
	/**
	 * Return the class name of the exception, followed by ":" and the error code for a {@link UESRuntimeException}.
	 * @return error code of the exception, or null when there is no exception.
	 */
	public String getErrorCode() {
		// The code is the matching subject of error rules, so its format must stay in step with
		// rule error expressions.
		Exception e = getException();
		if (e == null) {
			return null;
		}
		if (e instanceof UESRuntimeException) {
			UESRuntimeException ue = (UESRuntimeException) e;
			// For example, an exception class a.B with error code X gives "a.B:X".
			String result = ue.getClass().getName() + ":" + ue.getErrorCode();
			return result;
		}
		// Other exceptions give only the class name, so a rule pattern ending in ":.*" will not
		// match them.
		return e.getClass().getName();
	}

	/**
	 * Will return the use case code.
	 * @return the use case code.
	 */
	public String getUseCaseCode() {
		return useCaseCode;
	}

	/**
	 * Will return UESURI-s of the entity and it super classes.
	 * @return UESURI-s of the entity and it super classes.
	 */
	public List<String> getEntityTypeCode() {
		return entityTypeCode;
	}
	
	
}

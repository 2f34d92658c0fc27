package cz.quararia.platform.appl.spi;

import cz.quararia.platform.appl.UESMessageType;
import cz.quararia.platform.appl.UseCaseType;
import cz.quararia.platform.appl.dto.UESApplicationLogEntry;
import cz.quararia.platform.appl.dto.UESUseCaseLogEntry;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Several log overloads share one name; the two-argument forms are told apart only by the static
 * type of the entry passed in.
 */
@UESComponent
public interface ApplicationLogService {
	
	/**
	 * Logs application message of given category with level INFO. 
	 * The {message} string can contain specified {X} markup of parameter substitution
	 * which will be substituted by static message with given parameteres. 
	 *  
	 * @param category - Category of log record
	 * @param message  - Message content, may contains special markup for params substitution
	 * @param params   - List of parameters for substitution - should be of form {X} where X is starting from 0 
	 */
	public void info(String category, String message, Object ... params);
	
	/**
	 * Logs application message of given category with level ERROR
	 * The {message} string can contain specified {X} markup of parameter substitution
	 * which will be substituted by static message with given parameteres. 
	 *  
	 * @param category - Category of log record
	 * @param message  - Message content, may contains special markup for params substitution
	 * @param params   - List of parameters for substitution - should be of form {X} where X is starting from 0 
	 */
	public void error(String category, String message, Object ... params);
	
	/**
	 * Log message of given type and given source
	 * 
	 * @param messageType - Message type with encoded message text and path in messages properties
	 * @param scriptExecID - ID of script execution in which UESMessage was created
	 * @param scriptName   - Name od script in which UESMessage was created
	 * @param scriptURI    - URI of script in which UESMessage was created
	 * @param objectName   - Name of scripted object which created a log 
	 * @param useCaseType  - Type of use case in which the message was created
	 * @param useCaseURI   - URI of use case in which the message was created
	 * @param objectURI    - URI of scripted object which created a log
	 * @param params       - Parameters substituted in message for optimized log space usage
	 */
	public void log(UESMessageType messageType,
			String scriptExecID,
			String scriptName,
			UESURI scriptURI,
			String objectName,
			UseCaseType useCaseType,
			UESURI useCaseURI,
			UESURI objectURI,
			 Object ... params			 
   );
	
	/**
	 * Log application log entry for given subject.
	 * After log is just stored in platform, its addresed by <b>generated URI</b> called DVC URI.
	 * Note, that platform <b>guarantees therefore the uniquness only inside given subject</b>.  
	 * 
	 * @param subject - URI of subject to which the log is logged (in which log is stored)
	 * @param logEntry - Log entry object instance which will be stored for given subject
	 */
	void log(UESURI subject, UESApplicationLogEntry logEntry);
	
	/**
	 * Log use case log entry for given subject.
	 * After log is just stored in platform, its addresed by <b>generated URI</b> called DVC URI.
	 * Note, that platform <b>guarantees therefore the uniquness only inside given subject</b>.  
	 * 
	 * @param subject - URI of subject to which the log is logged (in which log is stored)
	 * @param logEntry - Log entry object instance which will be stored for given subject
	 */
	void log(UESURI subject, UESUseCaseLogEntry logEntry);
	
}

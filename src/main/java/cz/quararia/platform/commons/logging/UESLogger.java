package cz.quararia.platform.commons.logging;

import cz.quararia.platform.container.annotations.UESComponent;

/**<p>
 * Named logger. every logger has assigned name, which can be used for logger specific setting (which logger
 * to use by convention it is name)</p>
 */
@UESComponent
public interface UESLogger {
    /**
     * set name of logger. this operation is deprecated you should obtain named logger by
     * UESloggerFactory methods (like getLogger(Class<?>) or by qualified name).
     * @param aName
     */
    @Deprecated
    void setName(String aName);

    /**
     * set name of logger. this operation is deprecated you should obtain named logger by
     * UESloggerFactory methods (like getLogger(Class<?>) or by qualified name).
     * @param aClazz
     */
    @Deprecated
    void setName(Class<?> aClazz);

    /**
     * log debug message. Method could be suppressed according to logger configuration.
     * If message occurred during exception handling (or is related with), use
     * debug(String, Throwable, Object...) method instead.
     * See parameter descriptions to get know message pattern.
     * @see #debug(String, Throwable, Object...)
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aObjects array of object to be substituted for markers
     */
    void debug(String message, Object... aObjects);

    /**
     * log debug message related with exception. Method could be suppressed according to logger configuration. 
     * See parameter descriptions to get know message pattern.
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aException Exception caused this log
     * @param aObjects array of object to be substituted for markers
     */
    void debug(String message, Throwable aException, Object... aObjects);

    /**
     * check if debug messages are loggable on this logger.
     * If this method returns false all debug(...) methods on this logger don't log at all.
     * @return true if message on <em>level</em> are loggable, otherwise false
     */
    boolean isDebugLoggable();

    /**
     * log information message to logger. Method could be suppressed according to logger configuration. 
     * See parameter descriptions to get know message pattern.
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aObjects array of object to be substituted for markers
     */
    void info(String message, Object... aObjects);

    /**
     * check if information messages are loggable on this logger.
     * If this method returns false all info() methods on this logger don't log at all.
     * @return true if message on <em>level</em> are loggable, otherwise false
     */
    boolean isInfoLoggable();

    /**
     * log warning message to logger. Method could be suppressed according to logger configuration.
     * If message occurred during exception handling (or is related with), use
     * warning(String, Throwable, Object...) method instead.
     * See parameter descriptions to get know message pattern.
     * @see #warning(String, Throwable, Object...)
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aObjects array of object to be substituted for markers
     */
    void warning(String message, Object... aObjects);

    /**
     * log warning message to logger and append exception stack trace to it.
     * Method could be suppressed according to logger configuration.
     * See parameter descriptions to get know message pattern.
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aException Exception caused this log
     * @param aObjects array of object to be substituted for markers
     */
    void warning(String message, Throwable aException, Object... aObjects);

    /**
     * check if warning messages are loggable on this logger.
     * If this method returns false all warning(...) methods on this logger don't log at all.
     * @return true if message on <em>level</em> are loggable, otherwise false
     */
    boolean isWarningLoggable();

    /**
     * log error message to logger. Method could be suppressed according to logger configuration. 
     * See parameter descriptions to get know message pattern.
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aException Exception caused this log
     * @param aObjects array of object to be substituted for markers
     */
    void error(String message, Throwable aException, Object... aObjects);

    /**
     * check if error messages are loggable on this logger.
     * If this method returns false all error(...) methods on this logger don't log at all.
     * @return true if message on <em>level</em> are loggable, otherwise false
     */
    boolean isErrorLoggable();

    /**
     * log message to logger. Method could be suppressed according to logger configuration.
     * See parameter descriptions to get know message pattern.
     * @param level desired level of logging message (used level or higher has to be setup - eg
     * INFO wouldn't log WARNING message)
     * @param message message to be logged.
     * It could contain parameter markers (which has form {index})
     * They are replaced -positional- by objects passed below.
     * Use "''" to escape braces
     * Marker's index indicate which object is used as parameter
     * (in position of index in <em>aObjects</em>). 
     * When used first array should have index 0.
     * @param aException Exception caused this log
     * @param aObjects array of object to be substituted for markers
     */
    void log(UESLogLevel level, String message, Throwable aException, Object... aObjects);

    /**
     * check if messages on <em>level</em> are loggable on this logger.
     * If this method returns false all methods on this logger don't log at all.
     * 
     * @param level logging level used for test
     * @return true if message on <em>level</em> are loggable, otherwise false
     */
    boolean isLoggable(UESLogLevel level);
}

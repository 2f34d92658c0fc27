package cz.quararia.platform.commons.logging.internal;

import cz.quararia.platform.commons.logging.UESLogLevel;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerRTException;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.lang.StringFormatter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the {@link UESLogger} allowing integration with Apache Commons Logging (a {@link LogFactory}. In
 * order to have independent API the {@link UESLoggerImpl} provides helper methods to convert a formattable message into
 * string (for the usage with {@link java.text.MessageFormat#format(String, Object...)}). Messages hence can be
 * parametrized by using {@link java.text.MessageFormat} syntax. Supported format is indexed ("{0}").
 */
@UESComponent
@Prototype
public final class UESLoggerImpl implements UESLogger {

    /**
     * Holds either a String or a Class, depending on which setName was last used.
     */
    private Object name;
    private Log logger;

    /**
     * Creates a logger.
     *
     * @param name
     *            the name of the logger
     */
    protected static UESLogger getInstance(String name) {
        UESLoggerImpl newLogger = new UESLoggerImpl();
        newLogger.setName(name);
        return newLogger;
    }

    /**
     * Creates a logger.
     *
     * @param clazz
     *            component class whose name will be used as a name of the logger
     */
    protected static UESLogger getInstance(Class<?> clazz) {
        UESLoggerImpl newLogger = new UESLoggerImpl();
        newLogger.setName(clazz);
        return newLogger;
    }

    /**
     * Sets name of logger by obtaining it from {@link LogFactory} that sets name internally.
     *
     * @param name
     *            name of the logger
     */
    @Override
    public void setName(String name) {
        // The logger is only rebuilt when the name changes; a name equal to a Class never matches,
        // so switching kinds always rebuilds.
        if (!name.equals(this.name)) {
            logger = LogFactory.getLog(name);
            this.name = name;
        }
    }

    /**
     * Sets name of logger from a component class.
     *
     * @param clazz
     *            component class whose name will be used as a name of the logger
     */
    @Override
    public void setName(Class<?> clazz) {
        if (!clazz.equals(name)) {
            logger = LogFactory.getLog(clazz);
            name = clazz;
        }
    }

    /**
     * Check whether the logger has been initialized
     *
     * @throws UESLoggerRTException
     *             if logger is not initialized
     */
    private void checkLoggerInitialization() {
        // Every logging and level-check method calls this first, so an unnamed logger fails with
        // an exception instead of a null dereference.
        if (logger == null) {
            throw new UESLoggerRTException(UESLoggerRTException.E05200.M00, "Logger is not initialized, please provide logger name", null);
        }
    }

    /**
     * Processes message of {@link UESLogLevel#DEBUG} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void debug(String message, Object... parameters) {
        checkLoggerInitialization();
        // Formatting happens only after the level check, so disabled levels cost no string
        // building.
        if (logger.isDebugEnabled()) {
            logger.debug(StringFormatter.format(message, parameters));
        }
    }

    /**
     * Processes message of {@link UESLogLevel#DEBUG} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param throwable
     *            `Throwable` instance whose message and stack trace will be placed into a log
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void debug(String message, Throwable throwable, Object... parameters) {
        checkLoggerInitialization();
        if (logger.isDebugEnabled()) {
            logger.debug(StringFormatter.format(message, parameters), throwable);
        }
    }

    /**
     * Checks whether the logger is accessible
     *
     * @throws UESLoggerRTException
     *             if logger is not initialized
     */
    @Override
    public boolean isDebugLoggable() {
        checkLoggerInitialization();
        return logger.isDebugEnabled();
    }

    /**
     * Processes message of {@link UESLogLevel#INFO} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void info(String message, Object... parameters) {
        checkLoggerInitialization();
        if (logger.isInfoEnabled()) {
            logger.info(StringFormatter.format(message, parameters));
        }
    }

    /**
     * Checks whether the logger is accessible
     *
     * @throws UESLoggerRTException
     *             if logger is not initialized
     */
    @Override
    public boolean isInfoLoggable() {
        checkLoggerInitialization();
        return logger.isInfoEnabled();
    }

    /**
     * Processes message of {@link UESLogLevel#WARNING} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void warning(String message, Object... parameters) {
        checkLoggerInitialization();
        if (logger.isWarnEnabled()) {
            logger.warn(StringFormatter.format(message, parameters));
        }
    }

    /**
     * Processes message of {@link UESLogLevel#WARNING} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param throwable
     *            `Throwable` instance whose message and stack trace will be placed into a log
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void warning(String message, Throwable throwable, Object... parameters) {
        checkLoggerInitialization();
        if (logger.isWarnEnabled()) {
            logger.warn(StringFormatter.format(message, parameters), throwable);
        }
    }

    /**
     * Checks whether the logger is accessible
     *
     * @throws UESLoggerRTException
     *             if logger is not initialized
     */
    @Override
    public boolean isWarningLoggable() {
        checkLoggerInitialization();
        return logger.isWarnEnabled();
    }

    /**
     * Processes message of {@link UESLogLevel#ERROR} level
     *
     * @param message
     *            {@link java.text.MessageFormat#format(String, Object...)} formattable message
     * @param throwable
     *            `Throwable` instance whose message and stack trace will be placed into a log
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void error(String message, Throwable throwable, Object... parameters) {
        checkLoggerInitialization();
        if (logger.isErrorEnabled()) {
            logger.error(StringFormatter.format(message, parameters), throwable);
        }
    }

    /**
     * Checks whether the logger is accessible
     *
     * @throws UESLoggerRTException
     *             if logger is not initialized
     */
    @Override
    public boolean isErrorLoggable() {
        checkLoggerInitialization();
        return logger.isErrorEnabled();
    }

    /**
     * Processes message with an associated log level
     *
     * @param level
     *            {@link UESLogLevel} type of message
     * @param message
     *            formattable message
     * @param throwable
     *            `Throwable` instance whose message and stack trace will be placed into a log
     * @param parameters
     *            `Object` parametrization into a message
     */
    @Override
    public void log(UESLogLevel level, String message, Throwable throwable, Object... parameters) {
        // The null check runs before the level switch; isLoggable repeats the check per level.
        checkLoggerInitialization();

        if (isLoggable(level)) {
            // Levels outside the four handled here fall through silently and nothing is logged.
            switch (level) {

                case INFO:
                    logger.info(StringFormatter.format(message, parameters), throwable);
                    break;

                case WARNING:
                    logger.warn(StringFormatter.format(message, parameters), throwable);
                    break;

                case ERROR:
                    logger.error(StringFormatter.format(message, parameters), throwable);
                    break;

                case DEBUG:
                    logger.debug(StringFormatter.format(message, parameters), throwable);
                    break;

            }
        }
    }

    /**
     * Determines whether the message with the associated log level is loggable
     *
     * @param level
     *            {@link UESLogLevel} type of message
     */
    @Override
    public boolean isLoggable(UESLogLevel level) {
        switch (level) {

            case INFO:
                return isInfoLoggable();

            case WARNING:
                return isWarningLoggable();

            case ERROR:
                return isErrorLoggable();

            case DEBUG:
                return isDebugLoggable();

            default:
                // Any other level is reported as not loggable.
                return false;
        }
    }

}

package cz.quararia.platform.qos.internal;

import cz.quararia.platform.commons.config.Config;
import cz.quararia.platform.commons.lang.UESIORTException;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.qos.QoSRetryInvocationRTException;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Aspect used for automatic retry of a command in case of {@link QoSLimitExceededRTException}.
 */
@UESComponent
public class QoSRetryInvocationAdvisor {

    private UESLogger log;

    /**
     * Catches {@link QoSLimitExceededRTException}, waits until its counter is reset and retries the command.
     * 
     * @param joinPoint the join point
     * @return the result of the {@link ProceedingJoinPoint#proceed()}
     * @throws Throwable the throwable
     */
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        // The property is in minutes and becomes milliseconds here, so 2 gives 120000; the default
        // 0 allows no waiting at all.
        long timeout = Long.valueOf(Config.getProperty("ues.platform.qos.max-client-timeout", "0"))
         * 1000 * 60;
        // A negative setting means there is no limit: the command is retried for as long as the
        // limit keeps being exceeded.
        boolean waitUntilCounterReset = timeout < 0;
        while (true) {// until timeout is not exceeded
            try {
                return joinPoint.proceed();
            } catch (QoSLimitExceededRTException e) {
                // get wait time for counter reset
                Object[] qosArgs = e.getMessages().get(0).getParameters();
                // The last message parameter must be a Long holding the milliseconds left until
                // the counter resets; any other type fails the cast.
                long sleepMs = (Long) qosArgs[qosArgs.length - 1];
                // wait for counter reset
                timeout -= sleepMs;
                if (waitUntilCounterReset || timeout >= 0) {
                    if (log.isInfoLoggable()) {
                        log.info("QoS limit exceeded. Waiting {0} minutes for the next attempt.",
                                new Object[] {sleepMs / 1000.0 / 60.0});
                    }
                    try {
                        // An interrupt only logs a warning and the loop retries at once; the
                        // interrupt flag is not restored.
                        Thread.sleep(sleepMs);
                    } catch (InterruptedException ie) {
                        if (log.isWarningLoggable()) {
                            log.warning("Wait for QoS limit counter reset failed. Retry invoked earlier than expected.",
                                    e, new Object[0]);
                        }
                    }
                } else {
                    throw e;
                }
            } catch (UESIORTException e) {
                // Only this error code is turned into a retry exception that names the command;
                // every other I/O error is rethrown unchanged.
                if (e.getErrorCode().equals(UESIORTException.E05210.M13)
                        || e.getErrorCode().equals(UESIORTException.E05210.M13)) {
                    throw new QoSRetryInvocationRTException(
                            QoSRetryInvocationRTException.E05C04.M01,
                            "Automatic repeated invocation of command {0}"
                                    + " in case of exceeded Qos limit is not supported. See inner exception for further details.",
                            e, joinPoint.getSignature().toShortString());
                } else {
                    throw e;
                }
            }
        }
    }
}

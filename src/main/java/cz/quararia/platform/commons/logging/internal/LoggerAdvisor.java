package cz.quararia.platform.commons.logging.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.utils.StopWatch;
import cz.quararia.platform.container.annotations.UESComponent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * An advisor for measuring method execution performance and behaviour. It uses
 * {@link UESLogger} in order to preserve the invoked service.
 */
@UESComponent
public class LoggerAdvisor {

    /**
     * Advice controlling the system performance and method behaviour.
     *
     * @param joinPoint
     *            meta-information representing join point in a flow of execution of an application
     * @return an invoked method result
     * @throws Throwable
     *             if occurred
     */
    public Object around(final ProceedingJoinPoint joinPoint) throws Throwable {
        // Two timings are kept: the stopwatch marks segments around proceed, while the millisecond
        // pair measures the whole call for the log line.
        StopWatch stopWatch = StopWatch.start();
        UESLogger log = UESLoggerFactory.getLogger(joinPoint.getTarget().getClass());

        if (log.isInfoLoggable()) {
            log.info("Executed: {0}.{1}({2})", 
                    joinPoint.getTarget().getClass().getName(),
                    ((MethodSignature) joinPoint.getSignature()).getMethod().getName(),
                    joinPoint.getArgs());
        }

        long startTime = System.currentTimeMillis();

        try {
            // The stopwatch segment before proceed covers only the advice overhead, such as the
            // entry log.
            stopWatch.stop(LoggerAdvisor.class.getName() + ".around(ProceedingJoinPoint)" + " (before business logic)");
            Object result = joinPoint.proceed();
            stopWatch.nextStart();
            return result;
        } finally {
            // In finally so the finish line is logged even when the target throws; 1534 ms becomes
            // 1.534 seconds.
            long finishTime = System.currentTimeMillis();

            if (log.isInfoLoggable()) {
                float duration = (finishTime - startTime) / 1000f;
                log.info("Finished: {0}.{1}({2}), Duration: {3}",
                        joinPoint.getTarget().getClass().getName(),
                        ((MethodSignature) joinPoint.getSignature()).getMethod().getName(), 
                        joinPoint.getArgs(),
                        duration);
            }
            stopWatch.stop(LoggerAdvisor.class.getName() + ".around(ProceedingJoinPoint)" + " (after business logic)");
        }
    }
}

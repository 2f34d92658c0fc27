/*
 * Wraps an intercepted call in a process of its own. It forks a child process before the call and
 * remembers that child's PID. Once the call ends, whether it returns or throws, it kills the
 * child's subtree and exits, timing both phases.
 */
package cz.quararia.platform.commons.pcb.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.utils.StopWatch;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

import org.aspectj.lang.ProceedingJoinPoint;

@UESComponent
public class ProcessForkAdvisor {

    private UESLogger log;

    public Object around(final ProceedingJoinPoint joinPoint) throws Throwable {
        StopWatch stopWatch = StopWatch.start();

        UESProcessManager prManager = UESComponentFactory.getComponent(UESProcessManager.class);
        prManager.forkProcess();
        // Read after the fork, so it is the new child's PID, not the caller's.
        PID forkPid = prManager.getPID();

        stopWatch.stop("cz.quararia.platform.commons.pcb.internal.ProcessForkAdvisor.around(ProceedingJoinPoint) (before business logic)");

        try {
            return joinPoint.proceed();
        } finally {
            stopWatch.nextStart();
            try {
                PID returnPid = prManager.getPID();
                // A mismatch means the call left the current process changed. Cleanup still
                // targets the forked PID.
                if (!forkPid.equals(returnPid)) {
                    log.warning("The starting PID of command {0} is not the same as the returning PID {1}. Check if there is an unpaired process fork/exit in the executed command and correct it.",
                                new Object[] { forkPid, returnPid });
                }
                prManager.killProcessSubtree(forkPid);
                prManager.exitProcess();
            } finally {
                // The nested finally stops the timer even if killing or exiting throws.
                stopWatch.stop("cz.quararia.platform.commons.pcb.internal.ProcessForkAdvisor.around(ProceedingJoinPoint) (after business logic)");
            }
        }
    }
}

package cz.quararia.platform.commons.pcb.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.pcb.ProcessManagerListener;
import cz.quararia.platform.commons.pcb.ProcessSerializer;
import cz.quararia.platform.commons.pcb.ProcessSerializerRTException;
import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.annotation.Primary;

/**
 * Process manager keeping a tree of process control blocks shared by all threads.
 * Each thread has its own active process. With DEBUG enabled, process changes are
 * logged together with a stacktrace.
 */
@UESComponent
@Primary
public class UESProcessManagerImpl implements UESProcessManager {

  private static final String MSG_UNEXPECTED_TYPE = "An existing parameter of type {0} with key {1} stored in PCB is not assignable to the expected type {2}.";
  private static final String MSG_INCOMPATIBLE_TYPES = "There is already another parameter with key {0} stored in PCB but its type ({1}) does not match type of the given parameter ({2}). Overwriting is allowed only for parameters of the same type.";

  @Inject(optional = true)
  private List<ProcessManagerListener> listeners = new ArrayList<>();

  @Inject
  private ProcessSerializer serializer;

  // Shared PCBs of all threads in the JVM.
  private static final Map<PID, PCB> processMap = new ConcurrentHashMap<PID, PCB>();

  // Active process PID of each thread in the JVM.
  private static final InheritableThreadLocal<PID> activePid = new InheritableThreadLocal<PID>();

  private UESLogger log;

  public UESProcessManagerImpl() {
    this.listeners = new ArrayList<ProcessManagerListener>();
    // Every construction puts a fresh root PCB into the shared map under the root PID. It also
    // makes root the active process of the constructing thread.
    processMap.put(getRootPID(), new PCBImpl(getRootPID()));
    activePid.set(getRootPID());
  }

  /**
   * A null list is replaced by an empty one, so the listener loops never have to check for null.
   */
  public void setListeners(final List<ProcessManagerListener> aListeners) {
    if (aListeners != null) {
      this.listeners = aListeners;
    } else {
      this.listeners = new ArrayList<ProcessManagerListener>();
    }
  }

  /**
   * Returns PID of the active process of the current thread. A thread without an
   * active process gets the root process assigned.
   */
  @Override
  public PID getPID() {
    // A thread with no PID, for example one created before any instance existed, falls back to the
    // root process rather than returning null.
    if (activePid.get() == null) {
      activePid.set(getRootPID());
      log.info(
          "Process environment for the active thread does not exist. UES Component Factory has probably been initialized asynchronously in an independent thread. New environment for the active thread was just created.");
    }
    return activePid.get();
  }

  public PID getSystemPID() {
    synchronized (this) {
      PCB canditatePCB = getPCB();
      // Walks up the parent chain until it reaches the first process without a session PID, which
      // is the nearest system process. When the active process is already a system process, its
      // own PID is returned.
      while (canditatePCB.getSessionPID() != null) {
        canditatePCB = processMap.get(canditatePCB.getParentPID());
      }
      return canditatePCB.getPID();
    }
  }

  public PID getRootPID() {
    return PIDImpl.ROOT_PID;
  }

  public PCB getPCB() {
    return processMap.get(getPID());
  }

  @Override
  public void forkProcess() {
    synchronized (this) {
      PCB activePCB = getPCB();
      // The PID is still set on this thread, but its PCB was removed when an ancestor was
      // disposed. The thread recovers by forking a new system process from root.
      if (activePCB == null) {
        // The active process was already disposed together with its parent.
        // Fork a new system process from the root instead.
        log.error(
            "Cannot fork the active process because it has already been disposed together with the parent process before. "
                + "Forking a new process from the root process.", new Exception());
        activePid.set(getRootPID());
        forkSystemProcess();
        return;
      }
      PCBImpl childPCB = new PCBImpl(activePCB);
      PID childPID = childPCB.getPID();
      // A process forked from a system process starts a new session identified by its own PID.
      if (activePCB.getSessionPID() == null) {
        childPCB.setSessionPID(childPID);
      }
      processMap.put(childPID, childPCB);
      activePid.set(childPID);
    }

    // This runs outside the lock. It only reads this thread's own active PID, which other threads
    // do not change.
    logProcessChange("A new process forked. PID: {0}, PPID: {1}", getPID(), getPCB().getParentPID());

    for (ProcessManagerListener listener : listeners) {
      listener.forkProcess();
    }
  }

  /**
   * Forks a new system process from the active process and makes it active.
   * Fails if the active process is an application process.
   */
  public void forkSystemProcess() {
    synchronized (this) {
      PCB activePCB = getPCB();
      // The rule keeps system processes above application processes in the tree. getSystemPID
      // relies on this to find a system ancestor by walking up.
      if (activePCB.getSessionPID() != null) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M00,
            "The active process {0} is an application process connected to session {1}. System process cannot be forked from an application process. Exit application process/processes first.",
            getPID(), activePCB.getSessionPID());
      }
      PCB childPCB = new PCBImpl(activePCB);
      PID childPID = childPCB.getPID();
      processMap.put(childPID, childPCB);
      activePid.set(childPID);
    }

    logProcessChange("A new system process forked. PID: {0}, PPID:{1}", getPID(),
        getPCB().getParentPID());

    for (ProcessManagerListener listener : listeners) {
      listener.forkSystemProcess();
    }
  }

  /**
   * Sets root process as active and forks a new system process from the root
   * process.
   */
  public void startNewSystemProcess() {
    // The previous PID is captured before the switch to root, only so it can be logged.
    PID origPID = activePid.get();
    synchronized (this) {
      activePid.set(getRootPID());
      forkSystemProcess();
    }

    logProcessChange("Leaving process with PID {0}. Forking a new system process {1} from the root process.", origPID,
        getPID());
  }

  @Override
  public void exitProcess() {
    synchronized (this) {
      // Root has no parent, so there would be nothing to switch to after disposal.
      if (getPID().equals(getRootPID())) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M04,
            "Cannot exit the root process (PID {0}).", getRootPID());
      }

      PCB activePCB = getPCB();
      if (activePCB == null) {
        // The active process was already disposed together with its parent.
        // Fork a new system process from the root instead.
        log.error(
            "Exitting a process which had already been disposed together with the parent process. Forking a new system process which will be set as active.",
            new Exception());
        activePid.set(getRootPID());
        forkSystemProcess();
        return;
      }
      PID parentPID = activePCB.getParentPID();
      // Switch to the parent before the PCB and its children are disposed.
      activePid.set(parentPID);
      disposePCB(activePCB);
      ((PCBImpl) getPCB()).removeChild(activePCB.getPID());

      logProcessChange("Exitting the process with PID {0}. Its parent process with PID {1} is active now.",
          activePCB.getPID(), parentPID);
    }

    for (ProcessManagerListener listener : listeners) {
      listener.exitProcess();
    }
  }

  /**
   * Active process is set to the process whose PID is given and all of its child
   * processes are disposed recursively. The given process itself is not disposed.
   */
  @Override
  public void killProcessSubtree(PID aPID) {
    synchronized (this) {
      // This check comes before the thread is switched, so an unknown PID leaves the active
      // process unchanged.
      if (processMap.get(aPID) == null) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M05,
            "Cannot kill subtree of process {0}. The given process does not exist. Either the given PID is not valid or the process has already exitted.",
            aPID);
      }
      // The thread becomes active in the target process even when it has no children.
      activePid.set(aPID);
      PCBImpl pcb = (PCBImpl) getPCB();
      for (PID childPid : pcb.getChildren()) {
        disposePCB(processMap.get(childPid));
        pcb.removeChild(childPid);
      }
    }
    logProcessChange("Child processes of process {0} were killed.", aPID);

    for (ProcessManagerListener listener : listeners) {
      listener.killProcessSubtree(aPID);
    }
  }

  @Override
  public void storeProcess(OutputStream aOut) {
    synchronized (this) {
      PCBImpl activePCB = (PCBImpl) getPCB();
      // Only a leaf can be stored. Its children would otherwise lose their parent's state when it
      // is restored.
      if (activePCB.getChildren() != null && activePCB.getChildren().size() > 0) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M07,
            "Cannot serialize process (PID {0}) which is not leaf. The active process has some child processes.",
            activePCB.getPID());
      }
      try {
        serializer.serializeProcess(activePCB, aOut);
      } catch (ProcessSerializerRTException e) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M08,
            "Serialization of process (PID {0}) failed", e, activePCB.getPID());
      }
    }
  }

  public void restoreProcess(InputStream aIn) {
    PCB restoredPCB;
    synchronized (this) {
      // Restoring merges into the active PCB, so root has to be forked first to keep its
      // environment untouched.
      if (getPID().equals(getRootPID())) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M01,
            "Cannot restore process into the root process (PID {0}). Fork the root process first.", getRootPID());
      }

      PCBImpl activePCB = (PCBImpl) getPCB();
      if (activePCB.getChildren() != null && activePCB.getChildren().size() > 0) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M09,
            "Cannot restore process into process (PID {0}) which is not leaf. The active process has some child processes.",
            activePCB.getPID());
      }

      try {
        restoredPCB = serializer.deserializeProcess(aIn);
      } catch (ProcessSerializerRTException e) {
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M10,
            "Deserialization of process (PID {0}) failed", e, activePCB.getPID());
      }

      // Session equality check for both restored and active PCBs.
      if (activePCB.getSessionPID() != null) {
        if (restoredPCB.getSessionPID() == null) {
          // Serialized process is a system process but an application process
          // is active for the active thread.
          throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M02,
              "The active process {0} is an application process connected to session {1} but you are trying to restore process {2} which is a system process. It is not possible to change an application process into a system process.",
              getPID(), activePCB.getSessionPID(), restoredPCB.getPID());
        }
        // Session PIDs are compared with equals, so a snapshot taken under one session cannot be
        // merged into another.
        if (!activePCB.getSessionPID().equals(restoredPCB.getSessionPID())) {
          // Serialized process is an application process connected to a
          // different session.
          throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M03,
              "Both the active process ({0}) and the process being restored ({1}) are application processes connected to a session but the session PID is not same. The process cannot be restored.",
              getPID(), restoredPCB.getPID());
        }
      }

      // No exception thrown, merge the restored environment into the active PCB.
      activePCB.mergeEnvironment(restoredPCB);
    }

    for (ProcessManagerListener listener : listeners) {
      listener.restoreProcess(restoredPCB);
    }
  }

  @Override
  public void setParameter(String aName, Object aValue) throws UESProcessManagerRTException {
    synchronized (this) {
      PCB pcb = getPCB();

      Object origValue = pcb.getProperty(aName);
      // Only logs a warning on a type change. The new value is still stored.
      checkValueType(aName, aValue, origValue);

      pcb.setProperty(aName, aValue);
    }
  }

  public void setRetainedParameter(String aName, Object aValue) throws UESProcessManagerRTException {
    synchronized (this) {
      PCB pcb = getPCB();

      Object origValue = pcb.getProperty(aName);
      checkValueType(aName, aValue, origValue);

      pcb.setRetainedProperty(aName, aValue);
    }
  }

  @Override
  public <T> T getParameter(String aName, Class<T> aParamClass) throws UESProcessManagerRTException {
    synchronized (this) {
      PCB pcb = getPCB();
      if (pcb == null) {
        // The active process was already disposed together with its parent.
        // Null is returned instead of throwing an exception.
        log.error(
            "The active process has already been disposed together with its parent process. Cannot return any parameter.",
            new Exception());
        return null;
      }
      Object value = pcb.getProperty(aName);
      // A null value passes for any requested class. Subclass instances are accepted, for example
      // an Integer requested as Number.
      if ((value != null) && !(aParamClass.isAssignableFrom(value.getClass())))
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M14, MSG_UNEXPECTED_TYPE,
            value.getClass().getName(), aName, aParamClass.getName());
      return (T) value;
    }
  }

  public <T> List<T> getParameterChain(String aName, Class<T> aParamClass) throws UESProcessManagerRTException {
    synchronized (this) {
      // Only the value that getProperty returns for the active PCB is type checked. Values
      // elsewhere in the returned chain are not.
      Object value = getPCB().getProperty(aName);
      if ((value != null) && !(aParamClass.isAssignableFrom(value.getClass())))
        throw new UESProcessManagerRTException(UESProcessManagerRTException.E05202.M14, MSG_UNEXPECTED_TYPE,
            value.getClass().getName(), aName, aParamClass.getName());
      return getPCB().getPropertyChain(aName);
    }
  }

  public boolean isInheritedParameter(String aName) {
    synchronized (this) {
      return getPCB().isInheritedProperty(aName);
    }
  }

  /**
   * Dispose PCB and its whole PCB subtree.
   */
  private void disposePCB(final PCB aPCB) {
    // Null is accepted because callers pass processMap lookups, which are null when a PCB is
    // already gone.
    if (aPCB == null)
      return;
    synchronized (this) {
      // Recursively dispose all child PCBs.
      for (PID childPid : ((PCBImpl) aPCB).getChildren()) {
        PCB childPcb = processMap.get(childPid);
        // The null check skips children that are already missing from the map.
        if (childPcb != null) {
          disposePCB(childPcb);
          ((PCBImpl) aPCB).removeChild(childPid);
        }
      }
      // Remove this PCB from the map.
      processMap.remove(aPCB.getPID());

      if (log.isDebugLoggable()) {
        log.debug("Process with PID {0} was disposed.", new Throwable("Stacktrace for PCB disposal."),
            aPCB.getPID());
      }
    }

    // Inform all listeners.
    for (ProcessManagerListener listener : listeners) {
      // Dispose is the only notification that catches listener exceptions, so one failing listener
      // does not stop the rest. The fork, exit, kill and restore notifications let a listener
      // exception reach the caller.
      try {
        listener.disposeProcess(aPCB);
      } catch (Exception e) {
        // Log the failing listener but continue with the remaining listeners.
        log.error("Failed to invoke listener {0} to dispose process with PID {1}.", e, listener.getClass().getName(),
            aPCB.getPID());
      }
    }
  }

  private void logProcessChange(final String aMessage, final Object ... aParams) {
    // With DEBUG the message is logged with a stack trace of the caller. Otherwise it is logged at
    // INFO without one.
    if (log.isDebugLoggable()) {
      log.debug(aMessage, new Throwable("Stacktrace for process change."), aParams);
    } else {
      log.info(aMessage, aParams);
    }
  }

  /**
   * Check if an existing PCB property value with the same key will be overwritten
   * by a property value of a different type. Silently allow if there is no
   * existing value or the value is null.
   */
  private void checkValueType(final String aName, final Object aNewValue, final Object aOrigValue) {
    // Disabling WARNING turns the whole type check off.
    if (!log.isWarningLoggable()) {
      return;
    }
    if ((aNewValue != null) && (aOrigValue != null)
        && !(aOrigValue.getClass().isInstance(aNewValue))) {
      Throwable stackTrace = null;
      // The stack trace is built only at DEBUG level, so an ordinary warning costs no Throwable.
      if (log.isDebugLoggable()) {
        stackTrace = new Throwable("Exception for stack trace.");
      }
      log.warning(MSG_INCOMPATIBLE_TYPES, stackTrace, aName, aOrigValue.getClass().getName(),
          aNewValue.getClass().getName());
    }
  }

}

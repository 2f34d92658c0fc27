/*
 * Checks each process-monitoring call against the shared MonitorContext and forwards the accepted
 * ones to every injected MonitorProvider, in list order. The expected order is start, which marks
 * the context initialized; then beginProcess, which sets the total and resets units to zero; then
 * progress, notifyInfo and notifyWarning any number of times; then done, which records the exit
 * state; and finally finish, which settles the exit state, notifies providers and removes the
 * context so a new start is accepted. Every call returns early when monitoring is disabled. All
 * calls except start, finish and cancel are also refused before start or after an exit state is
 * recorded.
 */
package cz.quararia.platform.commons.pcb.monitor.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.MonitorProvider;
import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.message.MessageCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.annotation.PostConstruct;

/**
 * UESProcessMonitorImpl is an implementation of interface {@link UESProcessMonitor} which
 * forwards the process monitoring events to all registered monitor providers.
 * 
 */
@UESComponent
public class UESProcessMonitorImpl implements UESProcessMonitor {

	@Inject
	private MonitorContext monitorCtx;

	/**
	 * Optional injection may leave this null until init runs.
	 */
	@Inject(optional=true)
	private List<MonitorProvider> monitorProviders;

	@Inject
	private UESProcessManager prManager;

	private UESLogger log;

	@PostConstruct
	public void init() {
		// init is required, the injection is optional and may leave the list unset
		if (monitorProviders == null) {
			monitorProviders = new ArrayList<MonitorProvider>();
		}
	}

	/**
	 * Replaces the list that every notification method iterates.
	 */
	public void setMonitorProviders(List<MonitorProvider> aProviders) {
		this.monitorProviders = aProviders;
	}

	/**
	 * Checks neither the disabled flag nor the initialized state; properties reach providers in
	 * any state.
	 */
	public void setProperties(Properties aProperties) {

		for (MonitorProvider provider : monitorProviders) {
			provider.setProperties(aProperties);
		}

	}

	public void start(MessageCode aMsgCode, String aMsg, Object... aParams) {
		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		// A second start is refused until finish has removed the context, so each start needs a
		// matching finish.
		if (monitorCtx.isInitialized()) {
			log.error("Monitoring of process {0} cannot be started. There is already an active" +
					" monitorig which must be finished before starting a new one.", null, prManager.getPID());
			return;
		}

		// Marked initialized before providers are notified, so calls that providers make back into
		// this monitor pass the initialization check.
		monitorCtx.setInitialized();

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyStart(aMsgCode, aMsg, aParams);
		}
	}

	public void beginProcess(int aTotalUnits, MessageCode aMsgCode, String aMsg, Object... aParams) {
		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Process {0} cannot be started because monitoring is not initialized.", prManager.getPID());
			return;
		}

		if (monitorCtx.getExitState() != null) {
			log.error("Process {0} cannot be started because it is already in final state {1}", null, prManager.getPID(), monitorCtx.getExitState());
			return;
		}

		// Calling beginProcess again restarts counting: units go back to 0 under the new total.
		monitorCtx.setTotalUnits(aTotalUnits);
		monitorCtx.setUnits(0);

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyBeginProcess(aTotalUnits, aMsgCode, aMsg, aParams);
		}
	}

	public void progress(int aUnits, MessageCode aMsgCode, String aMsg, Object... aParams) {
		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Progress of process {0} cannot be set because monitoring is not initialized.", prManager.getPID());
			return;
		}

		if (monitorCtx.getExitState() != null) {
			log.error("Progress of process {0} cannot be set because it is already in final state {1}", null, prManager.getPID(), monitorCtx.getExitState());
			return;
		}

		// Only positive amounts change the count, but providers always receive the raw value. For
		// example, with units at 3, progress(2) gives 5, while progress(-1) leaves 5 and still
		// forwards -1. If units were never set, the first positive amount becomes the count.
		if (aUnits > 0) {
			Integer curUnits = monitorCtx.getUnits();
			if (curUnits != null) {
				monitorCtx.setUnits(curUnits + aUnits);
			} else {
				monitorCtx.setUnits(aUnits);
			}
		}

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyProgress(aUnits, aMsgCode, aMsg, aParams);
		}
	}

	public void notifyInfo(MessageCode aMsgCode, String aMsg, Object... aParams) {
		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Information notification of process {0} cannot be used because monitoring is not initialized.", prManager.getPID());
			return;
		}

		if (monitorCtx.getExitState() != null) {
			log.error("Information notification of process {0} cannot be used because process is already in final state {1}", 
					null, prManager.getPID(), monitorCtx.getExitState());
			return;
		}

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyInfo(aMsgCode, aMsg, aParams);
		}
	}

	public void notifyWarning(MessageCode aMsgCode, String aMsg, Object... aParams) {
		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Warning notification of process {0} cannot be used because monitoring is not initialized.", prManager.getPID());
			return;
		}

		if (monitorCtx.getExitState() != null) {
			log.error("Warning notification of process {0} cannot be used because process is already in final state {1}", 
					null, prManager.getPID(), monitorCtx.getExitState());
			return;
		}

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyWarning(aMsgCode, aMsg, aParams);
		}
	}

	public void done(UESExitState aExitState, MessageCode aMsgCode, String aMsg, Exception aException, Object... aParams) {

		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Process {0} cannot be marked as finished because monitoring is not initialized.", prManager.getPID());
			return;
		}

		if (monitorCtx.getExitState() != null) {
			log.error("Process {0} cannot be marked as finished because it is already in final state {1}", null, prManager.getPID(), monitorCtx.getExitState());
			return;
		}

		// Once set, this exit state makes later beginProcess, progress, notify and done calls log
		// an error and return.
		monitorCtx.setExitState(aExitState);
		// A message code without message text is not stored, so finish then falls back to no
		// message at all.
		if (aMsg != null){
			monitorCtx.setDoneMessage(Message.getInstance(aMsgCode, aMsg, aParams));
		}

		// units count and total units count should match
		Integer tUnits = monitorCtx.getTotalUnits();
		// A total of -1 or an unset total is left alone. Otherwise units are forced to the total;
		// for example, total 10 with units at 7 becomes 10.
		if ((tUnits != null) && (!tUnits.equals(-1))) {
			monitorCtx.setUnits(tUnits);
		}

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyDone(aExitState, aMsgCode, aMsg, aException, aParams);
		}
	}

	public void finish(MessageCode aMsgCode, String aMsg, Exception aException, Object... aParams) {

		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		if (!monitorCtx.isInitialized()) {
			log.warning("Monitoring of process {0} cannot be finished because monitoring is not initialized.", prManager.getPID());
			return;
		}

		// set exit state to FAILED if exception is set
		if (aException != null) {
			// An exception overrides any state recorded by done; done(OK) followed by finish with
			// an exception reports FAILED.
			monitorCtx.setExitState(UESExitState.FAILED);
		}

		// if exit state was not set, then set to OK
		if (monitorCtx.getExitState() == null) {
			// finish without a prior done and without an exception reports OK.
			monitorCtx.setExitState(UESExitState.OK);
		}

		// use the given message, otherwise the one stored by done()
		Message msg = null;
		// A message passed to finish wins over the one stored by done.
		if (aMsg != null) {
			msg = Message.getInstance(aMsgCode, aMsg, aParams);
		} else {
			msg = monitorCtx.getDoneMessage();
		}

		for (MonitorProvider provider : monitorProviders) {
			if (msg != null) {
				// Without any message, providers get null code and text and an empty parameter
				// array.
				provider.notifyFinish(monitorCtx.getExitState(), msg.getCode(), msg.getMessage(), aException, msg.getParameters());
			} else
				provider.notifyFinish(monitorCtx.getExitState(), null, null, aException);
		}

		// remove processed context so that a new process may start
		monitorCtx.removeContext();
	}

	public void cancel(MessageCode aMsgCode, String aMsg, Object... aParams) {

		if (monitorCtx.isDisabled()) {
			log.debug("Process monitoring is disabled.");
			return;
		}

		// cancel skips the initialization and exit-state checks and does not remove the context.
		// It therefore reaches providers even before start, and a later finish is still needed.
		monitorCtx.setCanceled();

		for (MonitorProvider provider : monitorProviders) {
			provider.notifyCancel(aMsgCode, aMsg, aParams);
		}
	}

}

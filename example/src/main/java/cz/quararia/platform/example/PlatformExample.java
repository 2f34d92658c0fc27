package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.commons.pcb.monitor.internal.MonitorContext;
import cz.quararia.platform.commons.pcb.monitor.internal.UESProcessMonitor;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessExplorer;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.dto.UESProcessProgress;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		container();
		processes();
		systemInfo();
	}

	/** Jobs 1 and 2: the container hands out components by interface and by name; logging. */
	static void container() {
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: by interface " + serializer.getClass().getSimpleName() + ", by name "
				+ loggerFactory.getClass().getSimpleName());
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}

	/**
	 * Jobs 9 to 12: a forked process stored as XML and restored into another; the local monitor; a
	 * process driven on the server (the stand-in of stubs/) and read back by the explorer.
	 */
	static void processes() {
		UESProcessManager pm = UESComponentFactory.getComponent(UESProcessManager.class);
		pm.forkProcess();
		pm.forkProcess();
		pm.setRetainedParameter("order", "A-1");
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		pm.storeProcess(xml);
		pm.exitProcess();
		pm.forkProcess();
		pm.restoreProcess(new ByteArrayInputStream(xml.toByteArray()));
		System.out.println("processes: stored " + xml + ", restored order " + pm.getParameter("order", String.class));
		UESProcessMonitor monitor = UESComponentFactory.getComponent(UESProcessMonitor.class);
		MonitorContext monitorCtx = UESComponentFactory.getComponent(MonitorContext.class);
		monitor.start(null, "Import");
		monitor.beginProcess(10, null, "Importing");
		monitor.progress(4, null, "Imported {0} rows", 4);
		System.out.println("processes: monitor at " + monitorCtx.getUnits() + " of " + monitorCtx.getTotalUnits());
		monitor.done(UESExitState.OK, null, "Imported", null);
		System.out.println("processes: monitor done " + monitorCtx.getExitState() + " at " + monitorCtx.getUnits());
		monitor.finish(null, null, null);
		if (UESComponentFactory.containsComponent(UESURIBuilder.class)) {
			UESProcessController controller = UESComponentFactory.getComponent(UESProcessController.class);
			UESProcessExplorer explorer = UESComponentFactory.getComponent(UESProcessExplorer.class);
			UESURI process = controller.create(null, null, null, UESMessage.getInstance("IMPORT", "Import"));
			controller.start(process, UESMessage.getInstance("IMPORT", "Importing"), 10);
			controller.fireEvent(process, new UESProcessEvent(UESEventType.PROGRESS, null,
					UESMessage.getInstance("ROWS", "{0} rows imported", 4), null, null, 4));
			controller.done(process, UESProcessState.FINISHED, new UESProcessEvent(null, null, UESMessage.getInstance("IMPORT", "Imported")));
			UESProcessProgress progress = explorer.getProcessProgress(process);
			System.out.println("processes: remote " + process + " " + explorer.getProcessAttributes(process).getState() + " at "
					+ progress.getDoneWorkUnits() + " of " + progress.getTotalWorkUnits() + " (" + progress.getMessage() + ")");
		}
		pm.exitProcess();
		pm.exitProcess();
	}

	/**
	 * Jobs 19 and 20: the system-info client asks the server (the stand-in of stubs/, see README)
	 * for its units, and the local units' versions are checked against them.
	 */
	static void systemInfo() {
		SystemMetadata local = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();
		UESSystemInfoService server = UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		System.out.println("system info: local " + local + ", server " + server.getSystemInfo(local));
		System.out.println("version check: " + UESComponentFactory.getComponent(SystemVersionChecker.class).checkVersions());
	}
}

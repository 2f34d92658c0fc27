/*
 * Compares the local subsystem metadata from the injected provider with what the remote system
 * info service returns for it, and reports any mismatch. checkVersions returns true when no local
 * manifests were found, since the check is then skipped, or when every remote subsystem exists
 * locally with a version that is not older and both sides list the same number of subsystems;
 * otherwise it returns false. Mismatches go through logMessage. Any exception raised during the
 * check is logged and makes the result false instead of propagating.
 */
package cz.quararia.platform.sysinfo.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.lang.StringFormatter;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;

import javax.inject.Inject;
import javax.inject.Named;

@UESComponent
public class VersionChecker implements SystemVersionChecker {

	private static UESLogger log;

	@Inject
	@Named("ues-platform-sysinfo-UESSystemInfoWSCAdapter")
	private UESSystemInfoService remoteSysInfo;

	@Inject
	private SystemInfoProvider localSysInfo;

	@Override
	public boolean checkVersions() {
		// Starts as true; each mismatch below only clears it and the loop keeps going, so every
		// problem is reported in one pass.
		boolean result = true;
		try {
			SystemMetadata localMetadata = localSysInfo.getSystemMetadata();
			if (localMetadata.getSubsystemsMetadata().isEmpty()) {
				log.warning(
						"The check of local UES libraries version to remote UES version will be ignored, "
								+ "because META-INF/ues/*.manifest was not found in the local jars. The SystemInfo component returns {0}.",
						localMetadata);
				// With nothing to compare, the check counts as passed rather than failed.
				return true;
			}

			SystemMetadata remoteMetadata = remoteSysInfo
					.getSystemInfo(localMetadata);
			log.info(
					"Comparing system metadata for local ({0}) and remote ({1}) libraries.",
					localMetadata, remoteMetadata);
			if (remoteMetadata != null) {
				for (SubsystemMetadata remoteSubsys : remoteMetadata
						.getSubsystemsMetadata()) {
					SubsystemMetadata localSubsys = localMetadata
							.getSubsystemMetadata(remoteSubsys.getUnitCode());
					// A subsystem the server lists but the client lacks still makes the result
					// false. A local version that compares below the remote one also fails, while
					// an equal or newer local version passes silently.
					if (localSubsys == null) {
						logMessage(
								"Subsystem \"{0}\" is provided by the server but it is not accessible from local scripts and/or applications. "
										+ "You must install the corresponding remoting library if you want to use this subsystem, otherwise ignore this message.",
								remoteSubsys.toString());
						result = false;
					} else if (localSubsys.getVersion().compareTo(
							remoteSubsys.getVersion()) < 0) {
						logMessage(
								"Upgrade your UES libraries! The local subsystem library \"{0}-{1} [{2}]\" has older version than the provided one \"{3} [{4}]\" on the server, please update the local subsystem library to avoid compatibility issues.",
								localSubsys.getUnitCode(),
								localSubsys.getVersionLabel(),
								localSubsys.getVersion(),
								remoteSubsys.getVersionLabel(),
								remoteSubsys.getVersion());
						result = false;
					}
				}
			}
			// Catches what the loop cannot: a null reply, or local subsystems the server did not
			// list; for example, three local against two matching remote still fails here.
			if (remoteMetadata == null
					|| remoteMetadata.getSubsystemsMetadata().size() != localMetadata
							.getSubsystemsMetadata().size()) {
				logMessage("Please check version of your UES libraries, because the server did not provide complete information "
						+ "to perfom automatic version check. Due to this problem, automatic version check may not be accurate and needs to be done "
						+ "manually to avoid possible compatibility issues.");
				result = false;
			}
		} catch (Exception e) {
			log.warning(
					"Unexpected problems occured in {0}.checkVersion(). "
							+ "Please check version of your UES libraries to eliminate possible compatibility issue and report this to the system provider.",
					e, this.getClass().getName());
			result = false;
		}
		return result;
	}

	/**
	 * The message goes both to the logger as a warning and, formatted with the same parameters and
	 * padded with blank lines, to standard error.
	 */
	private void logMessage(String msg, Object... params) {
		log.warning(msg, params);
		System.err.println(StringFormatter.format("\n" + msg + "\n", params));
	}

}

package cz.quararia.platform.sysinfo.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata of the subsystems installed on one side (client or server).
 */
@XMLBindable
public class SystemMetadata {

	private List<SubsystemMetadata> subsystemsMetadata = new ArrayList<SubsystemMetadata>();

	public void addSubsystemMetadata(SubsystemMetadata aMetadata) {
		subsystemsMetadata.add(aMetadata);
	}

	/**
	 * @return the subsystem of the given code, or null when it is not installed
	 */
	public SubsystemMetadata getSubsystemMetadata(String aUnitCode) {
		for (SubsystemMetadata meta : subsystemsMetadata) {
			// Entries without a code are skipped, and the first match wins, so a later entry with
			// a duplicate code is never returned. A null argument matches nothing and gives null.
			if (meta.getUnitCode() != null && meta.getUnitCode().equals(aUnitCode)) {
				return meta;
			}
		}
		return null;
	}

	public List<SubsystemMetadata> getSubsystemsMetadata() {
		// Returns the field itself, so changes made by callers change this metadata.
		return subsystemsMetadata;
	}

	public void setSubsystemsMetadata(List<SubsystemMetadata> aSubsystemsMetadata) {
		subsystemsMetadata = aSubsystemsMetadata;
	}

	@Override
	public String toString() {
		return "SystemMetadata" + subsystemsMetadata;
	}
}

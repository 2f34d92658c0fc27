package cz.quararia.platform.sysinfo.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * Metadata of an installed subsystem.
 */
@XMLBindable
public class SubsystemMetadata extends InstalledUnitMetadata {
}

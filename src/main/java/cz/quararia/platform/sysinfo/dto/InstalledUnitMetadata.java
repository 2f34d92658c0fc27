package cz.quararia.platform.sysinfo.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * Metadata of one installed unit, as its manifest describes it.
 */
@XMLBindable
public class InstalledUnitMetadata {

	/**
	 * Setters accept any value, null included. Nothing checks that versionLabel and version
	 * describe the same release.
	 */
	private String unitCode;

	private String unitName;

	private String vendorName;

	private String vendorUrl;

	/** The version as shown to people, e.g. "1.0.0-SNAPSHOT". */
	private String versionLabel;

	/** The version that is compared. */
	private Version version;

	/** Where the metadata was read from. */
	private String unitFilePath;

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String aUnitCode) {
		unitCode = aUnitCode;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String aUnitName) {
		unitName = aUnitName;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String aVendorName) {
		vendorName = aVendorName;
	}

	public String getVendorUrl() {
		return vendorUrl;
	}

	public void setVendorUrl(String aVendorUrl) {
		vendorUrl = aVendorUrl;
	}

	public String getVersionLabel() {
		return versionLabel;
	}

	public void setVersionLabel(String aVersionLabel) {
		versionLabel = aVersionLabel;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version aVersion) {
		version = aVersion;
	}

	public String getUnitFilePath() {
		return unitFilePath;
	}

	public void setUnitFilePath(String aUnitFilePath) {
		unitFilePath = aUnitFilePath;
	}

	/**
	 * @return e.g. "ues-platform-1.0.0-SNAPSHOT [1.0.0]"
	 */
	@Override
	public String toString() {
		// Unset fields print as "null", so before anything is set the result reads "null-null
		// [null]".
		return unitCode + "-" + versionLabel + " [" + version + "]";
	}
}

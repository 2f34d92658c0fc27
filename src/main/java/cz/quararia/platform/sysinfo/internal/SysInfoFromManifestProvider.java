package cz.quararia.platform.sysinfo.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.dto.InstalledUnitMetadata;
import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.dto.Version;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.util.ResourceUtils;

/**
 * {@link SystemInfoProvider} implementation which scans each classpath for file
 * {@value #MANIFEST_PATH_PATTERN}. File contains information about deployed
 * subsystem.
 */
@UESComponent
public class SysInfoFromManifestProvider implements SystemInfoProvider {

	private static UESLogger log;

	/** Pattern for manifest search */
	private static final String MANIFEST_PATH_PATTERN = "classpath*:/META-INF/ues/*.manifest";

	/**
	 * Property is added to the each read {@link Properties}. It means that
	 * {@link SubsystemMetadata} object is generated from the manifest file in
	 * the specified resource.
	 */
	private static final String RESOURCE_URI = "uesresource.uri";

	/** Separator of framework code inside subsystem code */
	private static final String FP_SEPARATOR = "@";

	@Inject
	private ResourcePatternResolver resourcePatternResolver;

	@Override
	public SystemMetadata getSystemMetadata() {
		final SystemMetadata metadata = new SystemMetadata();
		// Any failure, including a bad URI or an ambiguous manifest, is wrapped as M00, so callers
		// see one exception type.
		try {
			Resource[] resources = resourcePatternResolver
					.getResources(MANIFEST_PATH_PATTERN);

			for (Resource res : resources) {
				Properties prop = readProperties(res);
				// Backslashes are turned into forward slashes so that a Windows file path in the
				// URL still parses as a URI; for example "file:C:\lib\a.manifest" becomes
				// "file:C:/lib/a.manifest".
				String resUrl = res.getURL().toString().replace("\\", "/");
				// The source URI is stored as a property, so it is read back as the unit file
				// path. searchForInstaledUnits must skip this key.
				prop.put(RESOURCE_URI, ResourceUtils.toURI(resUrl).toString());

				readSubsystemMetadata(metadata, prop);
			}
			return metadata;
		} catch (Exception e) {
			throw new SysInfoProviderRTException(SysInfoProviderRTException.E05F01.M00,
					"Unable to scan classpath for {0}.", e,
					MANIFEST_PATH_PATTERN);
		}
	}

	/**
	 * Reads the {@link Properties} from the given {@link Resource}.
	 * 
	 * @param res
	 *            readed resource
	 * @return filled {@link Properties} object
	 */
	private Properties readProperties(Resource res) {
		// An unreadable manifest yields empty or partial properties rather than failing the scan.
		// An empty set adds no subsystem, only the resource URI.
		Properties prop = new Properties();
		InputStream in = null;
		try {
			in = res.getInputStream();
			prop.load(in);
		} catch (IOException e) {
			log.warning(
					"Unable to load UES manifest from {0}. It will be skipped.",
					e, res);

		} finally {
			IOUtils.closeQuietly(in);
		}
		return prop;
	}

	/**
	 * Scan for subsystem codes and fills metadata for every found subsystem.
	 * 
	 * @param metadata
	 *            filled {@link SystemMetadata} object
	 * @param prop
	 *            loaded {@link Properties}
	 */
	private void readSubsystemMetadata(SystemMetadata metadata,
			Properties prop) {
		/* Searched subsystem candidate codes */
		Set<String> subsystemCandidates = new HashSet<>();

		/* Candidates for the framework metadata. They are not used. */
		Set<String> fpCandidates = new HashSet<>();

		// Framework codes are collected but never read back.
		searchForInstaledUnits(prop, subsystemCandidates, fpCandidates);

		for (String subsys : subsystemCandidates) {
			readSubsystemMetadata(metadata, prop, subsys);
		}
	}

	/**
	 * Creates {@link SubsystemMetadata} and fills it with data collected from
	 * the given {@link Properties}.
	 * 
	 * @param metadata
	 *            filled {@link SystemMetadata} object
	 * @param prop
	 *            loaded {@link Properties}
	 * @param subsys
	 *            subsystem code
	 */
	private void readSubsystemMetadata(SystemMetadata metadata,
			Properties prop, String subsys) {
		SubsystemMetadata meta = new SubsystemMetadata();
		readMetadata(prop, subsys, meta);

		/* Detects possibly wrong or ambiguous manifest definition */
		SubsystemMetadata cachedMeta = metadata.getSubsystemMetadata(subsys);

		if (cachedMeta != null) {
			// The same code may appear in several manifests only with identical metadata. Any null
			// field here throws NullPointerException, which the caller wraps as M00.
			if (!meta.getUnitCode().equals(cachedMeta.getUnitCode())
					|| !meta.getUnitName().equals(cachedMeta.getUnitName())
					|| !meta.getVendorName().equals(cachedMeta.getVendorName())
					|| !meta.getVendorUrl().equals(cachedMeta.getVendorUrl())
					|| !meta.getVersion().equals(cachedMeta.getVersion())
					|| !meta.getVersionLabel().equals(
							cachedMeta.getVersionLabel())) {
				throw new SysInfoProviderRTException(
						SysInfoProviderRTException.E05F01.M01,
						"Invalid installation unit manifest definition! There are ambiguous metadata for \"{0}\" defined in {1} and in {2}. Check your classpath, the metadata should be defined uniquely in one manifest file.",
						subsys, meta.getUnitFilePath(),
						cachedMeta.getUnitFilePath());
			}
		} else {
			// The first manifest to define a code wins; later identical definitions are dropped.
			metadata.addSubsystemMetadata(meta);
		}
	}

	/**
	 * Reads subsystem metadata from the given {@link Properties}.
	 * 
	 * @param prop
	 *            loaded {@link Properties}
	 * @param unitCode
	 *            subsystem code
	 * @param meta
	 *            object where metadata will be filled
	 */
	private void readMetadata(Properties prop, String unitCode,
			InstalledUnitMetadata meta) {
		meta.setUnitCode(unitCode);
		meta.setUnitName(prop.getProperty(unitCode + ".name"));
		meta.setVendorName(prop.getProperty(unitCode + ".vendor-name"));
		meta.setVendorUrl(prop.getProperty(unitCode + ".vendor-url"));
		meta.setVersionLabel(prop.getProperty(unitCode + ".version-label"));
		// A missing version number passes null to Version.parseVersion.
		meta.setVersion(Version.parseVersion(prop.getProperty(unitCode
				+ ".version-number")));
		meta.setUnitFilePath(prop.getProperty(RESOURCE_URI));
	}

	/**
	 * Searches for the subsystem codes and framework codes.
	 * 
	 * @param prop
	 *            loaded {@link Properties}
	 * @param subsystemCandidates
	 *            set where subsystem codes are added
	 * @param fpCandidates
	 *            set where framework codes are added
	 */
	private void searchForInstaledUnits(Properties prop,
			Set<String> subsystemCandidates, Set<String> fpCandidates) {
		for (Object key : prop.keySet()) {
			String k = (String) key;

			/* Skip internal property */
			if (RESOURCE_URI.equals(k)) {
				continue;
			}

			// The code is the key text before the first dot, e.g. "abc.name" gives "abc". A key
			// without a dot throws StringIndexOutOfBoundsException, which aborts the whole scan.
			String code = k.substring(0, k.indexOf('.'));

			// A separator at index 0 does not count, so "@x" is treated as a subsystem code, while
			// "a@x" is a framework code.
			if (code.indexOf(FP_SEPARATOR) > 0) {
				fpCandidates.add(code);
			} else {
				subsystemCandidates.add(code);
			}
		}
	}

}

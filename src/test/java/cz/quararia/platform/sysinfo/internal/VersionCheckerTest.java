package cz.quararia.platform.sysinfo.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.dto.Version;

import org.junit.Test;

import stubs.server.SystemInfoStandIn;
import stubs.server.TestServer;

public class VersionCheckerTest {

	/** The system-info client gets the server's units; the check fails when the server's are newer. */
	@Test
	public void clientGetsServerMetadataAndCheckReportsOlderLocalVersion() throws Exception {
		SystemInfoStandIn server = TestServer.start().getStandIn(SystemInfoStandIn.class);
		SystemMetadata local = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();
		SubsystemMetadata platform = local.getSubsystemMetadata("ues-platform");
		assertEquals(Version.parseVersion("1.0.0"), platform.getVersion());
		UESSystemInfoService client = UESComponentFactory.getComponent(UESSystemInfoService.class,
				"ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		SystemVersionChecker checker = UESComponentFactory.getComponent(SystemVersionChecker.class);
		try {
			server.install(unit("1.1"));
			assertEquals("1.1", client.getSystemInfo(local).getSubsystemMetadata("ues-platform").getVersion().toString());
			assertFalse(checker.checkVersions());
			server.install(unit("0.9"));
			assertTrue(checker.checkVersions());
		} finally {
			server.install(platform);
		}
	}

	private static SubsystemMetadata unit(String aVersion) {
		SubsystemMetadata unit = new SubsystemMetadata();
		unit.setUnitCode("ues-platform");
		unit.setVersionLabel(aVersion);
		unit.setVersion(Version.parseVersion(aVersion));
		return unit;
	}
}

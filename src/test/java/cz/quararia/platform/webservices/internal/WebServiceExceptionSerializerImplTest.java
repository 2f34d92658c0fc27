package cz.quararia.platform.webservices.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.essentials.exception.UnexpectedRTException;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SubsystemMetadata;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.sysinfo.dto.VersionRTException;
import cz.quararia.platform.webservices.SubstituteRTException;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import org.junit.Test;

import stubs.server.TestServer;

public class WebServiceExceptionSerializerImplTest {

	/** A fault raised on the server arrives on the client as the original exception. */
	@Test(timeout = 60000)
	public void remoteFaultArrivesAsOriginalException() throws Exception {
		TestServer.start();
		TestServer.login();
		UESSystemInfoService client = UESComponentFactory.getComponent(UESSystemInfoService.class,
				"ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		// A unit with no version, so the server rejects the client's metadata with error M00.
		SubsystemMetadata unversioned = new SubsystemMetadata();
		unversioned.setUnitCode("nameless");
		SystemMetadata clientInfo = new SystemMetadata();
		clientInfo.addSubsystemMetadata(unversioned);
		try {
			client.getSystemInfo(clientInfo);
			fail();
		} catch (VersionRTException e) {
			assertEquals(VersionRTException.E05F02.M00, e.getErrorCode());
			assertEquals("The client reports the subsystem nameless without a version number.", e.getSimpleMessage());
		}
	}

	/** A class unknown here becomes a SubstituteRTException; a checked exception comes wrapped. */
	@Test
	public void unknownAndCheckedRemoteExceptions() {
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		String gone = "cz.quararia.platform.gone.GoneRTException";
		// Serializing and then renaming the class in the XML makes the deserializer meet a class
		// it cannot load.
		String xml = serializer.serializeException(new VersionRTException(VersionRTException.E05F02.M01, "Bad {0}", "x"), false)
				.replace(VersionRTException.class.getName(), gone);
		SubstituteRTException substitute = (SubstituteRTException) serializer.deserializeExeption(xml, Throwable.class);
		assertEquals(gone, substitute.getOriginalException());
		// The message is formatted with its parameter: "Bad {0}" with "x" gives "Bad x".
		assertTrue(substitute.getMessage(), substitute.getMessage().contains("Bad x"));

		// a parameter of a nested class is known here and kept
		RuntimeException nested = (RuntimeException) serializer.deserializeExeption(serializer.serializeException(
				new VersionRTException(VersionRTException.E05F02.M01, "Bad {0}", VersionRTException.E05F02.M00), false), Throwable.class);
		assertTrue(nested.getMessage(), nested.getMessage().contains("Bad M00"));

		DTOWebServiceRemoteException fault = new DTOWebServiceRemoteException();
		// Exception is checked, so throwException cannot return it as it is; it gives an
		// UnexpectedRTException whose cause carries the original message.
		fault.setThrowable(serializer.serializeException(new Exception("disk full"), false));
		RuntimeException restored = fault.throwException();
		assertEquals(UnexpectedRTException.class, restored.getClass());
		assertEquals("disk full", restored.getCause().getMessage());
	}
}

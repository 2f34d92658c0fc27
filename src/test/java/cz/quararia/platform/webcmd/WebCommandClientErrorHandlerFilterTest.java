package cz.quararia.platform.webcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.qos.QoSLimitExceededRTException;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.TestServer;

public class WebCommandClientErrorHandlerFilterTest {

	private static WebResource errorCommand;

	@BeforeClass
	public static void startStandIn() throws Exception {
		int port = TestServer.start().getPort();
		Client client = Client.create();
		client.addFilter(new WebCommandClientErrorHandlerFilter());
		errorCommand = client.resource("http://localhost:" + port + "/ues/wcp/error");
	}

	@Test
	public void errorResponseBecomesTheServersException() {
		try {
			// The two param values fill {0} and {1} in order, giving the message asserted below.
			errorCommand.queryParam("exception", QoSLimitExceededRTException.class.getName())
					.queryParam("code", QoSLimitExceededRTException.E05C01.class.getName() + ".M01")
					.queryParam("message", "Limit {0} of {1} exceeded").queryParam("param", "5").queryParam("param", "orders")
					.get(String.class);
			fail();
		} catch (QoSLimitExceededRTException e) {
			assertEquals(QoSLimitExceededRTException.E05C01.M01, e.getErrorCode());
			assertEquals("Limit 5 of orders exceeded", e.getSimpleMessage());
			assertEquals(UESWCPRemoteInvocationRTException.class, e.getCause().getClass());
		}
	}

	@Test
	public void otherErrorsBecomeRemoteInvocationException() {
		try {
			// With no parameters no error code is requested, so the filter falls back to the
			// remote invocation exception M01.
			errorCommand.get(String.class);
			fail();
		} catch (UESWCPRemoteInvocationRTException e) {
			assertEquals(UESWCPRemoteInvocationRTException.E05I02.M01, e.getErrorCode());
			assertEquals("Unexpected error occurred: No error code requested.", e.getSimpleMessage());
		}
	}
}

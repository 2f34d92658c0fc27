/*
 * Checks how the system-info web-service client reacts when the test server refuses a call over
 * its QoSLimit. With a max client timeout of 1, the refused call is retried and succeeds; with 0,
 * the limit exception reaches the caller. The timeout property is saved before each test and
 * restored after it, and the limit is lifted, so later tests see the earlier setting.
 */
package cz.quararia.platform.qos.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.config.Config;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.qos.QoSLimitExceededRTException;
import cz.quararia.platform.sysinfo.UESSystemInfoService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.QoSLimit;
import stubs.server.TestServer;

public class QoSRetryInvocationAdvisorTest {

	private static final String TIMEOUT = "ues.platform.qos.max-client-timeout";

	private static QoSLimit limit;

	@BeforeClass
	public static void startServer() throws Exception {
		limit = TestServer.start().getStandIn(QoSLimit.class);
	}

	private String timeout;

	@Before
	public void keepTimeout() {
		timeout = Config.getProperty(TIMEOUT, "0");
	}

	@After
	public void liftLimit() {
		limit.setLimit(0, 0);
		Config.setProperty(TIMEOUT, timeout);
	}

	private static UESSystemInfoService client() {
		return UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
	}

	@Test(timeout = 60000)
	public void callOverTheServersLimitIsRetriedOnceTheCounterResets() {
		TestServer.login();
		Config.setProperty(TIMEOUT, "1");
		client().getSystemInfo(null);
		limit.setLimit(1, 3000);
		int refused = limit.getRefusals();
		assertNotNull(client().getSystemInfo(null));
		assertNotNull(client().getSystemInfo(null));
		// Of the two calls made under the limit, the second is refused once and then accepted on
		// retry, so the refusal count grows by exactly one.
		assertEquals(refused + 1, limit.getRefusals());
	}

	@Test(timeout = 60000)
	public void withoutClientTimeoutTheLimitReachesTheCaller() {
		TestServer.login();
		Config.setProperty(TIMEOUT, "0");
		limit.setLimit(1, 60000);
		// This call stays within the limit; the next one is refused and, with no client timeout,
		// is not retried.
		client().getSystemInfo(null);
		try {
			client().getSystemInfo(null);
			fail();
		} catch (QoSLimitExceededRTException e) {
			assertEquals(QoSLimitExceededRTException.E05C01.M01, e.getErrorCode());
		}
	}
}

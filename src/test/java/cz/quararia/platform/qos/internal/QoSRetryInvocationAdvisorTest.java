package cz.quararia.platform.qos.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.spi.ContainerManager;
import cz.quararia.platform.example.wsc.WSCQuotaClient;
import cz.quararia.platform.qos.QoSLimitExceededRTException;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class QoSRetryInvocationAdvisorTest {

	private static final String TIMEOUT = "ues.platform.qos.max-client-timeout";

	/** The client as the container weaves a web-service client adapter. */
	private static WSCQuotaClient woven(int aLimit, long aWindowMs) {
		ApplicationContext ctx = (ApplicationContext) UESComponentFactory.getComponent(ContainerManager.class)
				.getContainerProviders().get(0).getContext();
		return (WSCQuotaClient) ctx.getAutowireCapableBeanFactory().initializeBean(new WSCQuotaClient(aLimit, aWindowMs),
				"test-WSCQuotaClient");
	}

	@Test
	public void callOverTheLimitIsRetriedOnceTheCounterResets() {
		WSCQuotaClient client = woven(1, 500);
		System.setProperty(TIMEOUT, "1");
		try {
			assertEquals(1, client.call());
			assertEquals(1, client.call());
			assertEquals(1, client.getRefusals());
		} finally {
			System.clearProperty(TIMEOUT);
		}
	}

	@Test
	public void withoutClientTimeoutTheLimitReachesTheCaller() {
		WSCQuotaClient client = woven(1, 60000);
		client.call();
		try {
			client.call();
			fail();
		} catch (QoSLimitExceededRTException e) {
			assertEquals(1, client.getRefusals());
		}
	}
}

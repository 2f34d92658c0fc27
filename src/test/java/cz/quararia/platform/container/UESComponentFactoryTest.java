/*
 * Tests the component factory. The first registered container provider must be READY. Components
 * are found by interface or by name, a repeated lookup gives the same instance, and loggers come
 * back new each time. An unknown name gives M06. A ContainerProvider whose init throws passes the
 * exception on and ends in FAILED.
 */
package cz.quararia.platform.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.spi.ContainerManager;
import cz.quararia.platform.container.spi.ContainerProvider;
import cz.quararia.platform.container.spi.ContainerProvider.ContainerState;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import org.junit.Test;

public class UESComponentFactoryTest {

	@Test
	public void startsSpringContainerAndHandsOutComponentsByInterfaceAndName() {
		// get(0) is taken as the Spring provider; the test only checks that it reached READY.
		ContainerProvider spring = UESComponentFactory.getComponent(ContainerManager.class).getContainerProviders().get(0);
		assertEquals(ContainerState.READY, spring.getContainerState());

		WebServiceExceptionSerializer byInterface = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		assertEquals("WebServiceExceptionSerializerImpl", byInterface.getClass().getSimpleName());
		// A second lookup by the same interface returns the same instance.
		assertSame(byInterface, UESComponentFactory.getComponent(WebServiceExceptionSerializer.class));

		UESLoggerFactory byName = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		assertEquals("UESLoggerFactoryImpl", byName.getClass().getSimpleName());

		// loggers are prototypes
		assertNotSame(UESComponentFactory.getComponent(UESLogger.class), UESComponentFactory.getComponent(UESLogger.class));
	}

	@Test
	public void unknownComponentGivesM06() {
		try {
			// A known interface paired with a name no component has gives M06.
			UESComponentFactory.getComponent(UESLogger.class, "no-such-component");
			fail();
		} catch (UESComponentFactoryRTException e) {
			assertEquals(UESComponentFactoryRTException.E05100.M06, e.getErrorCode());
		}
	}

	@Test
	public void failingInitLeavesContainerFailed() {
		// An anonymous provider whose init throws; its other methods are stubs the test does not
		// rely on.
		ContainerProvider failing = new ContainerProvider() {
			@Override
			protected void init(Object aParams) {
				throw new IllegalStateException("broken configuration");
			}

			@Override
			public boolean containsComponent(Class<?> aCompClass, String aCompName) {
				return false;
			}

			@Override
			public <T> T getComponent(Class<T> aCompClass, String aCompName) {
				return null;
			}

			@Override
			public Object getContext() {
				return null;
			}

			@Override
			public boolean isSupported(Class<?> aContextType) {
				return false;
			}

			@Override
			public void setContext(Object aContext) {
			}
		};
		// Before initialization the state is CREATED.
		assertEquals(ContainerState.CREATED, failing.getContainerState());
		try {
			// initializeContainer runs init, lets its IllegalStateException through unchanged and
			// leaves the state FAILED.
			failing.initializeContainer(null);
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage().contains("broken"));
		}
		assertEquals(ContainerState.FAILED, failing.getContainerState());
	}
}

/*
 * Exercises the cache manager component. A cache reached through the manager-prefixed name must be
 * the same cache reached by its plain name and by a factory bean that the Spring context
 * initializes. An unknown plain name must fail with code M06.
 */
package cz.quararia.platform.commons.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.commons.cache.internal.CacheFactoryBean;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.spi.ContainerManager;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class UESCacheManagerTest {

	/**
	 * This is the manager's name. A cache name of the form "manager:cache" picks the cache through
	 * this manager.
	 */
	private static final String MGR = "ues-platform-commons-cache-ConcurrentMapCacheManager";

	@Test
	public void putThroughManagerPrefixGetByPlainNameAndByFactoryBean() throws Exception {
		UESCacheManager manager = UESComponentFactory.getComponent(UESCacheManager.class);
		manager.<String, String>getCache(MGR + ":invoices").put("I-7", "paid");

		// The plain name finds the entry that was put under the prefixed name, which shows that
		// both names reach one cache.
		assertEquals("paid", manager.<String, String>getCache("invoices").get("I-7"));
		assertTrue(manager.getCacheNames().contains("invoices"));

		// a named cache bean, joined by the container as a bean definition would be
		ApplicationContext ctx = (ApplicationContext) UESComponentFactory.getComponent(ContainerManager.class)
				.getContainerProviders().get(0).getContext();
		CacheFactoryBean<String, String> factory = new CacheFactoryBean<String, String>();
		factory.setCacheName(MGR + ":invoices");
		// initializeBean runs the factory's Spring callbacks and init methods, so it must come
		// before getObject. The factory is not registered in the context.
		ctx.getAutowireCapableBeanFactory().initializeBean(factory, "invoicesCache");
		// Getting back the value that was put through the manager shows that the factory returns
		// that same cache.
		assertEquals("paid", factory.getObject().get("I-7"));
	}

	@Test
	public void unknownPlainCacheNameGivesM06() {
		try {
			UESComponentFactory.getComponent(UESCacheManager.class).getCache("no-such-cache");
			// This is reached only if getCache returned normally, and that fails the test.
			fail();
		} catch (UESCacheInitializationRTException e) {
			assertEquals(UESCacheInitializationRTException.E05209.M06, e.getErrorCode());
		}
	}
}

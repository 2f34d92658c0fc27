package cz.quararia.platform.uwt.searchbox.spi;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.searchbox.SuggestRTException;
import cz.quararia.platform.uwt.searchbox.UESSuggestProvider;

/**
 * Factory for suggest rules provider instances.
 *
 */
@UESComponent
public class SuggestProviderFactory {

	/**
	 * Prefix for plain java object components.
	 */
	private static final String POJO_PREFIX = "pojo:";

	/**
	 * The method get a specified provider instance.
	 * 
	 * @param aProviderName an instance identifier
	 * @return a {@link UESSuggestProvider} instance or <code>null</code>
	 */
	public UESSuggestProvider getSuggestProvider(String aProviderName) {
		// A null name throws NullPointerException here, unlike the menu factories, which return
		// null.
		if (aProviderName.startsWith(POJO_PREFIX)) {
			Class<?> providerClass;
			Object provider;
			try {
				// The class name is the text after the prefix, e.g. "pojo:a.B" loads "a.B".
				providerClass = Class.forName(aProviderName.substring(POJO_PREFIX.length()));
				provider = providerClass.newInstance();
			} catch (ClassNotFoundException e) {
				// Load and instantiation failures are rethrown with a shared code, unlike the menu
				// factory, which returns null.
				throw new SuggestRTException(SuggestRTException.E05N10.M00, "Unexpected exception.", e);
			} catch (InstantiationException e) {
				throw new SuggestRTException(SuggestRTException.E05N10.M00, "Unexpected exception.", e);
			} catch (IllegalAccessException e) {
				throw new SuggestRTException(SuggestRTException.E05N10.M00, "Unexpected exception.", e);
			}
			// The instance is type-checked by getFromPojo, so a wrong class throws instead of
			// returning null.
			return getFromPojo(provider, aProviderName);
		} else if (UESComponentFactory.containsComponent(UESSuggestProvider.class, aProviderName)) {
			return UESComponentFactory.getComponent(UESSuggestProvider.class, aProviderName);
		}
		// A name that is neither a pojo class nor a registered component gives null.
		return null;
	}

	/**
	 * The method verifies {@link UESSuggestProvider} contracts and 
	 * cast the instance to the {@link UESSuggestProvider}.
	 * 
	 * @param aPojoInstance an instance of POJO provider implementation
	 * @param aProviderName a provider name
	 * @return a {@link UESSuggestProvider} instance
	 */
	protected UESSuggestProvider getFromPojo(Object aPojoInstance, String aProviderName) {
		// A null instance also fails this test, and the message then reports a null class name.
		if (!(aPojoInstance instanceof UESSuggestProvider)) {
			throw new SuggestRTException(SuggestRTException.E05N10.M02,
					"The suggest provider with name {0} is of unsupported class {1}.", aProviderName,
					aPojoInstance != null ? aPojoInstance.getClass().getName() : null);
		}

		return (UESSuggestProvider) aPojoInstance;
	}

}

/*
 * Exercises the suggest provider factory and the two menu factories with three kinds of name: a
 * "pojo:" class name that is instantiated, a "pojo:" class of the wrong type or one that cannot be
 * found, and a plain name that matches nothing. For bad pojo names the suggest factory throws,
 * where the menu factories give null.
 */
package cz.quararia.platform.uwt.searchbox.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.uwt.menu.spi.MenuDecoratorFactory;
import cz.quararia.platform.uwt.menu.spi.MenuProviderFactory;
import cz.quararia.platform.uwt.searchbox.SuggestContext;
import cz.quararia.platform.uwt.searchbox.SuggestRTException;
import cz.quararia.platform.uwt.searchbox.UESSuggestProvider;
import cz.quararia.platform.uwt.searchbox.dto.SuggestItem;
import cz.quararia.platform.uwt.searchbox.dto.SuggestValueItem;

import org.junit.Test;

public class SuggestProviderFactoryTest {

	/** A suggest provider created by its class name. */
	public static class OneItemProvider extends UESSuggestProvider {
		@Override
		public SuggestItem[] getItemList(SuggestContext aContext) {
			// One value item, so the test can check the type of the first element.
			return new SuggestItem[] { new SuggestValueItem() };
		}
	}

	@Test
	public void factoriesCreatePojosOrFindNamedComponents() {
		SuggestProviderFactory suggest = UESComponentFactory.getComponent(SuggestProviderFactory.class);
		// getName gives the binary name of the nested class, with a $ before OneItemProvider.
		UESSuggestProvider provider = suggest.getSuggestProvider("pojo:" + OneItemProvider.class.getName());
		assertTrue(provider.getItemList(new SuggestContext())[0] instanceof SuggestValueItem);
		assertNull(suggest.getSuggestProvider("no-such-provider"));
		try {
			// Object loads but is no suggest provider, which gives error M02; a class that cannot
			// be found gives M00 below.
			suggest.getSuggestProvider("pojo:java.lang.Object");
			fail();
		} catch (SuggestRTException e) {
			assertEquals(SuggestRTException.E05N10.M02, e.getErrorCode());
		}
		try {
			suggest.getSuggestProvider("pojo:no.such.Provider");
			fail();
		} catch (SuggestRTException e) {
			assertEquals(SuggestRTException.E05N10.M00, e.getErrorCode());
		}

		MenuDecoratorFactory decorators = UESComponentFactory.getComponent(MenuDecoratorFactory.class, "ues-platform-uwt-menu-MenuDecoratorFactory");
		assertNull(decorators.createMenuItemDecorator("pojo:java.lang.Object"));
		assertNull(decorators.createMenuItemDecorator("no-such-decorator"));
		assertNull(UESComponentFactory.getComponent(MenuProviderFactory.class, "ues-platform-uwt-menu-MenuProviderFactory")
				.createMenuProvider("no-such-provider"));
	}
}

package cz.quararia.platform.uwt.menu.spi;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.menu.MenuItemDecorator;

/**
 * Factory for menu item decorators.
 */
@UESComponent("ues-platform-uwt-menu-MenuDecoratorFactory")
public class MenuDecoratorFactory {

    /**
     * Prefix marking a decorator name as a POJO class name.
     */
    public static final String POJO_PREFIX = "pojo:";

    /**
     * Creates a menu item decorator for the given name.
     * @param decoratorName a decorator name
     * @return a decorator instance or {@code null}
     */
    public MenuItemDecorator createMenuItemDecorator(String decoratorName) {
        // A null name yields no decorator; without this check the prefix test below would throw.
        if (decoratorName == null) {
            return null;
        }

        MenuItemDecorator dec = doCreateDecorator(decoratorName);

        return dec;
    }

    /**
     * The method returns a menu item decorator instance.
     * @param decoratorName a decorator name
     * @return a decorator instance or {@code null}
     */
    protected MenuItemDecorator doCreateDecorator(String decoratorName) {
        // The pojo prefix is checked first, so a name starting with it is always instantiated by
        // class name and never looked up in the container.
        if (decoratorName.startsWith(POJO_PREFIX)) {
            return createPojoDecorator(decoratorName);
        } else if (UESComponentFactory.containsComponent(MenuItemDecorator.class, decoratorName)) {
            return UESComponentFactory.getComponent(MenuItemDecorator.class, decoratorName);
        }

        return null;

    }

    /**
     * The method creates a new POJO decorator.
     * @param decoratorName a POJO decorator class name
     * @return the instance or null
     */
    protected MenuItemDecorator createPojoDecorator(String decoratorName) {
        Object decorator = newPojoInstance(decoratorName);
        // An instance of some other type is dropped, so callers see null just as for an unknown
        // name.
        if (decorator instanceof MenuItemDecorator) {
            return (MenuItemDecorator) decorator;
        }
        return null;

    }

    /**
     * Try to instantiate POJO instance.
     * 
     * @param decoratorName decorator class name (with pojo prefix)
     * @return a newly created decorator instance.
     */
    protected Object newPojoInstance(String decoratorName) {
        // Strips the prefix, e.g. "pojo:a.B" becomes "a.B"; the class needs a public no-argument
        // constructor.
        decoratorName = decoratorName.substring(POJO_PREFIX.length());
        Class<?> decCls;
        try {
            decCls = Class.forName(decoratorName);
            Object decorator = decCls.newInstance();
            return decorator;
        } catch (Exception e) {
            // Any failure to load or instantiate is printed and turns into a null result instead
            // of an exception.
            e.printStackTrace();
        }
        return null;
    }
}

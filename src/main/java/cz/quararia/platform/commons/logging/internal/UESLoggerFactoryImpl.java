/*
 * Backs UESLoggerFactory by creating a new UESLoggerImpl on each lookup, named by class, by plain
 * name, or by class plus bean name.
 */
package cz.quararia.platform.commons.logging.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent("ues-platform-commons-UESLoggerFactory")
public class UESLoggerFactoryImpl extends UESLoggerFactory {

    @Override
    protected UESLogger getLoggerInternal(Class<?> clazz) {
        return UESLoggerImpl.getInstance(clazz);
    }

    @Override
    protected UESLogger getLoggerInternal(String name) {
        return UESLoggerImpl.getInstance(name);
    }

    @Override
    protected UESLogger getLoggerInternal(Class<?> componentClass, String beanName) {
        return UESLoggerImpl.getInstance(componentClass.getName() + ".@" + beanName.replace("-", "."));
    }

}

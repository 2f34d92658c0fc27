/*
 * Spring post-processor that, before each bean's init callbacks, fills every null field typed
 * UESLogger or a subtype with a new logger. Fields are found on the bean class and its
 * superclasses. The logger name comes from a javax Named annotation on the field or, failing that,
 * from the bean's class name.
 */
package cz.quararia.platform.commons.logging.internal;

import cz.quararia.platform.commons.logging.UESLogger;

import java.lang.reflect.Field;

import javax.inject.Named;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ReflectionUtils;

/**
 * Injects {@link UESLogger} instances into bean fields that are still <code>null</code>.
 */
public class LoggerPostProcessor implements BeanPostProcessor {

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // No work is needed after initialization, so the bean is returned unchanged.
        return bean;
    }

    @Override
    public Object postProcessBeforeInitialization(final Object bean, final String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), new ReflectionUtils.FieldCallback() {

            @Override
            public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
                if (UESLogger.class.isAssignableFrom(field.getType())) {
                    ReflectionUtils.makeAccessible(field);
                    // A logger that is already set, for example by injection, is left in place.
                    if (field.get(bean) == null) {
                        Named named = field.getAnnotation(Named.class);
                        String loggerName;
                        if (named == null) {
                            loggerName = bean.getClass().getName() + ".@" + beanName.replace("-", ".");
                        } else {
                            loggerName = named.value();
                        }
                        UESLogger log = UESLoggerImpl.getInstance(loggerName);
                        field.set(bean, log);
                    }
                }
            }
        });
        return bean;
    }
}

/*
 * Runs before each bean's initialization callbacks. ReflectionUtils.doWithFields walks the fields
 * of the bean's class and its superclasses and writes the bean name into every field annotated
 * with ComponentName. After initialization the bean passes through unchanged.
 */
package cz.quararia.platform.container.internal;

import cz.quararia.platform.container.annotations.ComponentName;

import java.lang.reflect.Field;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ReflectionUtils;

/**
	Injects the component name into fields annotated with {@link ComponentName}. 
*/
public class ComponentNamePostProcessor implements BeanPostProcessor{

	public Object postProcessAfterInitialization(Object aBean, String aBeanName) {
		return aBean;
	}

	public Object postProcessBeforeInitialization(final Object aBean, final String aBeanName) {
		
		ReflectionUtils.doWithFields(aBean.getClass(), new ReflectionUtils.FieldCallback(){

			public void doWith(Field aField)
					throws IllegalArgumentException, IllegalAccessException {
				ComponentName ca = aField.getAnnotation(ComponentName.class);
				if(ca != null){
					// String is final, so only fields declared exactly as String pass this test.
					// Any other type throws, and the exception propagates out of the
					// post-processor while the bean is being created.
					if(String.class.isAssignableFrom(aField.getType())){
						// Needed so that private fields can also be written.
						ReflectionUtils.makeAccessible(aField);
						aField.set(aBean, aBeanName);
					} else{
						throw new IllegalArgumentException(String.format("Cannot inject component name into a field of type %s. The field must be of type %s.",aField.getType().getName(),String.class.getName()));
					}					
				}
				
			}});		
		
		return aBean;
	}

}

/*
 * Chooses bean names during Spring's annotation scanning. A non-interface class carrying a
 * component-stereotype annotation gets the platform's qualified implementation name. Every other
 * class gets the default name from AnnotationBeanNameGenerator.
 */
package cz.quararia.platform.container.internal;

import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M01;

import cz.quararia.platform.container.spi.ContainerProviderRTException;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

public class SpringComponentNameGenerator extends AnnotationBeanNameGenerator implements BeanNameGenerator {

	private final UESComponentNameGenerator gen = new UESComponentNameGenerator();
			
	@Override
	public String generateBeanName(BeanDefinition beanDef, BeanDefinitionRegistry beanDefReg) {
		Class<?> uesCls;		
		try{
			// Because Throwable is caught, a linkage or initialization error is converted into the
			// container exception with code M01, just as a missing class is.
			uesCls = Class.forName(beanDef.getBeanClassName());
		}catch(Throwable e){
			throw new ContainerProviderRTException(M01, "Unable to obtain component class {0}. Check the class path. The BeanDefinition: {1}",new Object[]{e,beanDef.getBeanClassName(),beanDef});
		}	
					
		// A class with two stereotype annotations, or with a malformed one, makes this check throw
		// instead of falling back to the default name.
		if(UESComponentAnnotationHelper.isUESComponentImplementation(uesCls)){
			return gen.getComponentImplQName(uesCls);
		}else{
			return super.generateBeanName(beanDef, beanDefReg);
		}						
	}
}

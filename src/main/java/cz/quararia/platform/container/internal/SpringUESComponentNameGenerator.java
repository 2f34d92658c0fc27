/*
 * Chooses bean names during Spring's annotation scanning. A non-interface class carrying a
 * component-stereotype annotation gets the platform's qualified implementation name, and any other
 * class gets Spring's default annotation-based name.
 */
package cz.quararia.platform.container.internal;

import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M01;

import cz.quararia.platform.container.spi.ContainerProviderRTException;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

public class SpringUESComponentNameGenerator extends AnnotationBeanNameGenerator implements BeanNameGenerator {

	private final UESComponentNameGenerator gen = new UESComponentNameGenerator();
			
	@Override
	public String generateBeanName(BeanDefinition beanDef, BeanDefinitionRegistry beanDefReg) {
		Class<?> uesCls;		
		try{
			// Only ClassNotFoundException is converted to M01. Linkage or initialization errors
			// thrown while loading propagate unchanged.
			uesCls = Class.forName(beanDef.getBeanClassName());
		}catch(ClassNotFoundException e){
			throw new ContainerProviderRTException(M01,"Unable to obtain component class {0}. Check the class path.", e,new Object[]{beanDef.getBeanClassName()});
		}	
					
		// A class with more than one stereotype annotation, or with a malformed one, throws from
		// this check rather than receiving a default name.
		if(UESComponentAnnotationHelper.isUESComponentImplementation(uesCls)){
			return gen.getComponentImplQName(uesCls);
		}else{
			return super.generateBeanName(beanDef, beanDefReg);
		}						
	}
}

/*
 * Provides components from a Spring ApplicationContext. Either init builds the context from XML
 * files found on the class path, or setContext installs an existing context. The lookup methods
 * then query that context. When no name is given, each implementation annotation of the requested
 * class yields one candidate bean name, and the candidates are tried in list order. The name
 * generator is created only in init. Any failure other than ContainerProviderRTException is
 * wrapped into one with its own code (M00 to M03).
 */
package cz.quararia.platform.container.internal;

import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M00;
import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M01;
import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M02;
import static cz.quararia.platform.container.spi.ContainerProviderRTException.E05101.M03;

import cz.quararia.platform.container.annotations.ComponentStereotype;
import cz.quararia.platform.container.spi.ContainerProvider;
import cz.quararia.platform.container.spi.ContainerProviderRTException;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SpringContainer extends ContainerProvider{

	/**
	 * The classpath*: prefix searches every class path root, so these patterns match every
	 * *-conf.xml and *-testconf.xml file at any depth under META-INF/spring.
	 */
	private static final String[] CONTAINER_CONFIG_PATTERN = new String[]{"classpath*:META-INF/spring/**/*-conf.xml",
															   "classpath*:META-INF/spring/**/*-testconf.xml"																	
															  };
	
	private ApplicationContext ctx;
	
	private UESComponentNameGenerator gen;	
	
	private static final Log log = LogFactory.getLog(SpringContainer.class);
	
	
	public void init(Object params){
		try{
			gen = new UESComponentNameGenerator();
			
			String[] initParams = CONTAINER_CONFIG_PATTERN;
			// Only a String[] replaces the default patterns. A null keeps them silently, and any
			// other type keeps them after a debug message.
			if(params != null){
				if(params instanceof String[]){
					initParams = (String[])params;					
				} else{
					log.debug(String.format("Type of initialization parameter %s is not supported and therefore will be ignored. Using default parameters.", params.getClass().getName()));
				}
			}
			
			// Constructing the context also loads and refreshes it. Configuration and bean
			// creation errors therefore surface here and are wrapped below as M00.
			ctx = new ClassPathXmlApplicationContext(initParams);
		} catch(Exception e){
			// The provider's own exception is rethrown as is, so it is not wrapped a second time.
			// The other methods follow the same pattern.
			if(e instanceof ContainerProviderRTException){
				throw (ContainerProviderRTException)e;
			}
			
			throw new ContainerProviderRTException(M00,"Initialization of container {0} failed.", e,new Object[]{this.getClass().getName()});			
		}
	}
	
	@Override
	public boolean containsComponent(Class<?> aCompClass, String aCompName){		
		// Without a name, only a class carrying a component-stereotype annotation can be found.
		// For any other class, false is returned without querying the context.
		if(StringUtils.isBlank(aCompName) && !UESComponentAnnotationHelper.isUESComponent(aCompClass)){
			if(log.isDebugEnabled()){
				log.debug(String.format("The requested component %s with name %s will be ignored by SpringContainer because the component class is not marked by any" +
						" annotation marked as @%s. For example the component class should be marked as @UESComponent or @UESService or another component-stereotyped annotation." +
						" Or you must specify an existing Spring BeanName.",aCompClass, aCompName, ComponentStereotype.class));
			}			
			return false;			
		}
		
		String beanName = aCompName;
		// Records every name tried, so that the M01 exception can list them.
		List<String> checkedBeans = new ArrayList<String>();
		try{
			
			if(beanName == null){
				
				// Each implementation annotation contributes one candidate. For example, a class
				// whose annotation lists two implementation annotations gives two names, and the
				// first name found in the context wins.
				List<Class<? extends Annotation>> implAnnotList = gen.getComponentImplAnnotations(aCompClass);						
				for (Class<? extends Annotation> implAnnot : implAnnotList) {
					beanName = gen.getComponentImplQName(aCompClass,implAnnot);
					checkedBeans.add(beanName);
					if(ctx.containsBean(beanName)){
						return true;
					}
				}
				
				// Reached when no candidate exists, and also when the annotation list is empty.
				return false;
			} else{
				checkedBeans.add(beanName);
				return ctx.containsBean(beanName);
			}			
			
		} catch(Exception e){
			if(e instanceof ContainerProviderRTException){
				throw (ContainerProviderRTException)e;
			}
			
			throw new ContainerProviderRTException(M01,"Unable to check availability of the passed component class {0} and component name {1}. The checked component names are: {2}.", e, new Object[]{aCompClass, aCompName, checkedBeans});			
		}		
	}
	
	
	@Override
	public <T> T getComponent(Class<T> aCompClass, String aCompName){
	
		String beanName = aCompName;
		try{
			
			// Unlike containsComponent, this path does no stereotype pre-check. It returns null
			// when no candidate bean exists instead of throwing.
			if(beanName == null){
			
				T comp = null;
				List<Class<? extends Annotation>> implAnnotList = gen.getComponentImplAnnotations(aCompClass);						
				
				for (Class<? extends Annotation> implAnnot : implAnnotList) {
					beanName = gen.getComponentImplQName(aCompClass,implAnnot);					
					if(ctx.containsBean(beanName)){						
						// The typed getBean fails if the bean is not assignable to aCompClass.
						// That failure is wrapped as M02 below.
						comp = ctx.getBean(beanName,aCompClass);
						break;
					}
				}				
								
				return comp;					
			}else{
				return ctx.getBean(beanName,aCompClass);
			}									
			
		} catch(Exception e){
			if(e instanceof ContainerProviderRTException){
				throw (ContainerProviderRTException)e;
			}
			// At this point beanName holds the last candidate tried, or the passed name if the
			// failure came before any candidate was built.
			throw new ContainerProviderRTException(M02,"Unable to obtain component implementation for interface {0} and optional name {1}. Tried to use name {2} to obtain the component but it throws an internal error. See inner exception for more details.", e, new Object[]{aCompClass, aCompName, beanName});			
		}			
	}

	@Override
	public Object getContext() {
		return ctx;
	}

	@Override
	public boolean isSupported(Class<?> contextType) {
		// Accepts ApplicationContext and every subtype, the same set of types that setContext
		// accepts.
		return ApplicationContext.class.isAssignableFrom(contextType);
	}

	@Override
	public void setContext(Object context) throws ContainerProviderRTException {
		if(context instanceof ApplicationContext){
			// This replaces any context built by init. The name generator is not created here.
			ctx = (ApplicationContext)context;
		} else{
			throw new ContainerProviderRTException(M03,"Container context of type {0} is not supported by {1}",new Object[]{context.getClass().getName(),this.getClass().getName()});
		}			
	}	
}

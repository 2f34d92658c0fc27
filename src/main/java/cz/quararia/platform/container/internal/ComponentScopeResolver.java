package cz.quararia.platform.container.internal;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.Singleton;

import java.util.Set;

import javax.inject.Scope;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Jsr330ScopeMetadataResolver;
import org.springframework.context.annotation.ScopeMetadata;

/**
	Inspects component class scope annotations. JSR330 scope annotations have a priority; if none is present,
 	the value of the {@code cz.quararia.platform.container.annotations.Scope} annotation is used. The default scope is singleton.
*/
public class ComponentScopeResolver extends Jsr330ScopeMetadataResolver{

	public ComponentScopeResolver(){
		
		registerScope(Singleton.class,ConfigurableBeanFactory.SCOPE_SINGLETON);
		registerScope(Prototype.class,ConfigurableBeanFactory.SCOPE_PROTOTYPE);
	}
	
	@Override
	public ScopeMetadata resolveScopeMetadata(BeanDefinition definition) {
		ScopeMetadata metadata = new ScopeMetadata();

		// Set before inspection so a definition without any scope annotation, or one not built
		// from annotations, resolves to singleton.
		metadata.setScopeName(ConfigurableBeanFactory.SCOPE_SINGLETON); // singleton is default scope

		if (definition instanceof AnnotatedBeanDefinition) {
			AnnotatedBeanDefinition annDef = (AnnotatedBeanDefinition) definition;
			Set<String> annTypes = annDef.getMetadata().getAnnotationTypes();
			
			//Standard annotation from JSR330
			for (String annType : annTypes) {
				Set<String> metaAnnTypes = annDef.getMetadata().getMetaAnnotationTypes(annType);
				if (metaAnnTypes.contains(Scope.class.getName())) {
					return super.resolveScopeMetadata(definition);
				}
			}
			
			//Platform's Scope annotation
			for (String annType : annTypes) {
					if (annType.equals(cz.quararia.platform.container.annotations.Scope.class.getName())) {					
						// The attribute value is taken as the scope name as it stands, so it must
						// match a registered scope name.
						metadata.setScopeName(annDef.getMetadata().getAnnotationAttributes(annType).get("value").toString());
						return metadata;
					}
			}
		}

		return metadata;
	}

}

package cz.quararia.platform.sysc.beregistry.spi;

import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.sysc.beregistry.UESBERegistryManagerRTException;
import cz.quararia.platform.sysc.beregistry.annotations.UESBusinessEntity;
import cz.quararia.platform.sysc.beregistry.entity.BETypeEntity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.StandardAnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Processor of business entity types.
 * 
 */
public abstract class BERegistryProcessor {

	private static final String XML_BASEDIR = UESSystem.getUesHome()+"/sysc-data/";
	
	/**
	 * Process all business entities types wit business entity relations.
	 */
	public void processData(){
		// Per-run working maps. Entities are keyed by ID and by upper-cased code, codeMap maps ID
		// to code, and generated and processed are flags keyed by ID.
		Map<String, BETypeEntity> beTypesByID = new HashMap<String, BETypeEntity>();
		Map<String, BETypeEntity> beTypesByCode = new HashMap<String, BETypeEntity>();
		Map<String, String> codeMap = new HashMap<String, String>();
		Map<String, Boolean> processed = new HashMap<String, Boolean>();
		Map<String, Boolean> generated = new HashMap<String, Boolean>();
		
		// 1. Load entities from annotation defined for future processing
		if (!ignoreAnnotations())
			loadAnnotationDefinedEntities(beTypesByID, beTypesByCode, codeMap, generated);
		
		// 2. Load entities from XML files defined in defined directory for future processing
		loadXMLDefinedEntities(beTypesByID, beTypesByCode, codeMap, generated);
		
		// 3. Resolve all parent and base type entity ids. If not found by code generate it behind processor.
		for (BETypeEntity entity : beTypesByID.values()){
			// Parent and base-type codes become IDs here, after both loaders have run, so a code
			// declared in either source resolves to the ID of the loaded entity. An unknown code
			// still gets an ID from the generator, and codeMap learns that ID's code so
			// processEntity can pass parentCode to processBEType.
			entity.setParent(getEntityID(entity.getParent(), beTypesByCode, codeMap));
			entity.setBaseType(getEntityID(entity.getBaseType(), beTypesByCode, codeMap));
		}
		
		// 4. Start business entities types processing by calling abstract processor method.
		for (BETypeEntity entity : beTypesByID.values()){
			// Iteration order of the HashMap does not matter, because processEntity pulls in
			// parents and base types on demand.
			processEntity(entity, beTypesByID, codeMap, generated, processed);
		}
	}

	/**
	 * Scan for annotation defined business entities types.
	 * 
	 * @param beTypesByID  the map with loaded business entities types indexed by ID.
	 * @param beTypesByCode  the map with loaded business entities types indexed by code.
	 * @param codeMap  the map with maping between business entities entity ID and code.
	 * @param generated  the map with business entity generated/defined flag for future processing.
	 */
	protected void loadAnnotationDefinedEntities(Map<String, BETypeEntity> beTypesByID,	Map<String, BETypeEntity> beTypesByCode, 
			Map<String, String> codeMap, Map<String, Boolean> generated){
		// The default filters are off, so only the business-entity annotation filter selects
		// classes.
		BEEntityClasspathScanner scanner = new BEEntityClasspathScanner(false);
		scanner.addIncludeFilter(new AnnotationTypeFilter(getBEAnnotaion()));
		Set<BeanDefinition> entityBeans = scanner.findCandidateComponents(getBasePackage());
		
		for (BeanDefinition entityBean : entityBeans) {
			Class<?> entityClass = null;
			Map<String, Object> entityData = null;
			try {
				// 1. Load annotation metadata.
				ClassLoader clsLoader = scanner.getResourceLoader().getClassLoader();
				// The class is loaded without initialization, so reading its annotation runs no
				// static initializers.
				entityClass = Class.forName(entityBean.getBeanClassName(), false, clsLoader);
				entityData = new StandardAnnotationMetadata(entityClass).getAnnotationAttributes(getBEAnnotaion().getName());
			} catch (ClassNotFoundException e) {
				throw new UESBERegistryManagerRTException(
						UESBERegistryManagerRTException.E05A11.M15,
						"Entity definition class {0} was not found.", 
						e, entityBean.getBeanClassName());
			}
			// 2. Get annotation attributes.
			BETypeEntity entity = new BETypeEntity();
			
			// Get Code - Mandatory.
			if (entityData.get("code") != null && !((String)entityData.get("code")).isEmpty()) {
				// Codes are upper-cased in both loaders, and so are parent and base-type
				// references, which keeps lookups by code case-insensitive.
				entity.setCode(((String)entityData.get("code")).toUpperCase());
			} else {
				throw new UESBERegistryManagerRTException(
						UESBERegistryManagerRTException.E05A11.M23,
						"Entity class {0} has not defined code on annotation.", 
						entityBean.getBeanClassName());
			}
			// Get ID or generate new one.
			if (entityData.get("id") != null && !((String)entityData.get("id")).isEmpty()) {
				entity.setId((String)entityData.get("id"));				
			} else {
				entity.setId(getBEtypeIDGenerator().getID(entity.getCode()));
			}
			// Get Name - Mandatory.
			if (entityData.get("name") != null && !((String)entityData.get("name")).isEmpty()) {
				entity.setName((String)entityData.get("name"));
			} else {
				throw new UESBERegistryManagerRTException(
						UESBERegistryManagerRTException.E05A11.M24,
						"Entity class {0} has not defined name on annotation.", 
						entityBean.getBeanClassName());
			}
			// Get Parent ID or calculate from code.
			if (entityData.get("parent") != null && !((String)entityData.get("parent")).isEmpty()) {
				entity.setParent(((String)entityData.get("parent")).toUpperCase());
			} else {
				String parentEntityCode = getParentEntityCode(entityClass);
				// With no parent on the annotation, the parent comes from the nearest annotated
				// superclass. The NullPointerException risk follows the code of
				// getParentEntityCode.
				entity.setParent(parentEntityCode.toUpperCase());
			}
			// Get Realization expression.
			entity.setRealization(getEntityRealization(entityBean));
			// 3. Store loaded entity into processing map.
			beTypesByID.put(entity.getId(), entity);
			// A later class with the same code or ID overwrites the earlier one in these maps
			// without any warning.
			beTypesByCode.put(entity.getCode(), entity);
			codeMap.put(entity.getId(), entity.getCode());
			generated.put(entity.getId(), true);
		}
	}

	/**
	 * Scan for XML defined business entities types.
	 * 
	 * @param beTypesByID  the map with loaded business entities types indexed by ID.
	 * @param beTypesByCode  the map with loaded business entities types indexed by code.
	 * @param codeMap  the map with maping between business entities entity ID and code.
	 * @param generated  the map with business entity generated/defined flag for future processing.
	 */
	protected void loadXMLDefinedEntities(Map<String, BETypeEntity> beTypesByID, Map<String, BETypeEntity> beTypesByCode, 
			Map<String, String> codeMap, Map<String, Boolean> generated){
		Resource[] resources = null;
		try {
			ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
			// This matches every .xml file in every subdirectory of the base directory.
			String pattern = "file:" + this.getXMLDefinitionBaseDirectory() + "/**/*.xml";
			resources = resourceResolver.getResources(pattern);
		} catch (IOException e) {
			throw new UESBERegistryManagerRTException(
					UESBERegistryManagerRTException.E05A11.M16,
					"Scanning for business entities XML definition files failed.", 
					e);
		}
		// Read all resources
		for (Resource resource : resources) {
            InputStream resIn = null;
            Document doc = null;
            try{
            	resIn = resource.getInputStream();
            	DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            	// Do not resolve external entities
            	docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            	docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            	docBuilderFactory.setXIncludeAware(false);
            	docBuilderFactory.setExpandEntityReferences(false);
            	DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            	doc = docBuilder.parse(resIn);
           	}catch (Exception e) {
           		throw new UESBERegistryManagerRTException(
    					UESBERegistryManagerRTException.E05A11.M16,
    					"Reading of business entities XML definition file {0} failed.", 
    					e, resource.toString());
			}finally{
				// A failure to close is only printed, so it does not hide a parse error that was
				// thrown in the try block.
				if (resIn != null) try{resIn.close();}catch(IOException e){e.printStackTrace();}
			}
            // Parse XMLs
            NodeList entities = doc.getDocumentElement().getElementsByTagName("business-entity");
            for (int i = 0; i < entities.getLength(); i++) {
            	BETypeEntity entity = new BETypeEntity();
            	
            	Node entityData = entities.item(i);
            	boolean isGenerated = false;
            	// Only the exact text "true" marks an entry as generated. Any other value, or no
            	// attribute at all, means the entry is defined.
            	Node generatedFlag = entityData.getAttributes().getNamedItem("generated");
            	if (generatedFlag != null && generatedFlag.getTextContent().equals("true"))
            		isGenerated = true;
            	
            	NodeList attributes = entityData.getChildNodes();
            	for (int j = 0; j < attributes.getLength(); j++) {
            		Node attribute = attributes.item(j);
                    // Only direct child elements are read, and an unknown element is ignored. If a
                    // tag repeats, the last occurrence wins.
                    if (attribute.getNodeName().equals("id")) {
                    	entity.setId(attribute.getTextContent());
                    } else if (attribute.getNodeName().equals("code")) {
                    	entity.setCode(attribute.getTextContent().toUpperCase());
                    } else if (attribute.getNodeName().equals("name")) {
                    	entity.setName(attribute.getTextContent());
                    } else if (attribute.getNodeName().equals("parent")) {
                    	entity.setParent(attribute.getTextContent().toUpperCase());
                    } else if (attribute.getNodeName().equals("base-type")) {
                    	entity.setBaseType(attribute.getTextContent().toUpperCase());
                    } else if (attribute.getNodeName().equals("realization")) {
                    	entity.setRealization(attribute.getTextContent());
                    }
                }
            	// Test mandatory
            	if (entity.getCode() == null || entity.getCode().isEmpty()) {
					throw new UESBERegistryManagerRTException(
							UESBERegistryManagerRTException.E05A11.M23,
							"Some entity in resource file {0} has not defined code.", 
							resource.toString());
				} else if (entity.getName() == null || entity.getName().isEmpty()) {
					throw new UESBERegistryManagerRTException(
							UESBERegistryManagerRTException.E05A11.M24,
							"Some entity in resource file {0} has not defined name.", 
							resource.toString());
				} else if (
						(entity.getRealization() == null || entity.getRealization().isEmpty()) &&
						(entity.getBaseType() == null || entity.getBaseType().isEmpty())){
					throw new UESBERegistryManagerRTException(
							UESBERegistryManagerRTException.E05A11.M20,
							"Some entity in resource file {0} has undefined both realization and base type. "
							+ "One of these attributes must be defined.", 
							resource.toString());
				} else if (entity.getId() == null || entity.getId().isEmpty()) {
					entity.setId(getBEtypeIDGenerator().getID(entity.getCode()));
				}
				if (entity.getParent() == null || entity.getParent().isEmpty()) {
					// The default parent matches the root used by getParentEntityCode.
					entity.setParent("UES.PLATFORM.OBJECT");
				}
				// Add into map for future processing
				if (!isGenerated || preferGeneratedOverAnnotations() || beTypesByID.get(entity.getId()) == null){
					beTypesByID.put(entity.getId(), entity);
					beTypesByCode.put(entity.getCode(), entity);
					codeMap.put(entity.getId(), entity.getCode());
					generated.put(entity.getId(), isGenerated);
				}
            }
		}
	}
	
	/**
	 * Return entity ID generated from provided entity code.
	 * If such object already exits return only its ID.
	 * 
	 * @param code  Entity code.
	 */
	private String getEntityID(String code, Map<String, BETypeEntity> beTypesByCode, Map<String, String> codeMap){
		// An empty or null reference means there is no link, and null is stored back.
		if (code == null || code.isEmpty())
			return null;
		
		// A lookup by code hits only loaded entities, and returns their declared or generated ID.
		BETypeEntity id = beTypesByCode.get(code);
		if (id != null)
			return id.getId();
		
		String newID = getBEtypeIDGenerator().getID(code);
		codeMap.put(newID, code);
		
		return newID;
	}

	/**
	 * Process business entity. If parent or base type wasn't processed yet
	 * it will be processed with preference.
	 * 
	 * @param beTypesByID  the map with entities.
	 * @param codeMap  the map with ID - code.
	 * @param generated  the map with entities generation flag.
	 * @param processed  the map with processed flag.
	 * 
	 */
	private void processEntity(BETypeEntity entity, Map<String, BETypeEntity> beTypesByID, Map<String, String> codeMap, 
			Map<String, Boolean> generated, Map<String, Boolean> processed) {
		// The processed check is made on entry, so a type reached through several parents or base
		// types is handed to processBEType only once.
		if (entity == null || processed.get(entity.getId()) != null)
			return;

		// 1. Resolve base type and process it before this object if is not already processed.
		BETypeEntity baseType = entity.getBaseType() == null ? null : beTypesByID.get(entity.getBaseType());
		// The base type is processed first, so processBEType always sees an entity's base type
		// before the entity itself. A self-reference is skipped; without that check the entity
		// would recurse into itself.
		if (baseType != null && processed.get(baseType.getId()) == null && !entity.getId().equals(entity.getBaseType())){
			processEntity(baseType, beTypesByID, codeMap, generated, processed);
			processed.put(baseType.getId(), true);
		}

		// 2. Resolve parent and process it before this object.
		BETypeEntity parent = beTypesByID.get(entity.getParent());
		if (parent != null && processed.get(parent.getId()) == null && !entity.getId().equals(entity.getParent())){
			processEntity(parent, beTypesByID, codeMap, generated, processed);
			processed.put(parent.getId(), true);
		}
		
		// 3. Process this object.
		String parentCode = codeMap.get(entity.getParent());
		// A base type that was never set is null, and a null key must not be passed through
		// codeMap, so null is passed straight on to processBEType.
		String baseTypeCode = entity.getBaseType() == null ? null : codeMap.get(entity.getBaseType());
		// Unboxing is safe here because every entity in beTypesByID received a flag at the moment
		// it was put into the map.
		boolean isGenerated = generated.get(entity.getId());
		processBEType(entity, parentCode, baseTypeCode, isGenerated);

		processed.put(entity.getId(), true);
	}


	/**
	 * Return flag if this processor have to ignore all defined annotations.
	 */
	protected boolean ignoreAnnotations(){
		return false;
	}
	
	/**
	 * Return flag if this processor have to prefer generated XML definition
	 * over conflicting annotations settings.
	 */
	protected boolean preferGeneratedOverAnnotations(){
		return true;
	}
	
	/**
	 * Return base annotation for business entity definition class filtering.
	 */
	protected Class<? extends Annotation> getBEAnnotaion(){
		return UESBusinessEntity.class;
	}

	/**
	 * Return base package for business entity annotations filters.
	 */
	protected String getBasePackage(){
		return "cz.quararia";
	}
	
	/**
	 * Read parent entity code from annotation.
	 * 
	 * @param entityClass  Code class.
	 */
	protected String getParentEntityCode(Class<?> entityClass) {
		Class<?> physicalParent = entityClass.getSuperclass();
		// Unannotated superclasses are skipped by walking further up the hierarchy. The walk ends
		// at a class with no superclass, which yields the root code.
		if (physicalParent != null && physicalParent.getAnnotation(getBEAnnotaion()) != null){
			Map<String, Object> parentEntityData = new StandardAnnotationMetadata(physicalParent).getAnnotationAttributes(getBEAnnotaion().getName());
			return (String)parentEntityData.get("code");
		} else if (physicalParent != null){
			return getParentEntityCode(physicalParent);
		} else {
			return "UES.PLATFORM.OBJECT";
		}
	}

	/**
	 * Return realization expression for specified business entity.
	 * 
	 * @param entityBean  The business entity bean definition.
	 */
	protected String getEntityRealization(BeanDefinition entityBean) {
		// The realization of an annotated class is its class name with the "java:" prefix, for
		// example "java:cz.quararia.Foo".
		return "java:"+entityBean.getBeanClassName();
	}

	/**
	 * Return base directory with XML definition files.
	 */
	protected String getXMLDefinitionBaseDirectory(){
		return XML_BASEDIR;
	}
	
	/**
	 * Return implementation of BETypeIDGenerator.
	 */
	protected abstract BETypeIDGenerator getBEtypeIDGenerator();
	/**
	 * Process one business entity type. Must be implemented by client
	 * implementation.
	 * 
	 * @param entity  Entity to process.
	 * @param parentCode  Code of parent entity
	 * @param baseTypeCode  Code of base type entity
	 * @param isGenerated  Flag if entity was generated behind processing or was annotation or XML defined. 
	 */
	protected abstract void processBEType(BETypeEntity entity, String parentCode, String baseTypeCode, boolean isGenerated);

	/**
	 * Process one business entities types association. Must be implemented by client
	 * implementation.
	 * 
	 * @param sourceEntity  Source entity of the association.
	 * @param targetEntity  Target entity of the association.
	 * @param associationCode  Code of the association.
	 */
	protected abstract void processBEtypeAssociation(BETypeEntity sourceEntity, BETypeEntity targetEntity, String associationCode);
	
	// Internal classes
	
	/**
	 * Internal subclass for scanning Business entity type definitons classes
	 * over classpath packages.
	 */
	private class BEEntityClasspathScanner extends ClassPathScanningCandidateComponentProvider {
		
		public BEEntityClasspathScanner(boolean useDefaultFilters) {
			super(useDefaultFilters);
		}

		/**
		 * Accept every scanned class as a candidate.
		 */
		@Override
		protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
			// Every class that passes the include filter is accepted, including abstract classes
			// and interfaces, which the default check would reject.
			return true;
		}
	}
}

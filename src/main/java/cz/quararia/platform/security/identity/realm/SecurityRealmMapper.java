package cz.quararia.platform.security.identity.realm;

import cz.quararia.platform.container.annotations.DisableAutodetection;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.reflection.ClassHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

/**
 * Generická třída pro přiřazení objektů k dané bezpečnostní doméně a zároveň i pro seznam existujících domén. Tato služba
 * je využívaná zejména autentizačními a autorizační moduly k tomu, aby se daly přiřadit k jedné ze seznamu existujících
 * bezpečnostních domén.
 *
 * @param <T> Typ libovolného objektu, obvykle se jedná o obslužnou třídu dané domény.
 * @see SecurityRealmMapperEntry
 */
@UESComponent
@DisableAutodetection
public class SecurityRealmMapper<T> {
	
	/**
	 * Fully qualified name of used component type. This value is used for performing check,
	 * if the entry is legitimate.
	 */
	private String componentType;
	
	/**
	 * Indicates, if all mapped entities have to be returned in case of
	 * <code>null</code> or empty security realm argument (<code>true</code> is the default value).
	 */
	private boolean returnAllIfRealmIsUndefined = true;
	
	/**
	 * Optional injection, so this set and mapperKeys may stay null and every use must check for
	 * that.
	 */
	@Inject(optional = true)
	private Set<SecurityRealmMapperEntry<T>> allMapperEntries;
	
	@Inject(optional = true)
	private Set<SecurityRealmMapperKey> mapperKeys;
	
	/**
	 * Built in init(); getMapperEntries fails with a NullPointerException if called before init
	 * has run.
	 */
	private Set<SecurityRealmMapperEntry<T>> mapperEntries;
	
	/**
	 * Default component is used in case the security realm is likely declared as part of
	 * security realm's keys but provided security realm is not assigned with any other component
	 * implementation.
	 * 
	 * Default component itself is not considered as any real component implementation.
	 */
	private T defaultComponent;
	
	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}
	
	public void setDefaultComponent(T defaultComponent) {
		this.defaultComponent = defaultComponent;
	}
	
	public void returnAllIfRealmIsUndefined(boolean returnAllIfRealmIsUndefined) {
		this.returnAllIfRealmIsUndefined = returnAllIfRealmIsUndefined;
	}
	
	/**
	 * Inicializace objektu
	 */
	@PostConstruct
	public void init() {
		// Keeps only entries whose component is an instance of componentType; a null type, an
		// unknown class name or no injected entries leaves the set empty.
		this.mapperEntries = new HashSet<SecurityRealmMapperEntry<T>>();
		if (allMapperEntries != null && componentType != null) {
			Class<?> cmpType = ClassHelper.getClass(componentType);
			if (cmpType != null) {
				for (SecurityRealmMapperEntry<T> entry : allMapperEntries) {
					Object cmp = entry.getMappedComponent();
					if (cmp != null && cmpType.isAssignableFrom(cmp.getClass())) {
						// add returns false only for an entry equal to one already kept, that is
						// the same realm and same component.
						if (!mapperEntries.add(entry)) {
							throw new RuntimeException(String.format("Cannot assign component %s to security ream %s. Realm already contains other mapped component.", entry.getMappedComponent(), entry.getSecurityRealm()));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Vrátí všechny zvládnuté bezpečnostní domény. Pokud je vrátí i s objektem, který je spravuje.<br />
	 * <br />
	 * <b>Note</b>:<br />
	 * Metoda při zpracování řeší i případ v kterém by součástí výsledku měly být i drženy objekty, které nejsou explicitně
	 * přiřazeny k žádné konkrétní bezpečnostní doméně. V takovém případě je použita doména uvedená v klíči (w. <code>SecurityRealmMapperKey</code>).
	 * 
	 * @param securityRealmPattern optional parameter. If set, only those security realm entries are taken into account
	 * which are compatible with the regular expression value.
	 * @return  result always includes copy of the entry list.
	 */
	public Collection<SecurityRealmMapperEntry<T>> getMapperEntries(String securityRealmPattern) {
		Map<String, List<SecurityRealmMapperEntry<T>>> map = new HashMap<String, List<SecurityRealmMapperEntry<T>>>();		
		String securityRealm;
		// Null or empty pattern means either nothing or everything, matched by ".*".
		if (securityRealmPattern == null || securityRealmPattern.isEmpty()) {
			if (!returnAllIfRealmIsUndefined) {
				return Collections.emptyList();
			}
			securityRealmPattern = ".*";
		}
		
		for (SecurityRealmMapperEntry<T> entry : mapperEntries) {
			securityRealm = entry.getSecurityRealm();
			// String.matches needs the whole realm name to match, so "abc" does not match pattern
			// "ab".
			if (securityRealm != null && securityRealm.matches(securityRealmPattern)) {
				add(map, entry.getSecurityRealm(), entry);
			}
		}
		
		// The default component is used only when realm keys exist, and only for realms with no
		// real entry in the result.
		if (defaultComponent != null && (mapperKeys != null) && (mapperKeys.size() > 0)) {
			for (SecurityRealmMapperKey key : mapperKeys) {
				securityRealm = key.getSecurityRealm();
				// A key with a null realm would throw here, unlike entries, which are skipped.
				if (securityRealm.matches(securityRealmPattern) && (map.get(securityRealm) == null)) {
					add(map, securityRealm, new SecurityRealmMapperEntry<T>(securityRealm, defaultComponent));
				}
			}
		}
		// Sizes the result exactly, e.g. two realms with 2 and 1 entries give capacity 3.
		int size = 0;
		for (Map.Entry<String, List<SecurityRealmMapperEntry<T>>> entry : map.entrySet()) {
			size += entry.getValue().size();
		}
		List<SecurityRealmMapperEntry<T>> result = new ArrayList<SecurityRealmMapperEntry<T>>(size);
		// Order follows HashMap iteration and is not defined; callers must not rely on it.
		for (Map.Entry<String, List<SecurityRealmMapperEntry<T>>> entry : map.entrySet()) {
			result.addAll(entry.getValue());
		}
		return result;
	}

	private void add(Map<String, List<SecurityRealmMapperEntry<T>>> map, String securityRealm, SecurityRealmMapperEntry<T> instance) {
		List<SecurityRealmMapperEntry<T>> list = map.get(securityRealm);
		if (list == null) {
			list = new LinkedList<SecurityRealmMapperEntry<T>>();
			map.put(securityRealm, list);
		}
		list.add(instance);
	}
	
}

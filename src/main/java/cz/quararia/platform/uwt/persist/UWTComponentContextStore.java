/*
 * Declares a container component that reads one context attribute by key, lists the attributes for
 * a usage location type and code, and stores or deletes attributes.
 */
package cz.quararia.platform.uwt.persist;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.uwt.UWTContextAttribute;
import cz.quararia.platform.uwt.UWTContextAttributeKey;

import java.util.Collection;

@UESComponent
public interface UWTComponentContextStore {

	   public UWTContextAttribute getAttribute(UWTContextAttributeKey aKey);

	   public Collection<UWTContextAttribute> getAttributesByUsageLocation(String aUsageLocationType, String aUsageCode);

	   public void store(UWTContextAttribute aAttribute);

	   public void delete(UWTContextAttributeKey aKey);
	
}

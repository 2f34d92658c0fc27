package cz.quararia.platform.appl.spi;

import cz.quararia.platform.appl.UseCaseType;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Component used for obtaining info about actual use case.  
 */
@UESComponent
public interface UCInfoProvider {

	/**
	 * The use case URI is set as a String here but read back through getUseCaseId, so both calls
	 * refer to the same stored value.
	 */
	public void setUseCaseInfo(String useCaseURI, UseCaseType useCaseType);
	
	public String getUseCaseId();
	
	public UseCaseType getUseCaseType();
	
	
}

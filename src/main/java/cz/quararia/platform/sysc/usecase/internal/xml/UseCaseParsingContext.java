package cz.quararia.platform.sysc.usecase.internal.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationCreate;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseRegistryXMLParsingRTException;

/**
 * Per-document state holding the use case being parsed, its realization and the entity type URI
 * current when it started.
 */
public class UseCaseParsingContext {

	private UESUseCaseCreate uc;

	private UESUseCaseRealizationCreate ucRealization;

	private UESURI entityTypeUri;

	/**
	 * Gets a use case realization from the context
	 * 
	 * @return use case realization from the context
	 */
	public UESUseCaseRealizationCreate getUCRealization() {
		return this.ucRealization;
	}

	/**
	 * Sets given use case realization to the context
	 * 
	 * @param ucRealization use case realization to put into the context
	 * @throws UESUseCaseRegistryXMLParsingRTException when the context already contains some use case realization
	 */
	public void setUCRealization(final UESUseCaseRealizationCreate ucRealization) {
		// Clearing with null is always allowed, but a second non-null realization before the
		// previous one is cleared is rejected.
		if (ucRealization != null && this.ucRealization != null) {
			throw new UESUseCaseRegistryXMLParsingRTException(UESUseCaseRegistryXMLParsingRTException.E05A44.M01,
				"Current parsing context already contains some use case realization. This is application error (invalid data definition).");
		}
		this.ucRealization = ucRealization;
	}

	/**
	 * Gets a use case from the context
	 * 
	 * @return use case from the context
	 */
	public UESUseCaseCreate getUC() {
		return this.uc;
	}

	/**
	 * Sets given use case to the context
	 * 
	 * @param useCase use case to put into the context
	 * @throws UESUseCaseRegistryXMLParsingRTException when the context already contains some use case
	 */
	public void setUC(final UESUseCaseCreate useCase) {
		// Same rule as for the realization: null clears, while a second non-null use case before
		// clearing fails.
		if (useCase != null && this.uc != null) {
			throw new UESUseCaseRegistryXMLParsingRTException(UESUseCaseRegistryXMLParsingRTException.E05A44.M02,
				"Current parsing context already contains some use case. This is application error (invalid data definition).");
		}
		this.uc = useCase;
	}

	/**
	 * @return the entityTypeUri
	 */
	public UESURI getEntityTypeUri() {
		return this.entityTypeUri;
	}

	/**
	 * @param entityTypeUri the entityTypeUri to set
	 */
	public void setEntityTypeUri(final UESURI entityTypeUri) {
		this.entityTypeUri = entityTypeUri;
	}

}

/*
 * Contract of the application log component, offering three ways to write a record: loose fields,
 * a prebuilt entry with an identity URI, or a use case entry.
 */
package cz.quararia.platform.appl;

import cz.quararia.platform.appl.dto.UESApplicationLogEntry;
import cz.quararia.platform.appl.dto.UESUseCaseLogEntry;
import cz.quararia.platform.commons.entity.annotations.MainEntity;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UESApplicationLog {
	/**
	 * Older flat form whose fields the UESApplicationLogEntry class now carries.
	 */
	@Deprecated
	void log(UESMessageType messageType,
			String messageCode,
			String defaultMessage,
			UESURI accessPointUri,
			String useCaseAlias,
			UseCaseType useCaseType,
			UESURI executiveRoleUri,
			UESURI accessRoleUri,
			Object... messageParameters)throws UESApplicationLogRTException;
	
	@MainEntity(optional=true)
	public void log(UESURI appIdentityUri, UESApplicationLogEntry entry)throws UESApplicationLogRTException;

	/**
	 * This overload declares no exception, though runtime exceptions can still be thrown.
	 */
	public void log(UESURI appIdentityUri, UESUseCaseLogEntry useCaseEntry);
}

/*
 * Mutable holder for one application log record, the entry passed with an identity URI to
 * UESApplicationLog.log. The constructor fills only the message type, code and default message.
 * The remaining fields are optional and set through setters afterwards. Until then they stay null,
 * except the use case type, which starts as VISUAL_UC. The toString method prints every field, and
 * it expands the parameter array into its elements.
 */
package cz.quararia.platform.appl.dto;

import cz.quararia.platform.appl.UESMessageType;
import cz.quararia.platform.appl.UseCaseType;
import cz.quararia.platform.commons.uri.UESURI;

import java.util.Arrays;

public class UESApplicationLogEntry {
	
	private UESMessageType messageType;
        private String messageCode;
	private String defaultMessage;
	private String accessPointCode;
	private String useCaseAlias;
	/**
	 * This default applies when the caller never sets a type, and setUseCaseType(null) clears it.
	 */
	private UseCaseType useCaseType = UseCaseType.VISUAL_UC;
	private UESURI executiveRoleUri;
	private UESURI accessRoleUri;
        /**
         * The array is kept as given. A varargs call with no arguments stores an empty array,
         * while never calling the setter leaves it null.
         */
        private Object[] messageParameters;
        
        /**
         * Null arguments are stored as they are; nothing here checks them.
         */
        public UESApplicationLogEntry(UESMessageType messageType,String messageCode,String defaultMessage){
            
            this.messageType = messageType;
            this.messageCode = messageCode;
            this.defaultMessage = defaultMessage;
        }

	public UESMessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(UESMessageType messageType) {
		this.messageType = messageType;
	}

        public String getMessageCode() {
            return messageCode;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

	public String getDefaultMessage() {
		return defaultMessage;
	}

	public void setDefaultMessage(String defaultMessage) {
		this.defaultMessage = defaultMessage;
	}

	public String getAccessPointCode() {
		return accessPointCode;
	}

	public void setAccessPointCode(String accessPointCode) {
		this.accessPointCode = accessPointCode;
	}

	public String getUseCaseAlias() {
		return useCaseAlias;
	}

	public void setUseCaseAlias(String useCaseAlias) {
		this.useCaseAlias = useCaseAlias;
	}

	public UseCaseType getUseCaseType() {
		return useCaseType;
	}

	public void setUseCaseType(UseCaseType useCaseType) {
		this.useCaseType = useCaseType;
	}

	public UESURI getExecutiveRoleUri() {
		return executiveRoleUri;
	}

	public void setExecutiveRoleUri(UESURI executiveRoleUri) {
		this.executiveRoleUri = executiveRoleUri;
	}

	public UESURI getAccessRoleUri() {
		return accessRoleUri;
	}

	public void setAccessRoleUri(UESURI accessRoleUri) {
		this.accessRoleUri = accessRoleUri;
	}

	/**
	 * The getter returns the stored array itself, so element changes by a caller show up in this
	 * entry.
	 */
	public Object[] getMessageParameters() {
		return messageParameters;
	}

	/**
	 * An explicit array argument is kept by reference and therefore shared with the caller.
	 */
	public void setMessageParameters(Object... messageParameters) {
		this.messageParameters = messageParameters;
	}

	@Override
	public String toString() {
		// For an unset array, Arrays.toString gives "null", and for parameters a and b it gives
		// "[a, b]" instead of the array's identity hash.
		return "UESApplicationLogEntry [messageType=" + messageType + ", messageCode=" + messageCode
				+ ", defaultMessage=" + defaultMessage
				+ ", accessPointCode=" + accessPointCode + ", useCaseAlias=" + useCaseAlias + ", useCaseType="
				+ useCaseType + ", executiveRoleUri=" + executiveRoleUri + ", accessRoleUri=" + accessRoleUri
				+ ", parameters=" + Arrays.toString(messageParameters) + "]";
	}
	
}

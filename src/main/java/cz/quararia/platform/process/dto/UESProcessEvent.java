package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.process.UESEventType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Event fired in a process: its type and code, a message, the entity and data it concerns, the
 * work units it reports done and the code of the error it reports.
 */
@XMLBindable
@XmlAccessorType(XmlAccessType.FIELD)
public class UESProcessEvent {

	private UESEventType type;

	private String code;

	private UESMessage message;

	private UESURI entityUri;

	private String data;

	private int units;

	/**
	 * No constructor sets this; only setErrorCode does, so it stays null otherwise.
	 */
	private String errorCode;

	/**
	 * For JAXB, which fills the fields directly.
	 */
	protected UESProcessEvent() {
	}

	public UESProcessEvent(UESEventType aType, String aCode, UESMessage aMessage) {
		// The short form carries no entity and no data, and reports 0 work units.
		this(aType, aCode, aMessage, null, null, 0);
	}

	public UESProcessEvent(UESEventType aType, String aCode, UESMessage aMessage, UESURI aEntityUri, String aData,
			int aUnits) {
		type = aType;
		code = aCode;
		message = aMessage;
		entityUri = aEntityUri;
		data = aData;
		units = aUnits;
	}

	public UESEventType getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public UESMessage getMessage() {
		return message;
	}

	public int getUnits() {
		return units;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String aErrorCode) {
		errorCode = aErrorCode;
	}
}

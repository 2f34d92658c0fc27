/*
 * Holds one message of an error response as a JAXB bean. Under field access the four fields
 * themselves are bound to XML, so the getters and setters serve Java callers only.
 */
package cz.quararia.platform.webcmd;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One message of an error response: its code (enum class and constant name), the text as the
 * server localized it and the parameters of the text.
 */
@XmlRootElement(name="ueserror-message", namespace="urn:ues-ns:ues.platform.essentials.error-message")
@XmlAccessorType(XmlAccessType.FIELD)
public class UESErrorMessage {

	/**
	 * The class name and the errorCode constant name together identify one code. Each is kept as a
	 * plain string.
	 */
	private String errorCodeClass;

	private String errorCode;

	private String localizedMessage;

	/**
	 * This is null until it is set. Under field access, JAXB writes each element of the list as a
	 * repeated element of the same name, and a null list is not written at all.
	 */
	private List<String> parameters;

	public String getErrorCodeClass() {
		return errorCodeClass;
	}

	public void setErrorCodeClass(String errorCodeClass) {
		this.errorCodeClass = errorCodeClass;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getLocalizedMessage() {
		return localizedMessage;
	}

	public void setLocalizedMessage(String localizedMessage) {
		this.localizedMessage = localizedMessage;
	}

	public List<String> getParameters() {
		return parameters;
	}

	public void setParameters(List<String> parameters) {
		this.parameters = parameters;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and the parameter list prints in List form, e.g. "[gzip]".
		return "UESErrorMessage [errorCodeClass=" + errorCodeClass + ", errorCode=" + errorCode
				+ ", localizedMessage=" + localizedMessage + ", parameters=" + parameters + "]";
	}
}

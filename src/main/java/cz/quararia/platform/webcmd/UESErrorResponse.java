package cz.quararia.platform.webcmd;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Body of an error response marked by the X-UES-ERROR header: the ID of the failure, the class of
 * the exception thrown on the server, its error code, its messages (the first one is the
 * exception's own) and the attributes to set on the rebuilt exception.
 */
@XmlRootElement(name="ueserror-response", namespace="urn:ues-ns:ues.platform.essentials.error-response")
@XmlAccessorType(XmlAccessType.FIELD)
public class UESErrorResponse {

	/**
	 * Field access binds these fields under their own names, so renaming one changes the element
	 * name in the error body.
	 */
	private String id;

	private String exceptionClass;

	private String errorCodeClass;

	private String errorCode;

	/**
	 * Both lists stay null until set. The getters hand out the stored lists, not copies, so a
	 * caller that edits them changes this response.
	 */
	private List<UESErrorMessage> errorMessages;

	private List<UESErrorAttribute> attributes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getExceptionClass() {
		return exceptionClass;
	}

	public void setExceptionClass(String exceptionClass) {
		this.exceptionClass = exceptionClass;
	}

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

	public List<UESErrorMessage> getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(List<UESErrorMessage> errorMessages) {
		this.errorMessages = errorMessages;
	}

	public List<UESErrorAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<UESErrorAttribute> attributes) {
		this.attributes = attributes;
	}

	@Override
	public String toString() {
		// The nested messages print through UESErrorMessage.toString.
		return "UESErrorResponse [id=" + id + ", exceptionClass=" + exceptionClass + ", errorCodeClass="
				+ errorCodeClass + ", errorCode=" + errorCode + ", errorMessages=" + errorMessages
				+ ", attributes=" + attributes + "]";
	}
}

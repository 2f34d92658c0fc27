package cz.quararia.platform.appl.dto;

import cz.quararia.platform.appl.dto.adapter.UESUseCaseLogDateAdapter;
import cz.quararia.platform.commons.uri.UESURI;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Use case logging DTO object.
 *
 */
public class UESUseCaseLogAddRecord {

    /**
     * Date is mutable and stored by reference, so a caller changing it afterwards changes this
     * record.
     */
    private Date creationTime;
    private UESUseCaseLogLevel logLevel;
    private String message;
    private String nodeId;
    private UESURI accessRoleUri;
    private String accessRoleName;
    private UESURI executiveRoleUri;
    private String executiveRoleName;
    private UESURI objectUri;
    private String clientAppCode;
    private String appCode;
    private String useCaseCode;
    private String useCaseName;
    private UESUseCaseLogType useCaseType;
    /**
     * Primitive long, so an unset duration reads as 0 rather than null.
     */
    private long useCaseDuration;

    /**
     * @return the creationTime
     */
    public Date getCreationTime() {
	return creationTime;
    }

    /**
     * @param creationTime
     *            the creationTime to set
     */
    @XmlJavaTypeAdapter(UESUseCaseLogDateAdapter.class)
    public void setCreationTime(Date creationTime) {
	this.creationTime = creationTime;
    }

    /**
     * @return the logLevel
     */
    public UESUseCaseLogLevel getLogLevel() {
	return logLevel;
    }

    /**
     * @param logLevel
     *            the logLevel to set
     */
    public void setLogLevel(UESUseCaseLogLevel logLevel) {
	this.logLevel = logLevel;
    }

    /**
     * @return the message
     */
    public String getMessage() {
	return message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(String message) {
	this.message = message;
    }

    /**
     * @return the nodeId
     */
    public String getNodeId() {
	return nodeId;
    }

    /**
     * @param nodeId
     *            the nodeId to set
     */
    public void setNodeId(String nodeId) {
	this.nodeId = nodeId;
    }

    /**
     * @return the accessRoleUri
     */
    public UESURI getAccessRoleUri() {
	return accessRoleUri;
    }

    /**
     * @param accessRoleUri
     *            the accessRoleUri to set
     */
    public void setAccessRoleUri(UESURI accessRoleUri) {
	this.accessRoleUri = accessRoleUri;
    }

    /**
     * @return the accessRoleName
     */
    public String getAccessRoleName() {
	return accessRoleName;
    }

    /**
     * @param accessRoleName
     *            the accessRoleName to set
     */
    public void setAccessRoleName(String accessRoleName) {
	this.accessRoleName = accessRoleName;
    }

    /**
     * @return the executiveRoleUri
     */
    public UESURI getExecutiveRoleUri() {
	return executiveRoleUri;
    }

    /**
     * @param executiveRoleUri
     *            the executiveRoleUri to set
     */
    public void setExecutiveRoleUri(UESURI executiveRoleUri) {
	this.executiveRoleUri = executiveRoleUri;
    }

    /**
     * @return the executiveRoleName
     */
    public String getExecutiveRoleName() {
	return executiveRoleName;
    }

    /**
     * @param executiveRoleName
     *            the executiveRoleName to set
     */
    public void setExecutiveRoleName(String executiveRoleName) {
	this.executiveRoleName = executiveRoleName;
    }

    /**
     * @return the objectUri
     */
    public UESURI getObjectUri() {
	return objectUri;
    }

    /**
     * @param objectUri
     *            the objectUri to set
     */
    public void setObjectUri(UESURI objectUri) {
	this.objectUri = objectUri;
    }

    /**
     * @return the clientAppCode
     */
    public String getClientAppCode() {
	return clientAppCode;
    }

    /**
     * @param clientAppCode
     *            the clientAppCode to set
     */
    public void setClientAppCode(String clientAppCode) {
	this.clientAppCode = clientAppCode;
    }

    /**
     * @return the appCode
     */
    public String getAppCode() {
	return appCode;
    }

    /**
     * @param appCode
     *            the appCode to set
     */
    public void setAppCode(String appCode) {
	this.appCode = appCode;
    }

    /**
     * @return the useCaseCode
     */
    public String getUseCaseCode() {
	return useCaseCode;
    }

    /**
     * @param useCaseCode
     *            the useCaseCode to set
     */
    public void setUseCaseCode(String useCaseCode) {
	this.useCaseCode = useCaseCode;
    }

    /**
     * @return the useCaseName
     */
    public String getUseCaseName() {
	return useCaseName;
    }

    /**
     * @param useCaseName
     *            the useCaseName to set
     */
    public void setUseCaseName(String useCaseName) {
	this.useCaseName = useCaseName;
    }

    /**
     * @return the useCaseType
     */
    public UESUseCaseLogType getUseCaseType() {
	return useCaseType;
    }

    /**
     * @param useCaseType
     *            the useCaseType to set
     */
    public void setUseCaseType(UESUseCaseLogType useCaseType) {
	this.useCaseType = useCaseType;
    }

    /**
     * @return the useCaseDuration
     */
    public long getUseCaseDuration() {
	return useCaseDuration;
    }

    /**
     * @param useCaseDuration
     *            the useCaseDuration to set
     */
    public void setUseCaseDuration(long useCaseDuration) {
	this.useCaseDuration = useCaseDuration;
    }

    /**
     * The label says UseCaseLogAddRecord, not the class name, so log searches must use that text.
     */
    @Override
    public String toString() {
	return "UseCaseLogAddRecord [creationTime=" + creationTime
		+ ", logLevel=" + logLevel + ", message=" + message
		+ ", nodeId=" + nodeId + ", accessRoleUri=" + accessRoleUri
		+ ", accessRoleName=" + accessRoleName + ", executiveRoleUri="
		+ executiveRoleUri + ", executiveRoleName="
		+ executiveRoleName + ", objectUri=" + objectUri
		+ ", clientAppCode=" + clientAppCode + ", appCode=" + appCode
		+ ", useCaseCode=" + useCaseCode + ", useCaseName="
		+ useCaseName + ", useCaseType=" + useCaseType
		+ ", useCaseDuration=" + useCaseDuration + "]";
    }

}

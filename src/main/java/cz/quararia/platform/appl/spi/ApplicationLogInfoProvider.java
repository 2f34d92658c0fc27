package cz.quararia.platform.appl.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Component used for obtaining and manipulation with ApplicationLog info data
 * Used only by ApplicationLog related components and internal DVC framework logic. 
 * Code of UESComponents (usually service implementation) should never need to use it. 
 */
@UESComponent
public interface ApplicationLogInfoProvider {

	//Script Execution
	public String getScriptExecID();
	/**
	 * Each setter here overwrites the stored value; nothing in this contract merges or validates
	 * what is passed in.
	 */
	public void setScriptExecID(String scriptExecID);
	
	/**
	 * Durations are boxed Long, so null is a possible value and callers must not unbox without a
	 * check.
	 */
	public Long getScriptDuration();
	public void setScriptDuration(Long scriptDuration);
	
	//Script info
	public String getScriptCanonicalURI();
	/**
	 * Canonical and code-based URIs are kept as separate fields, so setting one leaves the other
	 * unchanged.
	 */
	public void setScriptCanonicalURI(String scriptCanonicalURI);
	public String getScriptCodeBasedURI();
	public void setScriptCodeBasedURI(String scriptCodeBasedURI);
	public String getScriptName();
	public void setScriptName(String scriptName);
	
	//Script Object info	
	public String getScriptObjectCanonicalURI();
	/**
	 * These fields describe the scripted object, kept apart from the script fields above.
	 */
	public void setScriptObjectCanonicalURI(String scriptObjectCanonicalURI);
	public String getScriptObjectCodeBasedURI();
	public void setScriptObjectCodeBasedURI(String scriptObjectCodeBasedURI);
	public String getScriptObjectName();
	public void setScriptObjectName(String scriptObjectName);
	
	//Command info
	public Long getCmdDuration();
	public void setCmdDuration(Long cmdDuration);
	
}

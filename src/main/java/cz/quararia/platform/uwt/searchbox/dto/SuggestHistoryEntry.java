/*
 * XML-bindable record of one remembered suggest value, with the time it was last used and its
 * usage count. The no-argument constructor and setters let JAXB fill it.
 */
package cz.quararia.platform.uwt.searchbox.dto;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SuggestHistoryEntry {

    private String value;

    private Date lastUsed;

    /**
     * An Integer rather than an int, so it stays null when set through the no-argument
     * constructor.
     */
    private Integer usageCount;

    public SuggestHistoryEntry() {
    }

    public SuggestHistoryEntry(String aValue,
	    Date aLastUsed,
	    Integer aUsageCount) {
	this.value = aValue;
	this.lastUsed = aLastUsed;
	this.usageCount = aUsageCount;
    }

    public String getValue() {
	return value;
    }

    public void setValue(String aValue) {
	this.value = aValue;
    }

    public Date getLastUsed() {
	return lastUsed;
    }

    public void setLastUsed(Date aLastUsed) {
	this.lastUsed = aLastUsed;
    }

    public Integer getUsageCount() {
	return usageCount;
    }

    public void setUsageCount(Integer aUsageCount) {
	this.usageCount = aUsageCount;
    }

    /**
     * Prints all three fields, and a null field appears as the word null.
     */
    @Override
    public String toString() {
	final StringBuilder result = new StringBuilder();
	result.append("SuggestHistoryEntry [value=");
	result.append(value);
	result.append(", lastUsed=");
	result.append(lastUsed);
	result.append(", usageCount=");
	result.append(usageCount);
	result.append("]");
	return result.toString();
    }

}

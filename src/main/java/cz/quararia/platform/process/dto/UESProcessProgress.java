/*
 * Carries a snapshot of a process's work-unit counts and its last message, bound to XML field by
 * field.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Progress of a process: its total and done work units and its last message.
 */
@XMLBindable
@XmlAccessorType(XmlAccessType.FIELD)
public class UESProcessProgress {

	private int totalWorkUnits;

	private int doneWorkUnits;

	private UESMessage message;

	protected UESProcessProgress() {
	}

	/**
	 * Counts are stored as given; nothing checks that done units stay within the total, so 5 done
	 * of 3 total is kept as is.
	 */
	public UESProcessProgress(int aTotalWorkUnits, int aDoneWorkUnits, UESMessage aMessage) {
		totalWorkUnits = aTotalWorkUnits;
		doneWorkUnits = aDoneWorkUnits;
		message = aMessage;
	}

	public int getTotalWorkUnits() {
		return totalWorkUnits;
	}

	public int getDoneWorkUnits() {
		return doneWorkUnits;
	}

	public UESMessage getMessage() {
		return message;
	}
}

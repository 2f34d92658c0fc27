package cz.quararia.platform.process.exception;

import cz.quararia.platform.essentials.exception.UESSystemRTException;

/**
 * RT výjimka při implementační chybě v Process Event Handleru.
 */
public class ProcessEventProcessorRTException extends UESSystemRTException {

	/** UID */
	private static final long serialVersionUID = 2100886163732964704L;

	/**
	 * Konstruktor.
	 * 
	 * @param aMessage
	 * @param aParams
	 */
	public ProcessEventProcessorRTException(String aMessage, Object... aParams) {
		// Passes a null cause on to the full constructor.
		this(aMessage, null, aParams);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param aExc
	 */
	public ProcessEventProcessorRTException(Exception aExc) {
		// Uses a null message and an empty parameter array, so the parent always receives a
		// non-null parameter array here.
		this(null, aExc, new Object[0]);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param aMessage
	 * @param aParams
	 * @param aExc
	 */
	public ProcessEventProcessorRTException(String aMessage, Exception aExc, Object... aParams) {
		// The first argument to the parent is always null in every constructor of this class.
		super(null, aMessage, aExc, aParams);
	}

}

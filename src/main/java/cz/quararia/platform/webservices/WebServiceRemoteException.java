package cz.quararia.platform.webservices;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * WebServiceRemoteException
 * 
 * This message is used as a holder for remote exceptions Is not bound to any specific exception
 * because any exception could be thrown by remote Web Service and this class handles all possible
 * situations
 * 
 * When working on positive side of web service channel this class holds no relevant information
 * 
 * When working on negative side of web service channel, if exception was serialized using
 * WebServiceExceptionSerializer, this object holds information necessary to reconstruct serialized
 * exception
 */
public class WebServiceRemoteException extends Exception {

	private static final long serialVersionUID = 8155362927981480302L;
	
	private final String throwable;
	/**
	 * Read once at class load, so later property changes have no effect.
	 */
	private static boolean provideWSPStackTrace = false;
	
	static {
		// Missing property falls back to "false", so stack traces are left out unless enabled.
		String propVal = System.getProperty("ues.platform.webservices.wsp-stack-trace-enabled", "false");
		try {
			provideWSPStackTrace = Boolean.parseBoolean(propVal);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Constructor for transporting Exceptions over SOAP to client
	 */
	public WebServiceRemoteException(Exception aException) {
		// The error is logged on this side before serialising, because the client gets only a
		// string.
		UESLogger log = UESLoggerFactory.getLogger(getClass());
		log.error("SOAP command invocation error.", aException);
		
		// The serializer is looked up on each construction, and its string is the only state kept.
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		this.throwable = serializer.serializeException(aException, provideWSPStackTrace);
	}

	public String getThrowable() {
		return throwable;
	}

}

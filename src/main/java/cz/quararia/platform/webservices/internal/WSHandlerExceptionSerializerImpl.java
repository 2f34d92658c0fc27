package cz.quararia.platform.webservices.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UnexpectedRTException;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import javax.inject.Inject;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Implementace serializeru vyjimek vyhazovanych v handlerech.
 */
@UESComponent
public class WSHandlerExceptionSerializerImpl implements WSHandlerExceptionSerializer {

	private UESLogger log;

	@Inject
	private WebServiceExceptionSerializer serializer;

	/**
	 * Urcuje, jestli muze byt stack trace serializovan pro transfer po WS.
	 */
	private static boolean provideWSPStackTrace = false;
	static {
		// Read once when the class loads; later changes to the property have no effect. Anything
		// other than "true" (ignoring case) disables it.
		String propVal = System.getProperty("ues.platform.webservices.wsp-stack-trace-enabled", "false");
		try {
			provideWSPStackTrace = Boolean.parseBoolean(propVal);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RuntimeException serializeException(RuntimeException exception) {
		// The serialized form travels as the message of a plain RuntimeException, with the
		// original kept as its cause.
		String se = serializer.serializeException(exception, provideWSPStackTrace);
		return new RuntimeException(se, exception);
	}

	@Override
	public RuntimeException deserializeException(RuntimeException exception) {
		Exception de = null;
		try {
			// Expects a message produced by serializeException; any failure is logged and the
			// original exception is returned unchanged. A SOAP fault's message wraps its fault
			// string in the JAX-WS runtime's own text, so the fault string is read.
			String message = exception instanceof SOAPFaultException
					? ((SOAPFaultException) exception).getFault().getFaultString() : exception.getMessage();
			de = serializer
					.deserializeExeption(message, Exception.class);
		} catch (Exception e) {
			log.error("Exception deserialization failed.", e);
		}
		if (de != null) {
			if (de instanceof RuntimeException) {
				return (RuntimeException) de;
			} else {
				// Checked exceptions are wrapped, because callers receive only a RuntimeException.
				return new UnexpectedRTException(
						UnexpectedRTException.E05101.M03,
						"The restored exception is not a RuntimeException.",
						de);
			}
		}
		return exception;
	}

}

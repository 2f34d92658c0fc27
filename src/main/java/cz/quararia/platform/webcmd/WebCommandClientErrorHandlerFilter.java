/*
 * Jersey client filter that sends each request down the chain and turns any 4xx or 5xx response
 * into a thrown runtime exception. When the X-UES-ERROR header is present, the body is read as a
 * UESErrorResponse, and its error code class and exception class are loaded by name. The exception
 * is then built by reflection from the first error message, its attributes are set through public
 * setters, and the remaining messages are attached to it. If anything on that path fails, or the
 * header is absent, the filter throws a UESWCPRemoteInvocationRTException with code M01 that wraps
 * the body text, the parsed error or the response itself.
 */
package cz.quararia.platform.webcmd;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.filter.ClientFilter;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.reflection.ClassHelper;
import cz.quararia.platform.essentials.reflection.MethodHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WebCommandClientErrorHandlerFilter extends ClientFilter {
	
	@Override 
	public ClientResponse handle(ClientRequest cr) throws ClientHandlerException {
		// The check runs only after the rest of the chain has produced a response; responses that
		// are not errors are returned unchanged.
		ClientResponse resp = getNext().handle(cr);
		checkError(resp);
		return resp;
	}

	private void checkError(ClientResponse resp) {
		// This range covers client and server errors, for example 404 and 503, while 2xx and 3xx
		// responses pass through.
		if (resp.getStatus() >= 400 && resp.getStatus() < 600) {
		
			ClientResponse errResp = resp;
			UESRuntimeException result = null;
			
			if (errResp.getHeaders().containsKey("X-UES-ERROR")) {
				UESErrorResponse uesErr = null;
				try {
					uesErr = errResp.getEntity(UESErrorResponse.class);
					ErrorCode errCode = createErrorCode(uesErr);
					Class<?> excCls = Class.forName(uesErr.getExceptionClass(), false,
							WebCommandClientErrorHandlerFilter.class.getClassLoader());
					// Only UESRuntimeException subclasses are rebuilt; for any other named class,
					// the whole parsed error becomes the parameter of a generic M01 exception.
					if (UESRuntimeException.class.isAssignableFrom(excCls)) {
						result = createUESRuntimeException(uesErr, errCode, (Class)excCls);
						setExceptionAttributes(result, uesErr);
						setExceptionMessages(result, uesErr);
					} else {
					
						result = new UESWCPRemoteInvocationRTException( 
							UESWCPRemoteInvocationRTException.E05I02.M01, "Unexpected error occurred: {0}", null, uesErr);
					}
				} catch (Exception e) {
					// This catch takes class-loading, reflection, parsing and list-index failures
					// alike. The message prefers the parsed error, then the body text, then the
					// response's own toString.
					e.printStackTrace();
					String message = uesErr != null ? uesErr.toString() : errResp.getEntity(String.class);
					if (message == null || message.isEmpty()) {
						message = errResp.toString(); 
					}
					result = new UESWCPRemoteInvocationRTException(UESWCPRemoteInvocationRTException.E05I02.M01, 
							"Unexpected error occurred: {0}", 
							null, message);
				}
			} else {
				String message = errResp.getEntity(String.class);
				if (message == null || message.isEmpty()) {
					message = errResp.toString(); 
				}
				result = new UESWCPRemoteInvocationRTException( 
						UESWCPRemoteInvocationRTException.E05I02.M01, "Unexpected error occurred: {0}", null, message);
			}

			if (result != null) {
				throw result;
			}

		}
	}

	private UESRuntimeException createUESRuntimeException(
			UESErrorResponse uesErr, ErrorCode errCode,
			Class<UESRuntimeException> excCls) throws Exception {
		UESRuntimeException uesEx;
		Constructor<UESRuntimeException> uesExCons;
		// getConstructor matches exact parameter types, so the exception class needs a public
		// constructor declared with the error code's runtime class, String, Exception and Object
		// varargs, like the exception classes in this package.
		uesExCons = excCls.getConstructor(errCode.getClass(), 
				String.class, Exception.class, Object[].class);
		// The first error message supplies the localized text and the parameters; an empty list
		// throws here, and the caller falls back to the generic exception.
		List<String> parameters = uesErr.getErrorMessages().get(0).getParameters();
		// The cause is an M00 exception whose trace message is the full error response text, so
		// the remote details stay on the cause chain.
		uesEx = uesExCons.newInstance(errCode, uesErr.getErrorMessages().get(0).getLocalizedMessage(),
			new UESWCPRemoteInvocationRTException(
					UESWCPRemoteInvocationRTException.E05I02.M00, uesErr.toString(), null), parameters != null?parameters.toArray():null);
		// The rebuilt exception keeps the remote identifier, which must parse as a UUID or the
		// whole path falls back to the generic exception.
		uesEx.setID(UUID.fromString(uesErr.getId()));
		return uesEx;
	}

	private ErrorCode createErrorCode(UESErrorResponse uesErr) throws Exception {
		Class excCodeCls = Class.forName(uesErr.getErrorCodeClass(), false,
				WebCommandClientErrorHandlerFilter.class.getClassLoader());
		if (!ErrorCode.class.isAssignableFrom(excCodeCls)) {
			throw new IllegalArgumentException("Not an error code class: " + excCodeCls.getName());
		}
		ErrorCode errCode;
		// Enum code classes are resolved by the constant name from the response; other ErrorCode
		// classes need an accessible no-argument constructor.
		if (Enum.class.isAssignableFrom(excCodeCls)) {
			errCode = (ErrorCode)Enum.valueOf(excCodeCls, uesErr.getErrorCode());
		} else {
			errCode = (ErrorCode)excCodeCls.newInstance();
		}
		return errCode;
	}

	private void setExceptionAttributes(UESRuntimeException e, UESErrorResponse uesErr) throws Exception {
		if (uesErr.getAttributes() != null) {
			for(UESErrorAttribute errorAttr : uesErr.getAttributes()) {
				// The attribute name is capitalised, so an attribute named code looks up setCode.
				String fieldName  
					= Character.toUpperCase(errorAttr.getName().charAt(0))
						+ errorAttr.getName().substring(1);

				Method setter 
					= MethodHelper.getMethod(e.getClass(), "set" 
							+ fieldName, errorAttr.getValue().getClass());
				// When no setter takes the boxed value type, the lookup retries with the matching
				// primitive, for example Integer becomes int; other value types leave
				// primitiveType null.
				if (setter == null) {
					Class<?> primitiveType = null;
					if (errorAttr.getValue() instanceof Boolean) {
						primitiveType = boolean.class;
					} else if (errorAttr.getValue() instanceof Byte) {
						primitiveType = byte.class;
					} else if (errorAttr.getValue() instanceof Integer) {
						primitiveType = int.class;
					} else if(errorAttr.getValue() instanceof Long) {
						primitiveType = long.class;
					} else if(errorAttr.getValue() instanceof Double) {
						primitiveType = double.class;
					}
					setter = MethodHelper.getMethod(e.getClass(), "set" 
							+ fieldName, primitiveType);
				}
				// Attributes without a public setter are skipped without error.
				if (setter != null
						&& Modifier.isPublic(setter.getModifiers())) {
					setter.invoke(e, errorAttr.getValue());
				}
			}
		}
	}

	private void setExceptionMessages(UESRuntimeException e,
			UESErrorResponse uesErr) throws Exception {
		if (uesErr.getErrorMessages() != null) {
			List<Message> messages
				= new ArrayList<Message>();
			List<UESErrorMessage> errorMsgs = uesErr.getErrorMessages();
			// the first message is already carried by the exception itself
			errorMsgs.remove(0);
			// The list from the response is changed in place by the removal above, so only the
			// second and later messages are iterated here.
			for (UESErrorMessage errorMsg : errorMsgs) {
				ErrorCode errorCode = null;
				Class<?> errorCodeClass
					= ClassHelper.getClass(errorMsg.getErrorCodeClass());
				// Missing, non-ErrorCode or non-enum code classes fall back to
				// UESRuntimeException.E05100.MNA instead of failing.
				if (errorCodeClass != null
						&& ErrorCode.class.isAssignableFrom(errorCodeClass)
						&& Enum.class.isAssignableFrom(errorCodeClass)) {
					errorCode = (ErrorCode)Enum.valueOf(
						(Class)errorCodeClass, errorMsg.getErrorCode());
				} else {
					errorCode = UESRuntimeException.E05100.MNA;
				}
				List<String> parameters = errorMsg.getParameters();
				messages.add(Message.getInstance(
					errorCode,
					errorMsg.getLocalizedMessage(),
					parameters != null?parameters.toArray():null)
				);
			}
			e.addMessages(messages.toArray(new Message[0]));
		}
	}
}

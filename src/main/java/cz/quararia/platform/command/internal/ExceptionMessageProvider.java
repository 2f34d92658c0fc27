/*
 * Static helpers that turn an exception into the parts of an error response: message text, error
 * code string and HTTP status number. Each one branches on UESRuntimeException,
 * uu.os.lang.RuntimeException or any other exception. Messages are rebuilt by cutting the code
 * prefix off each Message.toString() and joining the rest with newlines.
 */
package cz.quararia.platform.command.internal;

import cz.quararia.platform.essentials.annotations.AnnotationHelper;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.message.MessageCode;
import cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping;

import java.lang.reflect.Field;

public class ExceptionMessageProvider {
	
	public static String getMessage(Exception exception){
		//vyjimky by mely byt JEDINE tridy UESRuntimeException nebo uu.os.lang.RuntimeException
		String message = null;
		if (exception instanceof  UESRuntimeException){
			UESRuntimeException ue = (UESRuntimeException)exception;
			StringBuilder sb = new StringBuilder();
			for (Message msg : ue.getMessages()) {
				MessageCode code = msg.getCode();
				//2 chars kvuli "E-" na zacatku Message.toString()
				int stripidx = 2;
				if (code!=null){
					// For the code E05R01.M01 this gives 2 + 6 + 3 + 1 = 12, so the first 12
					// characters of the message text are dropped.
					stripidx = stripidx + code.getClass().getSimpleName().length() + code.toString().length() + 1 ; //+1 kvuli teckovi oddelujicimu trideC.instance
				}
				sb.append(msg.toString().substring(stripidx)).append("\n");
		    }
			// Removes the trailing newline. With no messages the builder is empty, and
			// deleteCharAt(-1) throws StringIndexOutOfBoundsException.
			sb.deleteCharAt(sb.length()-1);
			message = sb.toString();
		}else if (exception instanceof uu.os.lang.RuntimeException){
			uu.os.lang.RuntimeException re = (uu.os.lang.RuntimeException)exception;
			StringBuilder sb = new StringBuilder();
			for (uu.os.lang.Message msg : re.getMessages()) {
				String code = msg.getCode();
				//2 chars kvuli "E-" na zacatku Message.toString()
				int stripidx = 2;
				if (code!=null){
					// Here the code is already a string, so only its length is added to the two
					// prefix characters, with no separator counted.
					stripidx = stripidx + code.length();
				}
				sb.append(msg.toString().substring(stripidx)).append("\n");
		    }
			sb.deleteCharAt(sb.length()-1);
			message = sb.toString();
		}else{
			// Any other exception falls back to getMessage(), which may be null.
			message = exception.getMessage();
		}
		return message;
	}
	
	public static String getErrorCode(Exception exception){
		// Stays NA for exceptions of neither recognized type.
		String ret = "NA";
		if (exception instanceof  UESRuntimeException){
			UESRuntimeException ue = (UESRuntimeException)exception;
			// Gives enum simple name, a dot and the constant, e.g. E05R01.M01; this needs a
			// non-null error code.
			ret = ue.getErrorCode().getClass().getSimpleName() + "." + ue.getErrorCode();
		}else if (exception instanceof uu.os.lang.RuntimeException){
			uu.os.lang.RuntimeException re = (uu.os.lang.RuntimeException)exception;
			ret = re.getCode();
		}
		return ret;
	}
	
	public static int getStatusCode(Exception exception){
		// Exceptions that are not UESRuntimeException, including uu.os.lang ones, keep this 500.
		int statusCode = 500;
		HttpStatusCodeMapping errMappingAnot = null;
		if (exception instanceof  UESRuntimeException){
			UESRuntimeException ex = (UESRuntimeException)exception;
			ErrorCode errCode = ex.getErrorCode();
			if (errCode!=null && errCode.getClass().isEnum()){
				String fieldName = ((Enum)errCode).name();
				try {
					// The annotation sits on the constant's field, so the field is looked up by
					// the constant's name; any failure leaves the annotation null.
					Field enumField = errCode.getClass().getField(fieldName);
					//najdeme anotaci na prislusnem enumu
					errMappingAnot = AnnotationHelper.getAnnotation(enumField, null, HttpStatusCodeMapping.class, false);
				} catch (Exception e) {
					//NOP
				}
			}
			// Fallback order is the constant, then the enum class, then the exception class; the
			// first annotation found is used.
			if (errMappingAnot==null && errCode!=null){
				//najdeme anotaci na enum class
				errMappingAnot = AnnotationHelper.getAnnotation(errCode.getClass(), errCode.getClass(), HttpStatusCodeMapping.class, true);	
			}
			if (errMappingAnot==null){
				//najdeme anotaci na implem RE class
				errMappingAnot = AnnotationHelper.getAnnotation(ex.getClass(), ex.getClass(), HttpStatusCodeMapping.class, true);	
			}
			if (errMappingAnot==null){
				//default 500
			}else{
				// For E05R01.M02 the constant's SERVICE_UNAVAILABLE mapping supplies the status
				// here.
				statusCode = errMappingAnot.value().getStatusCode();
			}
		}
		
		return statusCode;
	}

}

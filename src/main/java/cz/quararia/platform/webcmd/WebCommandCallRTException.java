/*
 * Runtime exception that carries an HTTP status, an optional JAX-RS Response and a cause. It keeps
 * the cause in its own field and returns it from getCause instead of passing it to the superclass
 * constructor.
 */
package cz.quararia.platform.webcmd;

import javax.ws.rs.core.Response;

public final class WebCommandCallRTException extends WebCommandRTException {
	private final Response response;
	private final int      status;
	private final Throwable cause;
	
	
	public WebCommandCallRTException(final Throwable aCause, final int aStatus) {
		this(aCause, aStatus, null);
	}
	
	/**
	 * A Response given here always sets the status to 500, whatever status the response itself
	 * holds.
	 */
	public WebCommandCallRTException(final Throwable aCause, final Response aResponse) {
		this(aCause, Response.Status.INTERNAL_SERVER_ERROR.getStatusCode(), aResponse);
	}
	
	private WebCommandCallRTException(final Throwable aCause, final int aStatus, final Response aResponse) {
		cause    = aCause;
		status   = aStatus;
		response = aResponse;
	}
	
	public Response getResponse() {
		return response;
	}
	
	public int getStatus() {
		return status;
	}
	
	@Override
	public Throwable getCause() {
		return cause;
	}
}

/*
 * Lists the HTTP error statuses, each with its numeric code and reason phrase. The constructor
 * derives each status's family once, so all three getters just return stored values.
 */
package cz.quararia.platform.webcmd;

/**
 * HTTP error statuses that exceptions are mapped to through
 * {@link cz.quararia.platform.webcmd.annotations.HttpStatusCodeMapping}.
 */
public enum HttpErrorStatus implements HttpStatusType {

	BAD_REQUEST(400, "Bad Request"),
	UNAUTHORIZED(401, "Unauthorized"),
	FORBIDDEN(403, "Forbidden"),
	NOT_FOUND(404, "Not Found"),
	NOT_ACCEPTABLE(406, "Not Acceptable"),
	REQUEST_ENTITY_TOO_LARGE(413, "Request Entity Too Large"),
	TOO_MANY_REQUESTS(429, "Too Many Requests"),
	INTERNAL_SERVER_ERROR(500, "Internal Server Error"),
	SERVICE_UNAVAILABLE(503, "Service Unavailable");

	/**
	 * Class of a status, by its first digit.
	 */
	public enum Family {
		CLIENT_ERROR, SERVER_ERROR
	}

	private final int statusCode;

	private final String reasonPhrase;

	private final Family family;

	HttpErrorStatus(int aStatusCode, String aReasonPhrase) {
		statusCode = aStatusCode;
		reasonPhrase = aReasonPhrase;
		// Every code below 500 is a client error and every other code is a server error. For
		// example, 429 gives CLIENT_ERROR and 503 gives SERVER_ERROR. This split fits because
		// every constant is a 4xx or 5xx code.
		family = aStatusCode < 500 ? Family.CLIENT_ERROR : Family.SERVER_ERROR;
	}

	@Override
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public Family getFamily() {
		return family;
	}

	@Override
	public String getReasonPhrase() {
		return reasonPhrase;
	}
}

/*
 * Final client-side web service exception whose codes, M00 to M06, come from the nested enum, and
 * every code resolves to this class.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.essentials.exception.ErrorCode;

public final class WebServiceClientRTException extends WebServiceRTException {
	private static final long serialVersionUID = -625614453613550278L;
	
	public static enum E05800 implements ErrorCode {
		M00, M01, M02, M03, M04, M05, M06;
		
		@Override
		public Class<WebServiceClientRTException> getExceptionClass() {
			return WebServiceClientRTException.class;
		}
	}

	/**
	 * The class is final, so this protected constructor can only be called from this package.
	 */
	protected WebServiceClientRTException() {
		super();
	}

	/**
	 * Typed to E05800, so only this class's own codes are accepted.
	 */
	public WebServiceClientRTException(E05800 aCode, String aMessage, Exception aCause, Object... aParameters) {
		super(aCode, aMessage, aCause, aParameters);
	}
}

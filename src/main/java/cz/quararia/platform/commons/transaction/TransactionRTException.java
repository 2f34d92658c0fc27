/*
 * Runtime exception of the transaction module, built from an E05201 code, a default message, an
 * optional cause and message parameters, all handed to CommonsRTException.
 */
package cz.quararia.platform.commons.transaction;

import cz.quararia.platform.commons.CommonsRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

/**
 * Runtime výjimka transakčního modulu.
 */
public final class TransactionRTException extends CommonsRTException {

    private static final long serialVersionUID = -7941301527732950263L;

    public enum E05201 implements ErrorCode {

        M00, M01, M02, M03, M04, M05, M06, M07, M08;

        /**
         * Each code reports this class as the exception it belongs to.
         */
        @Override
        public Class<TransactionRTException> getExceptionClass() {
            return TransactionRTException.class;
        }
    }

    protected TransactionRTException() {
    }

    /**
     * Passes a null cause, for failures not caused by another exception.
     */
    public TransactionRTException(E05201 aCode, String aDefaultMessage, Object... aParameters) {
        super(aCode, aDefaultMessage, null, aParameters);
    }

    public TransactionRTException(E05201 aCode, String aDefaultMessage, Exception aCause, Object... aParameters) {
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}

package cz.quararia.platform.security.identity;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;

/**
 * Identity attributes provider problem.
 * 
 * @see IdentityAttributesProvider
 */
public class IdentityAttributesProviderRTException extends IdentityRTException {

    /**
     * Fixed serial form identifier; changing it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -8792815297013751046L;

    /**
     * Exception error codes.
     * <p>
     * UESDoc contains a file where the codes are summarized.
     * </p>
     */
    public enum E05444 implements ErrorCode {

        /**
         * Constants have no description; order and names identify the codes, so append rather than
         * reorder.
         */
        M00,

        M01;


        /**
         * The return type is wider than in sibling enums, but the value is still this class.
         */
        @Override
        public Class<? extends UESRuntimeException> getExceptionClass() {
            return IdentityAttributesProviderRTException.class;
        }
    }


    /**
     * Constructor with a parameter list for the default message.
     *
     * @param aCode - error code
     * @param aDefaultMessage - default message
     * @param aParameters - parameter list
     */
    public IdentityAttributesProviderRTException(final ErrorCode aCode, final String aDefaultMessage,
                                                 final Object... aParameters) {
        // The cast picks the cause-taking overload; without it, null would be read as the first
        // vararg parameter.
        this(aCode, aDefaultMessage, (Exception) null, aParameters);
    }


    /**
     * Constructor with a cause.
     *
     * @param aCode - error code
     * @param aDefaultMessage - default message
     * @param aCause - cause
     * @param aParameters - parameter list
     */
    public IdentityAttributesProviderRTException(final ErrorCode aCode, final String aDefaultMessage, final Exception aCause,
                                                 final Object... aParameters) {
        // Accepts any ErrorCode, unlike the sibling exceptions, which restrict the code to their
        // own enum.
        super(aCode, aDefaultMessage, aCause, aParameters);
    }
}

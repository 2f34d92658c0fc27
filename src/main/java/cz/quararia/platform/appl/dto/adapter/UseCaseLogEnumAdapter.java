package cz.quararia.platform.appl.dto.adapter;

import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.exception.UnexpectedRTException;
import cz.quararia.platform.essentials.message.Message;

import java.lang.reflect.Constructor;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Simple adapter for enums.
 * It wraps IllegalArgumentException into own UESRuntimeException child which is constructed for given message code, message and inner exception.
 *
 * @param <E> enum type
 */
abstract class UseCaseLogEnumAdapter<E extends Enum<E>> extends XmlAdapter<String, E> {

    private Class<E> clazz;
    private ErrorCode messageCode;
    private String message;

    /**
     * Constructor which only accepts parameters used in every usage of this adapter.
     *
     * @param clazz class, which extends java Enum, used to convert string to enum object
     * @param aMsgCode messageCode used when IllegalArgumentException occurs
     * @param message message used when IllegalArgumentException occurs
     */
    public UseCaseLogEnumAdapter(Class<E> clazz, ErrorCode aMsgCode, String message) {
        this.clazz = clazz;
        this.messageCode = aMsgCode;
        this.message = message;
    }

    @Override
    public E unmarshal(String value) throws Exception {
        // Null maps to null without error. An empty string is not special and fails as an unknown
        // name.
        if (value != null) {
            try {
                // Matching is by exact, case-sensitive constant name.
                E e = Enum.valueOf(clazz, value);
                if (e != null) {
                    return e;
                } else {
                    throwNewException(messageCode, message, null, value);
                }
            } catch (IllegalArgumentException ex) {
                // The rejected string is passed as the only message parameter.
                throwNewException(messageCode, message, ex, value);
            }
        }
        return null;
    }

    @Override
    public String marshal(E value) throws Exception {
        if (value != null) {
            // The round trip with unmarshal relies on toString returning the constant name, so
            // overriding toString in E would break unmarshalling.
            return value.toString();
        } else {
            return null;
        }
    }

    /**
     * The main purpose of this method is to create new instance of type of exception described by the error code passed as parameter.
     *
     * @param errorCode must be instance of {@link ErrorCode}.
     * @param message message which should be presented to the user; can have parameters in it, which are replaced with actual values of given parameters
     * @param innerException inner (cause) exception
     * @param parameters parameters replaced into message
     * @throws UnexpectedRTException if exception instantiation fails
     * @throws UESRuntimeException if exception instantiation succeeds
     */
    private static void throwNewException(ErrorCode errorCode, String message, Exception innerException, Object... parameters) {
        final UESRuntimeException exception;
        try {
            // The exception class must declare a public constructor taking exactly (concrete error
            // code class, String, Exception, Object[]). The lookup uses errorCode.getClass(), not
            // ErrorCode. Example: InvalidOptionsRTException(E05602, String, Exception, Object...)
            // matches.
            Constructor<? extends UESRuntimeException> constructor =
                    errorCode.getExceptionClass()
                            .getConstructor(errorCode.getClass(), String.class, Exception.class, Object[].class);
            exception = constructor.newInstance(errorCode, message, innerException, parameters);
        } catch (Exception e) {
            // Any reflection failure becomes UnexpectedRTException, carrying the target class name
            // and the formatted intended message.
            throw new UnexpectedRTException(
                    UnexpectedRTException.E05101.M00,
                    "Instatiation of {0} failed. Error message: {1}",
                    e,
                    errorCode.getExceptionClass().getName(),
                    Message.getInstance(errorCode, message, parameters).toString());
        }

        // Thrown outside the try so the catch above cannot rewrap the intended exception.
        throw exception;
    }
}

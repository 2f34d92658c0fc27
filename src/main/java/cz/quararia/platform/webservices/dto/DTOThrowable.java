/*
 * Captures a throwable, its cause chain and, if asked, its stack trace in a string-and-number
 * form, and rebuilds it later. The private constructor records the class name and messages and
 * recurses into the cause; for UESRuntimeException it also keeps the UUID split into two longs and
 * each Message as a DTOMessage. getThrowable reverses this by reflection, restoring the cause
 * chain and the stack trace. When any step throws, it returns a SubstituteRTException carrying the
 * same identifier, messages, cause and trace instead.
 */
package cz.quararia.platform.webservices.dto;

import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.exception.UESApplicationRTException;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.webservices.SubstituteRTException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Serializace {@link Throwable}
 */
@XMLBindable
public final class DTOThrowable {
    
    
    private String throwableClass;
    
    
    /**
     * High and low 64 bits of the exception's UUID, recombined with new UUID(msb, lsb); both keep
     * their default for throwables that are not UESRuntimeException.
     */
    private long uuidMsb;
    
    
    private long uuidLsb;
    
    
    private List<DTOMessage> messages;
    
    
    private DTOStackTrace stackTrace;
    
    
    /**
     * Nested DTO for the cause, null when the throwable had no distinct cause.
     */
    private DTOThrowable cause;
    
    
    /**
     * Read and restored only for UESApplicationRTException.
     */
    private boolean defaultMessage;
    
    
    
    public DTOThrowable() {
        messages = new ArrayList<DTOMessage>();
    }
    
    
    public void setThrowableClass(String aThrowableClass) {
        throwableClass = aThrowableClass;
    }
    
    
    public String getThrowableClass() {
        return throwableClass;
    }
    
    
    public void setUuidMsb(long aUuidMsb) {
        uuidMsb = aUuidMsb;
    }
    
    
    public long getUuidMsb() {
        return uuidMsb;
    }
    
    
    public void setUuidLsb(long aUuidLsb) {
        uuidLsb = aUuidLsb;
    }
    
    
    public long getUuidLsb() {
        return uuidLsb;
    }
    
    
    public void setMessages(List<DTOMessage> aMessages) {
        messages = aMessages;
    }
    
    
    public List<DTOMessage> getMessages() {
        return messages;
    }
    
    
    public void setStackTrace(DTOStackTrace aStackTrace) {
        stackTrace = aStackTrace;
    }
    
    
    public DTOStackTrace getStackTrace() {
        return stackTrace;
    }
    
    
    public void setCause(DTOThrowable aCause) {
        cause = aCause;
    }
    
    
    public DTOThrowable getCause() {
        return cause;
    }
    
    
    public void setDefaultMessage(boolean aDefaultMessage) {
        defaultMessage = aDefaultMessage;
    }
    
    
    public boolean isDefaultMessage() {
        return defaultMessage;
    }
    
    
    /**
     * Vytvori DTO nad dane {@link Throwable} vcetne aninhanych throwable.
     * 
     * @param aThrowable Puvodni throwable
     * @return DTO nad throwable.
     */
    public static DTOThrowable getThrowableDTO(Throwable aThrowable, boolean aSerializeStackTrace) {
        return new DTOThrowable(aThrowable, aSerializeStackTrace);
    }
    
    
    private DTOThrowable(Throwable aThrowable, boolean aSerializeStackTrace) {
        throwableClass = aThrowable.getClass().getName();
        
        messages = new ArrayList<DTOMessage>();
        // UES exceptions keep all their structured messages; any other throwable is reduced to one
        // DTOMessage holding only the getMessage() text, with no class, code or parameters.
        if (aThrowable instanceof UESRuntimeException) {
            UESRuntimeException exception = (UESRuntimeException)aThrowable;
            uuidMsb = exception.getID().getMostSignificantBits();
            uuidLsb = exception.getID().getLeastSignificantBits();
            for (Message message : exception.getMessages()) {
                messages.add(DTOMessage.getMessageDTO(message));
            }
            if (aThrowable instanceof UESApplicationRTException) {
                defaultMessage = ((UESApplicationRTException)aThrowable).isDefaultMessage();
            }
        }
        else {
            DTOMessage message = new DTOMessage();
            message.setMessage(aThrowable.getMessage());
            messages.add(message);
        }
        // When aSerializeStackTrace is false the field stays null, and the restored throwable gets
        // the placeholder trace.
        if (aSerializeStackTrace) {
            stackTrace = DTOStackTrace.getStackTraceDTO(aThrowable.getStackTrace());            
        }
        // Skips a cause that is the throwable itself, and passes the same flag down so the whole
        // chain is encoded the same way.
        if (aThrowable.getCause() != null && aThrowable.getCause() != aThrowable) {
            cause = DTOThrowable.getThrowableDTO(aThrowable.getCause(), aSerializeStackTrace);
        }
    }


    /**
     * Vraci puvodni throwable.
     * 
     * @return Puvodni throwable.
     */
    public Throwable getThrowable() {
        try {
            // deserializace
            Class<? extends Throwable> eClass = 
                Class.forName(this.throwableClass, false, DTOThrowable.class.getClassLoader())
                    .asSubclass(Throwable.class);
            
            Throwable e = null;
            // UES exceptions are built through a no-argument constructor, which may be non-public,
            // and then given their UUID and messages.
            if (UESRuntimeException.class.isAssignableFrom(eClass)) {
                // Lze instanciovat bez parametru ?
                Constructor<? extends Throwable> constructor = 
                    eClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                e = constructor.newInstance();
                
                ((UESRuntimeException)e).setID(new UUID(this.uuidMsb, this.uuidLsb));
                for (DTOMessage dtoMsg : messages) {
                    // A message that cannot be deserialized throws RuntimeException here, which
                    // sends the whole restore to the substitute.
                    Message message = dtoMsg.getMessageObject();
                    ((UESRuntimeException)e).addMessages(message);
                }
                if (UESApplicationRTException.class.isAssignableFrom(eClass)) {
                    ((UESApplicationRTException)e).setDefaultMessage(defaultMessage);                    
                }
            }
            else {
                // Other throwables need a public constructor taking a single String; they get the
                // first message's text, or null when there are no messages.
                Constructor<? extends Throwable> constructor = 
                    eClass.getConstructor(String.class);
                String message = null;
                if (this.messages.size() > 0) {
                    message = this.messages.get(0).getMessage();
                }
                e = (Throwable)constructor.newInstance(message);                
            }
        
            // aninhani prvku
            if (cause != null) {
                // Rebuilds the cause chain recursively; if the constructor already set a cause,
                // initCause throws IllegalStateException and the catch below switches to the
                // substitute.
                e.initCause(cause.getThrowable());
            }
            
            // doplneni stack trace
            if (stackTrace != null) {
                e.setStackTrace(stackTrace.getStackTrace());
            }
            else {
                e.setStackTrace(DTOStackTrace.getEmptyStackTrace());
            }
            
            return e;
        }
        catch (Exception e) {
            // Any Exception, from a missing class to a failing constructor, leads to the
            // substitute; Errors are not caught.
            return this.getSubstituteThrowable();
        }
    }


    /**
     * Builds a SubstituteRTException named after the original class and carrying the same UUID, so
     * the remote exception stays identifiable when its class cannot be used here.
     */
    private Throwable getSubstituteThrowable() {
        // vraci nahradni vyjimku, ktera predstavuje puvodni vyjimku na kterou server
        // odkazuje, ale ktera neni lokalne dostupna
        SubstituteRTException subst = new SubstituteRTException(this.throwableClass);
        subst.setID(new UUID(this.uuidMsb, this.uuidLsb));
        for (DTOMessage dtoMsg : messages) {
            Message message = null;
            try {
                // Each message is tried on its own; only a failing one is replaced by a message
                // with code MNA carrying the stored text and parameter strings.
                message = dtoMsg.getMessageObject();
            }
            catch (Exception e) {
                message = Message.getInstance(
                    UESRuntimeException.E05100.MNA, 
                    dtoMsg.getMessage(),
                    dtoMsg.getParameters().toArray());
            }
            subst.addMessages(message);
        }
        // aninhani prvku
        if (cause != null) {
            // The cause is restored through getThrowable, so it may itself come back as a
            // substitute.
            subst.initCause(cause.getThrowable());
        }
        // doplneni stack trace
        if (stackTrace != null) {
            subst.setStackTrace(stackTrace.getStackTrace());
        }
        else {
            subst.setStackTrace(DTOStackTrace.getEmptyStackTrace());
        }
        return subst;
    }
    
    
}

/*
 * Converts a Message into a string-only form and back. getMessageDTO copies the message's class
 * name, its code's class and constant, its text and its parameters. getMessageObject reverses this
 * by loading both classes through this class's loader, creating the message through its
 * no-argument constructor and resolving the code with Enum.valueOf. Parameters travel as strings:
 * dates and numbers keep their class name so they can be rebuilt as typed objects, while anything
 * else comes back as plain text.
 */
package cz.quararia.platform.webservices.dto;

import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.message.MessageCode;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Serializace {@link Message}
 */
@XMLBindable
public class DTOMessage {
    
    
    private String messageClass;
    
    
    /**
     * Runtime class name of the message code; getMessageObject needs it to be an enum implementing
     * MessageCode.
     */
    private String enumClass;
    
    
    /**
     * Holds the code's toString(); Enum.valueOf in getMessageObject only finds the constant when
     * that text equals the constant's name.
     */
    private String code;
    
    
    private String message;
    
    
    /**
     * Each entry is "null", "className|value" for dates and numbers, or the parameter's plain
     * text.
     */
    private List<String> parameters;
    
    
    /**
     * Vytvoreni DTO nad puvodnim objektem.
     * 
     * @param aMessage Puvodni objekt.
     * @return DTO nad puvodnim objektem.
     */
    public static DTOMessage getMessageDTO(Message aMessage) {
        DTOMessage dto = new DTOMessage();
        dto.setMessageClass(aMessage.getClass().getName());
        dto.setEnumClass(aMessage.getCode().getClass().getName());
        dto.setCode(aMessage.getCode().toString());
        dto.setMessage(aMessage.getMessage());
        dto.serializeParameters(aMessage.getParameters());
        return dto;
    }
    
    
    /**
     * Konstruktor
     */
    public DTOMessage() {
        // Starts empty, but deserializeParameters still accepts a null list set later through
        // setParameters.
        parameters = new ArrayList<String>();
    }
    
    
    /**
     * Vraci puvodni objekt {@link Message}.
     * 
     * @return Puvodni objekt {@link Message}.
     */
    public Message getMessageObject() {
        Message msgObject = null;
        MessageCode msgCode = null;
        try {
            // getDeclaredConstructor with setAccessible allows a non-public no-argument
            // constructor; a class without one fails here.
            Constructor<? extends Message> constructor = loadClass(messageClass, Message.class).getDeclaredConstructor();
            constructor.setAccessible(true);
            msgObject = constructor.newInstance();
            Class<? extends MessageCode> codeClass = loadClass(enumClass, MessageCode.class);
            // Enum.valueOf needs a Class<Enum>, so the code class is narrowed with asSubclass,
            // which throws ClassCastException if it is not an enum.
            msgCode = (MessageCode) Enum.valueOf((Class<Enum>)codeClass.asSubclass(Enum.class), code);
        }
        catch (Exception e) {
            // Any load or lookup failure is rethrown unchecked with the original as cause;
            // DTOThrowable catches it to put a fallback message in its place.
            throw new RuntimeException("Message deserialization failed.", e);
        }
        // Code, text and parameters are set only once the instance exists, so a failed load never
        // returns a half-built message.
        msgObject.setCode(msgCode);
        msgObject.setMessage(this.message);
        msgObject.setParameters(deserializeParameters());
        return msgObject;
    }
    
    
    public String getMessageClass() {
        return messageClass;
    }
    
    
    public void setMessageClass(String aMessageClass) {
        messageClass = aMessageClass;
    }
    
    
    public String getEnumClass() {
        return enumClass;
    }
    
    
    public void setEnumClass(String aEnumClass) {
        enumClass = aEnumClass;
    }
    
    
    public String getCode() {
        return code;
    }
    
    
    public void setCode(String aCode) {
        code = aCode;
    }
    
    
    public String getMessage() {
        return message;
    }
    
    
    public void setMessage(String aMessage) {
        message = aMessage;
    }
    
    
    public List<String> getParameters() {
        return parameters;
    }
    
    
    public void setParameters(List<String> aParameters) {
        parameters = aParameters;
    }
    
    
    /**
     * Replaces the list instead of appending, and aParameters must not be null. A Date of 1000 ms
     * becomes "java.util.Date|1000" and Integer 42 becomes "java.lang.Integer|42".
     */
    public void serializeParameters(Object[] aParameters) {
        parameters = new ArrayList<String>();
        for (Object parameter : aParameters) {
            if (parameter == null) {
                parameters.add("null");
            }
            else if (parameter instanceof Date) {
                parameters.add(new StringBuilder(parameter.getClass().getName()).append("|").append(((Date)parameter).getTime()).toString());
            }
            else if (parameter instanceof Number) {
                parameters.add(new StringBuilder(parameter.getClass().getName()).append("|").append(parameter.toString()).toString());
            }
            else if (parameter.getClass().isArray()) {
                // Arrays are stored as their deepToString text and come back as that string, not
                // as an array.
                parameters.add(Arrays.deepToString((Object[])parameter));
            }
            else {
                parameters.add(parameter.toString());
            }
        }
    }
    
    
    /**
     * An entry containing a bar is split into class name and value; an entry without one is
     * returned as the string itself, so "null" comes back as that text.
     */
    private Object[] deserializeParameters() {
        if (parameters == null) {
            return new Object[0];
        }
        Object[] params = new Object[parameters.size()];
        for (int i=0; i < params.length; i++) {
            String param = parameters.get(i);
            if (param.contains("|")) {
                String[] tmp = param.split("\\|");
                try {
                    if (tmp[0].equals(Date.class.getName())) {
                        // Dates are rebuilt through the Date(long) constructor, so
                        // "java.util.Date|1000" gives a Date one second after the epoch.
                        params[i] = Class.forName(tmp[0]).getConstructor(long.class).newInstance(new Long(tmp[1]));
                    }
                    else {
                        // Other prefixed entries must name a Number subclass with a String
                        // constructor, so "java.lang.Integer|42" gives Integer 42.
                        params[i] = loadClass(tmp[0], Number.class).getConstructor(String.class).newInstance(tmp[1]);
                    }
                }
                catch (Exception e) {
                    // If loading or construction fails, the entry falls back to the text before
                    // the bar and the value part is dropped.
                    params[i] = tmp[0];
                }
            }
            else {
                params[i] = param;
            }
        }
        return params;
    }
    
    
    private static <T> Class<? extends T> loadClass(String aName, Class<T> aType) throws ClassNotFoundException {
        // Loads the class without initializing it, through this class's own loader, then checks
        // the expected supertype; asSubclass throws ClassCastException on a mismatch.
        return Class.forName(aName, false, DTOMessage.class.getClassLoader()).asSubclass(aType);
    }
    
}

/*
 * Turns a stack trace into a list of strings and back, each frame encoded as
 * class;method;file;line with "$NULL" standing for a missing name. getStackTraceDTO encodes,
 * getStackTrace decodes, and getEmptyStackTrace supplies a one-frame placeholder for throwables
 * restored without a trace.
 */
package cz.quararia.platform.webservices.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializace pole {@link StackTraceElement}
 */
@XMLBindable
public final class DTOStackTrace {
    
    
    /**
     * Field delimiter inside each encoded frame; getStackTrace splits on it and reads exactly four
     * fields.
     */
    private static final String SEPARATOR = ";";
    
    
    private List<String> stackTraceElements;
    
    
    public DTOStackTrace() {
        stackTraceElements = new ArrayList<String>();
    }
    
    
    public void setStackTraceElements(List<String> aElements) {
        stackTraceElements = aElements;
    }
    
    
    public List<String> getStackTraceElements() {
        return stackTraceElements;
    }
    
    
    /**
     * Vytvori DTO nad polem {@link StackTraceElement}.
     * 
     * @param aStackTrace Pole {@link StackTraceElement}.
     * @return DTO nad polem {@link StackTraceElement}.
     */
    public static DTOStackTrace getStackTraceDTO(StackTraceElement[] aStackTrace) {
        return new DTOStackTrace(aStackTrace);
    }
    
    
    /**
     * Vraci "prazdny" stack trace.
     * 
     * @return "Prazdny" stack trace.
     */
    public static StackTraceElement[] getEmptyStackTrace() {
        // Placeholder frame with line -1; StackTraceElement treats a negative line number as
        // unavailable.
        StackTraceElement empty = new StackTraceElement(".", ".", "...", -1);
        return new StackTraceElement[] {empty};
    }
    
    
    private DTOStackTrace(StackTraceElement[] aStackTrace) {
        stackTraceElements = new ArrayList<String>();
        for (StackTraceElement element : aStackTrace) {
            StringBuilder tmp = new StringBuilder();
            tmp.append(element.getClassName() != null ? element.getClassName() : "$NULL");
            tmp.append(SEPARATOR);
            tmp.append(element.getMethodName() != null ? element.getMethodName() : "$NULL");
            tmp.append(SEPARATOR);
            tmp.append(element.getFileName() != null ? element.getFileName() : "$NULL");
            tmp.append(SEPARATOR);
            // The line number is written unchanged, including negative values such as -2 for
            // native methods.
            tmp.append(element.getLineNumber());
            stackTraceElements.add(tmp.toString());
        }
    }
    
    
    public StackTraceElement[] getStackTrace() {
        StackTraceElement[] stack = new StackTraceElement[stackTraceElements.size()];
        for (int i=0; i < stackTraceElements.size(); i++) {
            String element = stackTraceElements.get(i);
            String[] parts = element.split(SEPARATOR);
            StackTraceElement tmp = new StackTraceElement(
                !parts[0].equals("$NULL") ? parts[0] : null,
                !parts[1].equals("$NULL") ? parts[1] : null,
                !parts[2].equals("$NULL") ? parts[2] : null,
                Integer.parseInt(parts[3]));
            stack[i] = tmp;
        }
        return stack;
    }
    
    
}

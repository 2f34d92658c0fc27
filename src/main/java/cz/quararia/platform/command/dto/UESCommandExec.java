/*
 * Mutable XML-bindable holder pairing a use-case code with a map of named parameters, the input
 * that UESCommand.exec receives. The getters return the stored map reference as it is.
 */
package cz.quararia.platform.command.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XMLBindable
@XmlRootElement
public class UESCommandExec {
    
    private String useCaseCode;
    private Map<String, Object> parameters;
    
    /**
     * JAXB needs a no-argument constructor to build the root element; both fields start null.
     */
    public UESCommandExec() {
        super();
    }
    
    public UESCommandExec(String useCaseCode, Map<String, Object> parameters) {
        super();
        this.useCaseCode = useCaseCode;
        this.parameters = parameters;
    }
    
    public String getUseCaseCode() {
        return useCaseCode;
    }
    
    public void setUseCaseCode(String useCaseCode) {
        this.useCaseCode = useCaseCode;
    }
    
    public Map<String, Object> getParameters() {
        return parameters;
    }
    
    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }
}

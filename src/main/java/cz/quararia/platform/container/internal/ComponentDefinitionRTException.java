/*
 * A runtime exception for malformed component definitions. Its nested enum holds the error codes,
 * and every constant reports this exception class as its owner through getExceptionClass.
 */
package cz.quararia.platform.container.internal;

import cz.quararia.platform.container.ContainerRTException;
import cz.quararia.platform.essentials.exception.ErrorCode;

public final class ComponentDefinitionRTException extends ContainerRTException {
	
    public enum E05103 implements ErrorCode {
	    M01,M02,M03,M04,M05,M07,M08,M09,M10,M11,M12,M13,M14,M15,M16,M17,M18,M19,M20,M21,M22,M23;

	    @Override
	    public final Class<ComponentDefinitionRTException> getExceptionClass() {
		return ComponentDefinitionRTException.class;
	    }  	    	    	    	
	}		    
	
	private static final long serialVersionUID = -3462132492724004165L;
	
	
	protected ComponentDefinitionRTException(){
	}
	
	/**
	 * No cause is given here, so null is forwarded as the cause. The overload below passes the
	 * caught exception instead.
	 */
	public ComponentDefinitionRTException(E05103 code, String defaultMsg, Object ... params){
		super(code,defaultMsg,null,params);
	}
	
	public ComponentDefinitionRTException(E05103 code, String defaultMsg, Exception e, Object ... params){
		super(code,defaultMsg,e,params);
	}

}

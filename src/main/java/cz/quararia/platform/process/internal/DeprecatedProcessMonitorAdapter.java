/*
 * Implements the older process-monitor interface by forwarding each call to the process
 * controller, always on the process that the controller reports as current. Every method first
 * reads that URI, turns the message code and text into a message object, and then calls the
 * controller's start, fireEvent, done or release. done and finish also record the exit state as a
 * context parameter when the process ends well. Because this component is marked primary, Spring
 * injects it wherever a single process monitor is wanted and more than one candidate exists.
 */
package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.pcb.monitor.UESExitState;
import cz.quararia.platform.commons.pcb.monitor.internal.UESProcessMonitor;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.essentials.message.MessageCode;
import cz.quararia.platform.process.UESEventType;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

import java.util.Properties;

import javax.inject.Inject;

import org.springframework.context.annotation.Primary;

/**
 * 
 *  This implementation of {@link UESProcessMonitor} component ensures
 *  backward compatibility with deprecated facade of the monitor features 
 *  implemented in the new process controller facade.
 *  
 *  The monitor methods extract the current process uri from
 *  the {@link UESProcessController#getCurrentProcessUri()} method and
 *  delegate to appropriate methods of the new process controller in a proper
 *  form.
 *
 */
@UESComponent("ues-platform-process-DeprecatedProcessMonitorAdapter")
@Primary
public class DeprecatedProcessMonitorAdapter implements UESProcessMonitor{
                                           
    
    /**
     * Context parameter that holds the exit state name after a successful end; done writes it for
     * COMPLETED, OK and WARNING, and finish writes it when there is no exception.
     */
    private final static String FINISHED_STATE = "ues.core.process.finished-state";
    
    /**
     * Controller that does the work; it also supplies the current process URI that every method
     * here acts on.
     */
    @Inject
    private UESProcessController procMng;
    
    /**
     * Properties are ignored, because all settings come from the injected controller.
     */
    @Override
    public void setProperties(Properties aProperties) {
    }

    @Override
    public void start(MessageCode aMsgCode, String aMsg, Object... aParams) {
        // The older start has no matching controller call, so it always fails and points the
        // caller to the controller interface.
        throw new UnsupportedOperationRTException(
                UnsupportedOperationRTException.E05103.M00,
                "This method is not supported. Use the new "
                + "process manager component {0}",UESProcessController.class);
    }

    @Override
    public void beginProcess(int aTotalUnits, MessageCode aMsgCode, String aMsg, Object... aParams) {
        
        // The URI is read from the controller on each call rather than cached, so the adapter
        // follows whichever process the controller currently holds.
        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        this.procMng.start(procUri, msg, aTotalUnits);
    }

    @Override
    public void progress(int aUnits, MessageCode aMsgCode, String aMsg, Object... aParams) {
        
        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        // Progress events carry the unit count and no event code, unlike info and warning events,
        // which carry the message code and zero units.
        this.procMng.fireEvent(procUri, 
                new UESProcessEvent(UESEventType.PROGRESS, null, msg, null, null, aUnits));
        
    }
    
    

    @Override
    public void notifyInfo(MessageCode aMsgCode, String aMsg, Object... aParams) {
        
        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        // The message code string built by getMessage, for example "Code.NA" when no code was
        // given, also becomes the event code.
        this.procMng.fireEvent(procUri, 
                new UESProcessEvent(UESEventType.INFO, msg.getCode(), msg, null, null, 0));
        
    }

    @Override
    public void notifyWarning(MessageCode aMsgCode, String aMsg, Object... aParams) {
        
        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        this.procMng.fireEvent(procUri, 
                new UESProcessEvent(UESEventType.WARNING, msg.getCode(), msg, null, null, 0));
        
    }

    @Override
    public void done(UESExitState aExitState, MessageCode aMsgCode, String aMsg, Exception aException,
            Object... aParams) {
        
        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        // This is null when no exception was given, and the final event then carries no error
        // code.
        String errorCode = getErrorCode(aException);
        
        UESProcessState state = null;
        
        // The older exit states map onto two controller states: COMPLETED, OK and WARNING become
        // FINISHED and are recorded under FINISHED_STATE, while FAILED only sets FAILED. A null
        // exit state makes the switch throw NullPointerException before the controller is told.
        switch (aExitState) {
        case COMPLETED:
            this.procMng.setContextParameter(procUri, 
                    FINISHED_STATE, UESExitState.COMPLETED.toString());
            state = UESProcessState.FINISHED;
            break;
            
        case OK:
            this.procMng.setContextParameter(procUri, 
                    FINISHED_STATE, UESExitState.OK.toString());
            state = UESProcessState.FINISHED;
            break;
            
        case WARNING:
            this.procMng.setContextParameter(procUri, 
                    FINISHED_STATE, UESExitState.WARNING.toString());
            state = UESProcessState.FINISHED;
            break;
            
        // A failed end writes no FINISHED_STATE, so readers of that parameter see only successful
        // endings.
        case FAILED:
            state = UESProcessState.FAILED;
            break;
        }    

        // The final event is built without a type or code and carries only the message and the
        // error code.
        UESProcessEvent finalEvent = new UESProcessEvent(null, null, msg);
        finalEvent.setErrorCode(errorCode);
        
        this.procMng.done(procUri,state, finalEvent);
        
    }

    @Override
    public void finish(MessageCode aMsgCode, String aMsg, Exception aException, Object... aParams) {

        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);
        String errorCode = this.getErrorCode(aException);
        
        UESProcessState state = null;
        // finish decides success by whether an exception is present, not by an exit state: no
        // exception means OK and FINISHED, and any exception means ERROR.
        if (aException == null){
            this.procMng.setContextParameter(procUri, 
                    FINISHED_STATE, UESExitState.OK.toString());
            state = UESProcessState.FINISHED;
        } else {
            state = UESProcessState.ERROR;
        }        

        UESProcessEvent finalEvent = new UESProcessEvent(null, null, msg);
        finalEvent.setErrorCode(errorCode);
        
        // Unlike done, finish and cancel end the process through release.
        this.procMng.release(procUri,state, finalEvent);
        
    }

    @Override
    public void cancel(MessageCode aMsgCode, String aMsg, Object... aParams) {

        UESURI procUri = this.procMng.getCurrentProcessUri();
        UESMessage msg = this.getMessage(aMsgCode, aMsg, aParams);

        // A cancel always ends the process as TERMINATED and attaches no error code.
        UESProcessState state = UESProcessState.TERMINATED;
        
        this.procMng.release(procUri,state, new UESProcessEvent(null,null,msg));
        
    }

    /**
     * Builds the message code string from the code's class simple name and its toString value. For
     * a code whose class is named "Foo" and whose value prints as "BAR", the string is "Foo.BAR".
     */
    private UESMessage getMessage(MessageCode code, String message,
            Object... params) {

        String c; 
        
        if(code != null){
            c = code.getClass().getSimpleName() + "." + code.toString();
        } else {
            // A missing code still yields a non-null code string, so the events in info and
            // warning always get a code.
            c = "Code.NA";
        }
        
        return UESMessage.getInstance(c, message, params);
    }    
    
    private String getErrorCode(Exception exception) {

        String errorCode = null;
        
        // The error code uses the same "class simple name dot value" form as message codes; an
        // exception that is not a platform runtime exception falls back to one fixed code.
        if (exception != null) {
                   
            if(exception instanceof UESRuntimeException){
                ErrorCode c = ((UESRuntimeException)exception).getErrorCode();
                errorCode = c.getClass().getSimpleName() + "." + c.toString();
            } else {
                errorCode = "E05100.MNA";
            }
        }
      
        return errorCode;
    }    
    
}

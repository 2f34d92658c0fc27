/*
 * Declares the SOAP contract a client uses to drive remote processes: create, allocate, start,
 * fireEvent, setContextParameter, done, release and getCurrentProcessUri. Callers get an
 * implementation of this interface from
 * WSPUESProcessControllerService.getWSPUESProcessControllerPort. Each call is marshalled into the
 * request element named by its RequestWrapper class, and its result is read back from the matching
 * ResponseWrapper class. Every operation can surface a server-side fault as the checked
 * WebServiceRemoteException.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller;

import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation's request and response wrappers use this same namespace. The XmlSeeAlso list
 * puts both ObjectFactory registries into the JAXB context, so the binding1 uesuri element and the
 * binding2 wrapper types can be marshalled.
 */
@WebService(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "WSPUESProcessController")
@XmlSeeAlso({ObjectFactory.class, cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.ObjectFactory.class})
public interface WSPUESProcessController {

    // Sends processUri, exitState and processEvent inside a done element and receives an empty
    // doneResponse. The parameter elements are unqualified because their targetNamespace is empty,
    // so renaming a WebParam changes the XML the server has to accept.
    @WebMethod(action = "done")
    @RequestWrapper(localName = "done", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.Done")
    @ResponseWrapper(localName = "doneResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.DoneResponse")
    public void done(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "exitState", targetNamespace = "")
    		cz.quararia.platform.process.UESProcessState exitState,
    		@WebParam(name = "processEvent", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESProcessEvent processEvent
    ) throws WebServiceRemoteException;

    // Carries a single name/value pair of plain strings for the process identified by processUri.
    // Nothing is returned, so a rejected parameter can only show up as a
    // WebServiceRemoteException.
    @WebMethod(action = "setContextParameter")
    @RequestWrapper(localName = "setContextParameter", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.SetContextParameter")
    @ResponseWrapper(localName = "setContextParameterResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.SetContextParameterResponse")
    public void setContextParameter(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "name", targetNamespace = "")
    		java.lang.String name,
    		@WebParam(name = "value", targetNamespace = "")
    		java.lang.String value
    ) throws WebServiceRemoteException;

    // Takes no arguments, so the request element is empty and the server alone decides which URI
    // comes back. The empty WebResult namespace means the returned element is unqualified.
    @WebMethod(action = "getCurrentProcessUri")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCurrentProcessUri", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.GetCurrentProcessUri")
    @ResponseWrapper(localName = "getCurrentProcessUriResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.GetCurrentProcessUriResponse")
    public cz.quararia.platform.commons.uri.UESURI getCurrentProcessUri(

    ) throws WebServiceRemoteException;

    // Takes the same processUri and processEvent pair as done, but without an exit state, under
    // its own fireEvent action and wrappers.
    @WebMethod(action = "fireEvent")
    @RequestWrapper(localName = "fireEvent", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.FireEvent")
    @ResponseWrapper(localName = "fireEventResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.FireEventResponse")
    public void fireEvent(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "processEvent", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESProcessEvent processEvent
    ) throws WebServiceRemoteException;

    // Because totalWorkUnits is a primitive int, a Java caller cannot pass null for it, unlike the
    // object parameters alongside it.
    @WebMethod(action = "start")
    @RequestWrapper(localName = "start", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.Start")
    @ResponseWrapper(localName = "startResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.StartResponse")
    public void start(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "message", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESMessage message,
    		@WebParam(name = "totalWorkUnits", targetNamespace = "")
    		int totalWorkUnits
    ) throws WebServiceRemoteException;

    // Besides getCurrentProcessUri, this is the only operation that returns a value. It returns a
    // UESURI, the same type the other operations take as processUri.
    @WebMethod(action = "create")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "create", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.Create")
    @ResponseWrapper(localName = "createResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.CreateResponse")
    public cz.quararia.platform.commons.uri.UESURI create(
			@WebParam(name = "useCaseUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI useCaseUri,
    		@WebParam(name = "mainEntityUri", targetNamespace = "")
    		cz.quararia.platform.commons.uri.UESURI mainEntityUri,
    		@WebParam(name = "parentProcessUri", targetNamespace = "")
    		cz.quararia.platform.commons.uri.UESURI parentProcessUri,
    		@WebParam(name = "message", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESMessage message
    ) throws WebServiceRemoteException;

    // Takes the processUri and UESMessage shape of the first two start parameters but has no
    // totalWorkUnits, and it is mapped to the allocate action.
    @WebMethod(action = "allocate")
    @RequestWrapper(localName = "allocate", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.Allocate")
    @ResponseWrapper(localName = "allocateResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.AllocateResponse")
    public void allocate(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "message", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESMessage message
    ) throws WebServiceRemoteException;

    // Has exactly the same parameter list as done, so only the SOAP action and the
    // release/releaseResponse wrapper classes tell the server which of the two is being called.
    // Copying annotations between these two methods unchanged would merge them on the wire.
    @WebMethod(action = "release")
    @RequestWrapper(localName = "release", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.Release")
    @ResponseWrapper(localName = "releaseResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", className = "cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2.ReleaseResponse")
    public void release(
			@WebParam(name = "processUri", targetNamespace = "")
			cz.quararia.platform.commons.uri.UESURI processUri,
    		@WebParam(name = "exitState", targetNamespace = "")
    		cz.quararia.platform.process.UESProcessState exitState,
    		@WebParam(name = "processEvent", targetNamespace = "")
    		cz.quararia.platform.process.dto.UESProcessEvent processEvent
    ) throws WebServiceRemoteException;
}

/*
 * Declares the four remote operations of the registry web service as a JAX-WS endpoint interface,
 * so a proxy from WSPUESBERegistryService can call them like local methods. Each call is wrapped
 * in a request class from binding2, whose field order fixes the order of elements in the message.
 * The reply is read from the matching response class's return element. A fault sent back by the
 * service reaches the caller as WebServiceRemoteException.
 */
package cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.beregistry.dto.UESBEType;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", name = "WSPUESBERegistry")
@XmlSeeAlso({ObjectFactory.class, cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.ObjectFactory.class})
public interface WSPUESBERegistry {

    // Sends the URI as element "object" inside a getBETypeURI wrapper and returns the UESURI
    // carried in the return element of GetBETypeURIResponse.
    @WebMethod(action = "getBETypeURI")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBETypeURI", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.GetBETypeURI")
    @ResponseWrapper(localName = "getBETypeURIResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.GetBETypeURIResponse")
    public UESURI getBETypeURI(
        @WebParam(name = "object", targetNamespace = "")
        UESURI object
    ) throws WebServiceRemoteException;

    // The request carries one element named beType; the reply's return element is unmarshalled
    // into a UESBEType through GetBETypeAttributesResponse.
    @WebMethod(action = "getBETypeAttributes")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getBETypeAttributes", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.GetBETypeAttributes")
    @ResponseWrapper(localName = "getBETypeAttributesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.GetBETypeAttributesResponse")
    public UESBEType getBETypeAttributes(
        @WebParam(name = "beType", targetNamespace = "")
        UESURI beType
    ) throws WebServiceRemoteException;

    // Arguments are sent in the IsInstanceOf propOrder, testedObject and then testedBEType, so
    // swapping them at a call site changes the question asked of the service.
    @WebMethod(action = "isInstanceOf")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isInstanceOf", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.IsInstanceOf")
    @ResponseWrapper(localName = "isInstanceOfResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.IsInstanceOfResponse")
    public boolean isInstanceOf(
        @WebParam(name = "testedObject", targetNamespace = "")
        UESURI testedObject,
        @WebParam(name = "testedBEType", targetNamespace = "")
        UESURI testedBEType
    ) throws WebServiceRemoteException;

    // The order is mainBEType and then testedBEType, as in IsAssignableFrom's propOrder, and the
    // two are not interchangeable.
    @WebMethod(action = "isAssignableFrom")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isAssignableFrom", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.IsAssignableFrom")
    @ResponseWrapper(localName = "isAssignableFromResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/beregistry/wsp/WSPUESBERegistry", className = "cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.binding2.IsAssignableFromResponse")
    public boolean isAssignableFrom(
        @WebParam(name = "mainBEType", targetNamespace = "")
        UESURI mainBEType,
        @WebParam(name = "testedBEType", targetNamespace = "")
        UESURI testedBEType
    ) throws WebServiceRemoteException;
}

/*
 * Declares the client-side JAX-WS contract for a remote entity-type service: six SOAP operations
 * that each take one or two UESURI values (plus a criteria object for getChildrenList) and return
 * a URI, an attribute object, a result list or a boolean. Proxies that implement this interface
 * come from WSPUESEntityTypeService.getWSPUESEntityTypePort. Each call is marshalled into the
 * matching binding2 request wrapper, and the "return" element of the response wrapper becomes the
 * result. Remote faults arrive as WebServiceRemoteException.
 */
package cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeAttributes;
import cz.quararia.platform.sysc.entitytype.dto.UESEntityTypeGetChildrenList;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds both ObjectFactory classes to the JAXB context, so the uesuri element from
 * binding1 and the binding2 wrappers can be bound. This namespace must equal the one in every
 * wrapper annotation below.
 */
@WebService(targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", name = "WSPUESEntityType")
@XmlSeeAlso({ObjectFactory.class, cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.ObjectFactory.class})
public interface WSPUESEntityType {

    // Sends entityType and criteria as unqualified child elements of getChildrenList, in the order
    // set by GetChildrenList's propOrder. The parameter names must match that class's field names,
    // and the result is GetChildrenListResponse's return element.
    @ResponseWrapper(localName = "getChildrenListResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetChildrenListResponse")
    @RequestWrapper(localName = "getChildrenList", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetChildrenList")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "getChildrenList")
    public UESResultList getChildrenList(
        @WebParam(name = "entityType", targetNamespace = "")
        UESURI entityType,
        @WebParam(name = "criteria", targetNamespace = "")
        UESEntityTypeGetChildrenList criteria
    ) throws WebServiceRemoteException;

    // Sends one entity URI and returns the URI from getEntityTypeUriResponse. Both elements have
    // an empty namespace, so they are written unqualified.
    @ResponseWrapper(localName = "getEntityTypeUriResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetEntityTypeUriResponse")
    @RequestWrapper(localName = "getEntityTypeUri", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetEntityTypeUri")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "getEntityTypeUri")
    public UESURI getEntityTypeUri(
        @WebParam(name = "entity", targetNamespace = "")
        UESURI entity
    ) throws WebServiceRemoteException;

    // Takes and returns the same types as getAttributes below, but maps to its own action and
    // wrapper classes, so the two reach different operations on the server.
    @ResponseWrapper(localName = "getEntityTypeAttributesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetEntityTypeAttributesResponse")
    @RequestWrapper(localName = "getEntityTypeAttributes", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetEntityTypeAttributes")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "getEntityTypeAttributes")
    public UESEntityTypeAttributes getEntityTypeAttributes(
        @WebParam(name = "entityType", targetNamespace = "")
        UESURI entityType
    ) throws WebServiceRemoteException;

    // The boolean travels in isInstanceOfResponse's return element, and testedEntity is written
    // before testedEntityType as IsInstanceOf's propOrder requires.
    @ResponseWrapper(localName = "isInstanceOfResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.IsInstanceOfResponse")
    @RequestWrapper(localName = "isInstanceOf", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.IsInstanceOf")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "isInstanceOf")
    public boolean isInstanceOf(
        @WebParam(name = "testedEntity", targetNamespace = "")
        UESURI testedEntity,
        @WebParam(name = "testedEntityType", targetNamespace = "")
        UESURI testedEntityType
    ) throws WebServiceRemoteException;

    // Argument order matters: mainEntityType is the first element and testedEntityType the second,
    // as in IsAssignableFrom, so swapping them asks the reverse question.
    @ResponseWrapper(localName = "isAssignableFromResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.IsAssignableFromResponse")
    @RequestWrapper(localName = "isAssignableFrom", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.IsAssignableFrom")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "isAssignableFrom")
    public boolean isAssignableFrom(
        @WebParam(name = "mainEntityType", targetNamespace = "")
        UESURI mainEntityType,
        @WebParam(name = "testedEntityType", targetNamespace = "")
        UESURI testedEntityType
    ) throws WebServiceRemoteException;

    // A separate operation from getEntityTypeAttributes with the same signature. Its wrapper
    // GetAttributes carries a single entityType element, and the reply reuses
    // UESEntityTypeAttributes.
    @ResponseWrapper(localName = "getAttributesResponse", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetAttributesResponse")
    @RequestWrapper(localName = "getAttributes", targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/sysc/entitytype/wsp/WSPUESEntityType", className = "cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.binding2.GetAttributes")
    @WebResult(targetNamespace = "")
    @WebMethod(action = "getAttributes")
    public UESEntityTypeAttributes getAttributes(
        @WebParam(name = "entityType", targetNamespace = "")
        UESURI entityType
    ) throws WebServiceRemoteException;
}

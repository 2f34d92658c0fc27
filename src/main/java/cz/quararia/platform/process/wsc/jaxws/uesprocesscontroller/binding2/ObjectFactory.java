package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2;

import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2 package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element name here shares the one namespace declared in package-info, and a name that
	 * does not match the service contract stops messages from binding.
	 */
	private final static QName _Done_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "done");
	private final static QName _FireEventResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "fireEventResponse");
	private final static QName _GetCurrentProcessUri_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "getCurrentProcessUri");
	private final static QName _DoneResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "doneResponse");
	private final static QName _CreateResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "createResponse");
	private final static QName _StartResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "startResponse");
	/**
	 * Constant names only mirror the element names, and only the string literal is used on the
	 * wire.
	 */
	private final static QName _GetCurrentProcessUriResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController",
			"getCurrentProcessUriResponse");
	private final static QName _Start_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "start");
	private final static QName _FireEvent_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "fireEvent");
	private final static QName _Release_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "release");
	private final static QName _ReleaseResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "releaseResponse");
	/**
	 * This element wraps a DTO that is declared outside this package, so it has no no-argument
	 * create method here.
	 */
	private final static QName _UesProcessEvent_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "uesProcessEvent");
	private final static QName _Create_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "create");
	private final static QName _Allocate_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "allocate");
	private final static QName _AllocateResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "allocateResponse");
	private final static QName _SetContextParameterResponse_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController",
			"setContextParameterResponse");
	/**
	 * Fault element, so a remote error decodes into DTOWebServiceRemoteException under this name,
	 * which keeps its capital first letter.
	 */
	private final static QName _WebServiceRemoteException_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController",
			"WebServiceRemoteException");
	private final static QName _SetContextParameter_QNAME = new QName(
			"http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", "setContextParameter");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.binding2
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ReleaseResponse }
	 * 
	 */
	public ReleaseResponse createReleaseResponse() {
		// The no-argument create methods return empty beans with all references null, and the int
		// totalWorkUnits in Start is 0.
		return new ReleaseResponse();
	}

	/**
	 * Create an instance of {@link FireEvent }
	 * 
	 */
	public FireEvent createFireEvent() {
		return new FireEvent();
	}

	/**
	 * Create an instance of {@link Release }
	 * 
	 */
	public Release createRelease() {
		return new Release();
	}

	/**
	 * Create an instance of {@link GetCurrentProcessUriResponse }
	 * 
	 */
	public GetCurrentProcessUriResponse createGetCurrentProcessUriResponse() {
		return new GetCurrentProcessUriResponse();
	}

	/**
	 * Create an instance of {@link Start }
	 * 
	 */
	public Start createStart() {
		return new Start();
	}

	/**
	 * Create an instance of {@link CreateResponse }
	 * 
	 */
	public CreateResponse createCreateResponse() {
		return new CreateResponse();
	}

	/**
	 * Create an instance of {@link StartResponse }
	 * 
	 */
	public StartResponse createStartResponse() {
		return new StartResponse();
	}

	/**
	 * Create an instance of {@link GetCurrentProcessUri }
	 * 
	 */
	public GetCurrentProcessUri createGetCurrentProcessUri() {
		return new GetCurrentProcessUri();
	}

	/**
	 * Create an instance of {@link Done }
	 * 
	 */
	public Done createDone() {
		return new Done();
	}

	/**
	 * Create an instance of {@link FireEventResponse }
	 * 
	 */
	public FireEventResponse createFireEventResponse() {
		return new FireEventResponse();
	}

	/**
	 * Create an instance of {@link DoneResponse }
	 * 
	 */
	public DoneResponse createDoneResponse() {
		return new DoneResponse();
	}

	/**
	 * Create an instance of {@link SetContextParameter }
	 * 
	 */
	public SetContextParameter createSetContextParameter() {
		// SetContextParameter is built here like the other request types, although its fields are
		// not shown in these files.
		return new SetContextParameter();
	}

	/**
	 * Create an instance of {@link Allocate }
	 * 
	 */
	public Allocate createAllocate() {
		return new Allocate();
	}

	/**
	 * Create an instance of {@link SetContextParameterResponse }
	 * 
	 */
	public SetContextParameterResponse createSetContextParameterResponse() {
		return new SetContextParameterResponse();
	}

	/**
	 * Create an instance of {@link AllocateResponse }
	 * 
	 */
	public AllocateResponse createAllocateResponse() {
		return new AllocateResponse();
	}

	/**
	 * Create an instance of {@link Create }
	 * 
	 */
	public Create createCreate() {
		return new Create();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Done }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "done")
	public JAXBElement<Done> createDone(Done value) {
		// Wraps a bean as a root element, which JAXB needs because the types carry XmlType and no
		// XmlRootElement. Scope is null, so the declaration is global.
		return new JAXBElement<Done>(_Done_QNAME, Done.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FireEventResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "fireEventResponse")
	public JAXBElement<FireEventResponse> createFireEventResponse(FireEventResponse value) {
		return new JAXBElement<FireEventResponse>(_FireEventResponse_QNAME, FireEventResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCurrentProcessUri }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "getCurrentProcessUri")
	public JAXBElement<GetCurrentProcessUri> createGetCurrentProcessUri(GetCurrentProcessUri value) {
		// GetCurrentProcessUri has no fields, so the request body is an empty element.
		return new JAXBElement<GetCurrentProcessUri>(_GetCurrentProcessUri_QNAME, GetCurrentProcessUri.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DoneResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "doneResponse")
	public JAXBElement<DoneResponse> createDoneResponse(DoneResponse value) {
		// Response types with no fields, such as this one, serve only as an acknowledgement
		// element.
		return new JAXBElement<DoneResponse>(_DoneResponse_QNAME, DoneResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "createResponse")
	public JAXBElement<CreateResponse> createCreateResponse(CreateResponse value) {
		return new JAXBElement<CreateResponse>(_CreateResponse_QNAME, CreateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StartResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "startResponse")
	public JAXBElement<StartResponse> createStartResponse(StartResponse value) {
		return new JAXBElement<StartResponse>(_StartResponse_QNAME, StartResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCurrentProcessUriResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "getCurrentProcessUriResponse")
	public JAXBElement<GetCurrentProcessUriResponse> createGetCurrentProcessUriResponse(
			GetCurrentProcessUriResponse value) {
		return new JAXBElement<GetCurrentProcessUriResponse>(_GetCurrentProcessUriResponse_QNAME,
				GetCurrentProcessUriResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Start }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "start")
	public JAXBElement<Start> createStart(Start value) {
		// The element name passed in must match the name in XmlElementDecl above, or marshalled
		// and unmarshalled names will disagree.
		return new JAXBElement<Start>(_Start_QNAME, Start.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FireEvent }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "fireEvent")
	public JAXBElement<FireEvent> createFireEvent(FireEvent value) {
		return new JAXBElement<FireEvent>(_FireEvent_QNAME, FireEvent.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Release }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "release")
	public JAXBElement<Release> createRelease(Release value) {
		return new JAXBElement<Release>(_Release_QNAME, Release.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "releaseResponse")
	public JAXBElement<ReleaseResponse> createReleaseResponse(ReleaseResponse value) {
		return new JAXBElement<ReleaseResponse>(_ReleaseResponse_QNAME, ReleaseResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UESProcessEvent }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "uesProcessEvent")
	public JAXBElement<UESProcessEvent> createUesProcessEvent(UESProcessEvent value) {
		// Gives UESProcessEvent a top-level element name so it can be marshalled on its own
		// outside Done, Release or FireEvent.
		return new JAXBElement<UESProcessEvent>(_UesProcessEvent_QNAME, UESProcessEvent.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Create }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "create")
	public JAXBElement<Create> createCreate(Create value) {
		return new JAXBElement<Create>(_Create_QNAME, Create.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Allocate }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "allocate")
	public JAXBElement<Allocate> createAllocate(Allocate value) {
		return new JAXBElement<Allocate>(_Allocate_QNAME, Allocate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AllocateResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "allocateResponse")
	public JAXBElement<AllocateResponse> createAllocateResponse(AllocateResponse value) {
		return new JAXBElement<AllocateResponse>(_AllocateResponse_QNAME, AllocateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetContextParameterResponse }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "setContextParameterResponse")
	public JAXBElement<SetContextParameterResponse> createSetContextParameterResponse(
			SetContextParameterResponse value) {
		return new JAXBElement<SetContextParameterResponse>(_SetContextParameterResponse_QNAME,
				SetContextParameterResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DTOWebServiceRemoteException }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "WebServiceRemoteException")
	public JAXBElement<DTOWebServiceRemoteException> createWebServiceRemoteException(DTOWebServiceRemoteException value) {
		// Used when the service reports an error, and the value is carried as the fault detail.
		return new JAXBElement<DTOWebServiceRemoteException>(_WebServiceRemoteException_QNAME,
				DTOWebServiceRemoteException.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetContextParameter }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://unicornuniverse.eu/cz/quararia/platform/process/wsp/WSPUESProcessController", name = "setContextParameter")
	public JAXBElement<SetContextParameter> createSetContextParameter(SetContextParameter value) {
		// The namespace literal is repeated in every annotation and QName, so a namespace change
		// must be made in all of them.
		return new JAXBElement<SetContextParameter>(_SetContextParameter_QNAME, SetContextParameter.class, null, value);
	}

}

package cz.quararia.platform.webservices.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.apt.TypeUtil;
import cz.quararia.platform.essentials.reflection.ClassHelper;
import cz.quararia.platform.essentials.reflection.MethodHelper;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WebServiceClientRTException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Named;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.soap.MTOMFeature;

import org.apache.commons.lang.StringUtils;

/**
 * Implementace webserviceFactory.
 * 
 */
@UESComponent
public class HTTPWebServiceFactoryImpl implements HTTPWebServiceFactory {
	/** Konstanta s implicitnim id pro globalni web service client config component. */
	private static final String DEFAULT_WSC = "ues-WSCConfig";
	/** Postfix pro implicitni id pro globalni web service client config component. */
	private static final String WSC_CONF_POSTFIX = "-WSCConfig";
	/** Rozmer cunku. */
	private static final int CHUNK_SIZE_UNIT = 1024;
	/** Jednotka pro cas. */
	private static final int TIMEOUT_UNIT = 1000;

	/**
	 * Globalni konfigurace pro webservice klienty. Tato konfigurace je pouzita pokud neni zadna jina dostupna.
	 */
	@Inject(optional = true)
	@Named(DEFAULT_WSC)
	private WSCConfig globalConfig;
	/** Flag zda byla provedena kontrola kompatibility JAX-WS Api. */
	private boolean jaxwsChecked = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T getPort(Class<T> aWspIfc, String aWscName, WSCConfig aWscConf) {
		// Runs at most once per instance; the flag is set after the first call whatever the
		// outcome, and it is not synchronized, so concurrent first calls may each run the check.
		checkJAXWSVersion();
		// An explicit config wins; otherwise the config is looked up from the client name, falling
		// back to the global one.
		WSCConfig wscConfig = aWscConf != null ? aWscConf : getWSCConfig(aWscName);

		WebService wsAnot = aWspIfc.getAnnotation(WebService.class);
		// The port name follows the JAX-WS convention: the @WebService name plus "Port", e.g.
		// "InfoExchange" gives "InfoExchangePort". An interface without @WebService fails here
		// with a NullPointerException.
		QName portQName = new QName(wsAnot.targetNamespace(), wsAnot.name() + "Port");

		Service wsc = getService(aWspIfc, wscConfig);
		// MTOM is always enabled for every port created here.
		WebServiceFeature[] wsf = { new MTOMFeature() };
		// The cast relies on JAX-WS ports also implementing BindingProvider, so the request
		// context can be set below.
		BindingProvider port = (BindingProvider) wsc.getPort(portQName, aWspIfc, wsf);
		// nastaveni server URL adresy
		port.getRequestContext()
				.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getEndpointURL(aWspIfc, wscConfig).toString());
		// nastaveni velikosti chunks
		port.getRequestContext().put("com.sun.xml.ws.transport.http.client.streaming.chunk.size",
				wscConfig.getHttpStreamingChunkSize() * CHUNK_SIZE_UNIT);
		// nastaveni timeout
		port.getRequestContext().put("com.sun.xml.ws.request.timeout", wscConfig.getConnectionTimeout() * TIMEOUT_UNIT);

		// Without a handler chain the binding keeps its default handlers.
		if (wscConfig.getHandlerChain() != null) {
			port.getBinding().setHandlerChain(wscConfig.getHandlerChain().getHandlers());
		}
		// Unchecked cast; the proxy was created for aWspIfc, so it implements T.
		return (T) port;
	}

	/**
	 * Vrati konfiguraci pro webService client na zaklade nazvu klienta. Pokud neni nalezena tak global configuration.
	 * 
	 * @param aWscName
	 *            Nazev klienta
	 * @return konfigurace pro dany klient
	 */
	private WSCConfig getWSCConfig(String aWscName) {
		// Walks the dotted client name from the right, dropping one segment at a time and trying
		// "<prefix>-WSCConfig", so the most specific config wins. For "a.b.c" it tries
		// "a-b-WSCConfig" and then "a-WSCConfig". The dots become dashes only in the candidate
		// name, so each shorter prefix is tried in turn.
		String cfgPrefix;
		if (aWscName != null) {
			cfgPrefix = aWscName;
			// DEFAULT_WSC has no dot, so this is -1, and the loop continues while any dot is left.
			int defaultSepIdx = DEFAULT_WSC.lastIndexOf(".");

			int sepIdx;
			String cfgCandidate;
			while ((sepIdx = cfgPrefix.lastIndexOf(".")) > defaultSepIdx) {
				cfgPrefix = cfgPrefix.substring(0, sepIdx);

				cfgCandidate = cfgPrefix.replace(".", "-") + WSC_CONF_POSTFIX;
				if (UESComponentFactory.containsComponent(WSCConfig.class, cfgCandidate)) {
					return UESComponentFactory.getComponent(WSCConfig.class, cfgCandidate);
				}
			} // end while
		} // end if
		// Reached with a null name or no match; the global config is optional to inject, so a
		// missing one is reported here rather than at startup.
		if (globalConfig == null) {
			throw new WebServiceClientRTException(
					WebServiceClientRTException.E05800.M06,
					"Global configuration component with ID "
							+ DEFAULT_WSC
							+ " does not exist. Either provide a global configuration or other configuration corresponding to web service client with name {0}.",
					null, aWscName);
		}
		return globalConfig;
	}

	/**
	 * Metoda vytvori service na zaklade zadaneho Webservice poskytovacoho endpointu. Rozhrani (interface) vychazi z
	 * WSDL. Nazev rozhrani je asi takovy: *Service (napr. InfoExchangeProcessWebServiceService)
	 * 
	 * @param wsPortIfc
	 *            Rozhrani (interface) WebServicoveho portu na strane serveru
	 * @param cfg
	 *            Konfigurace web service klienta
	 * @return Service
	 */
	private Service getService(Class<?> wsPortIfc, WSCConfig cfg) {
		Service wsc;
		URL wsdlURL = getWsdlUrl(wsPortIfc, cfg);
		try {
			// By JAX-WS convention the generated service class is the port interface name plus
			// "Service" in the same package.
			Class<? extends Service> servCls = TypeUtil.uncheckedCast(Class
					.forName(wsPortIfc.getName() + "Service"));

			WebServiceClient wscAnot = servCls.getAnnotation(WebServiceClient.class);
			QName serviceQName = new QName(wscAnot.targetNamespace(), wscAnot.name());

			// Needs the generated (URL, QName) constructor; any reflection failure is wrapped
			// below.
			Constructor<? extends Service> cons = servCls.getConstructor(URL.class, QName.class);
			wsc = cons.newInstance(wsdlURL, serviceQName);
		} catch (Exception e) {
			// wsPortIfc was already dereferenced in getWsdlUrl, but the guard keeps the message
			// building from throwing.
			String wsPortIfcName = (wsPortIfc != null) ? wsPortIfc.getName() : "null";
			throw new WebServiceClientRTException(WebServiceClientRTException.E05800.M02,
					"Unable to create web service client by JAX-WS convention ({0} + 'Service') for WSDL {1}. "
							+ "Check your configuration in file {2}. See inner exception for more details.", e,
					wsPortIfcName, wsdlURL, getConfigFilePath());
		}
		return wsc;
	}

	/**
	 * Pomocna metoda k sestaveni cesty ke konfiguracnimu souburu klienta.
	 * 
	 * @return string s cestou
	 */
	private String getConfigFilePath() {
		String path = UESSystem.getUesHome() + "/config/ues-client.properties";
		// Only for the error message: shows the path with Windows separators when running there.
		if ("\\".equals(System.getProperty("file.separator"))) {
			path = path.replace("/", "\\");
		}
		return path;
	}

	/**
	 * Metoda ktera zkonstruuuje URL adresu WSDL definice urciteho WebService pro dany rozhrani (interface)
	 * WebServicoveho portu.
	 * 
	 * @param wspIfc
	 *            Rozhrani WebServicoveho portu na strane serveru
	 * @param cfg
	 *            Konfigurace web service klienta
	 * @return URL adresa
	 */
	private URL getWsdlUrl(Class<?> wspIfc, WSCConfig cfg) {
		URL wsdlUrl;

		String endpointURL = getEndpointURL(wspIfc, cfg).toString();
		try {
			wsdlUrl = new URL(endpointURL + "?wsdl");
		} catch (MalformedURLException e) {
			throw new WebServiceClientRTException(WebServiceClientRTException.E05800.M01,
					"Unable to construct URL address of WSDL for Webservice endpoint {0}. "
							+ "The Webservice WSDL URL is determined by convention {1} +'?wsdl'. "
							+ "See inner exception for more details.", e, wspIfc, endpointURL);
		}
		return wsdlUrl;
	}

	/**
	 * Metoda ktera zkonstruuuje URL adresu WebService pro dany rozhrani (interface) WebServicoveho portu.
	 * 
	 * @param wspIfc
	 *            Rozhrani WebServicoveho portu na strane serveru
	 * @param cfg
	 *            Konfigurace web service klienta
	 * @return URL adresa
	 */
	private URL getEndpointURL(Class<?> wspIfc, WSCConfig cfg) {
		URL url;
		// sestavim URL adresu z config souboru a rozhrani/nazvu WS
		String serverURL = cfg.getServerUrl();
		// An empty or null server URL is a configuration error, reported before any URL is built.
		if (StringUtils.isEmpty(serverURL)) {
			throw new WebServiceClientRTException(WebServiceClientRTException.E05800.M04,
					"Invalid configuration of serverURL '{0}' for {1}. The serverURL must be specified in configuration!",
					null, serverURL, wspIfc);
		}
		StringBuilder buf = new StringBuilder(serverURL);
		// Endpoint = serverUrl + "/" + @WebService name, so serverUrl must not end with "/"
		// (WSCConfigurator strips it).
		buf.append('/');

		// add WSEndPoint name acording convention
		WebService wsAnot = wspIfc.getAnnotation(WebService.class);
		buf.append(wsAnot.name());
		try {
			url = new URL(buf.toString());
		} catch (MalformedURLException e) {
			throw new WebServiceClientRTException(WebServiceClientRTException.E05800.M03,
					"Unable to construct WebServiceEndPoint URL address for interface {0}. "
							+ "The prepared address is {1}. See inner exception for more details and check the WSC configuration for {2} or {3}.",
							e, wspIfc, buf, wspIfc, this);
		}
		return url;
	}

	/**
	 * Kontrola kompatibility JAX-WS Api. Pokud je verze Java 6 nebo nizsi a JAX-WS Api neobsahuje ocekavanou metodu,
	 * je zalogovana chyba.
	 */
	private void checkJAXWSVersion() {
		if (!jaxwsChecked) {
			// kontrola verze kompatibility JAX-WS
			String javaVersion = System.getProperty("java.specification.version");
			// The check applies only to Java 1.4–1.6; newer runtimes ship a JAX-WS whose WebFault
			// has messageName.
			if (javaVersion.equals("1.6") || javaVersion.equals("1.5") || javaVersion.equals("1.4")) {
				boolean logError = false;
				// A missing WebFault class or a missing messageName method both mean an
				// incompatible JAX-WS API; this only logs and never fails.
				Class<?> wfCls = ClassHelper.getClass("javax.xml.ws.WebFault");
				if (wfCls != null) {
					Method problemMethod = MethodHelper.getMethod(wfCls, "messageName");
					if (problemMethod == null) {
						logError = true;
					}
				} else {
					logError = true;
				}
				if (logError) {
					UESLogger log = UESLoggerFactory.getLogger(this.getClass());
					log.error(
							"You are running Java {0}. After deployment of uuOS 7.16 you may encounter compatibility problems with invocation of webservices. To avoid this, please follow guide https://guide.example/jaxws-compatibility",
							null, javaVersion);
				}
			}
			jaxwsChecked = true;
		}
	}
}

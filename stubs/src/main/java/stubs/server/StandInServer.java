package stubs.server;

import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoService;

import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * Stand-in for the platform server behind the SOAP clients, which cannot be had: publishes the
 * platform's WSP service interfaces on http://localhost:&lt;port&gt;/ues/wsp/&lt;service name&gt;, each
 * served by a stand-in class of this package that keeps its state in memory.
 * <p>
 * Start: {@code mvn -B -q compile exec:exec@stubs} (port from the pom's {@code stubs.port}), or
 * {@code java stubs.server.StandInServer <port>}; the port may also come from the system property
 * {@code stubs.port}. A service joins by one {@link #publish} line in the constructor.
 */
public final class StandInServer {

	/** The stand-in objects by class, for tests that set up their state. */
	private final Map<Class<?>, Object> standIns = new HashMap<Class<?>, Object>();

	private final String baseUrl;

	/**
	 * Publishes all services on the given port of localhost.
	 */
	public StandInServer(int aPort) {
		baseUrl = "http://localhost:" + aPort + "/ues/wsp/";
		publish(WSPUESSystemInfoService.class, new SystemInfoStandIn());
		Endpoint.publish("http://localhost:" + aPort + "/ues/wcp/error", new WebCommandErrorStandIn());
	}

	/**
	 * Publishes the stand-in under the name of the service interface's {@code @WebService}.
	 */
	private void publish(Class<?> aServiceInterface, Object aStandIn) {
		Endpoint.publish(baseUrl + aServiceInterface.getAnnotation(WebService.class).name(), aStandIn);
		standIns.put(aStandIn.getClass(), aStandIn);
	}

	/**
	 * @return the published stand-in of the given class
	 */
	public <T> T getStandIn(Class<T> aStandInClass) {
		return aStandInClass.cast(standIns.get(aStandInClass));
	}

	public static void main(String[] aArgs) {
		String port = aArgs.length > 0 ? aArgs[0] : System.getProperty("stubs.port");
		if (port == null) {
			System.err.println("usage: StandInServer <port> (or -Dstubs.port=<port>)");
			System.exit(2);
		}
		StandInServer server = new StandInServer(Integer.parseInt(port));
		System.out.println("Stand-in server listening on " + server.baseUrl);
	}
}

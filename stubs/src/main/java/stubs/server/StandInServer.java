package stubs.server;

import com.sun.net.httpserver.HttpServer;

import cz.quararia.platform.security.authn.wsc.jaxws.handshakeservice.WSPHandshakeService;
import cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.WSPUESYubikeyRegistrationTool;
import cz.quararia.platform.sysc.beregistry.wsc.jaxws.uesberegistry.WSPUESBERegistry;
import cz.quararia.platform.sysc.entitytype.wsc.jaxws.uesentitytype.WSPUESEntityType;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController;
import cz.quararia.platform.process.wsc.jaxws.uesprocessexplorer.WSPUESProcessExplorer;
import cz.quararia.platform.sysinfo.wsc.jaxws.uessysteminfoservice.WSPUESSystemInfoService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;

/**
 * Stand-in for the platform server behind the SOAP clients, which cannot be had: publishes the
 * platform's WSP service interfaces on http://localhost:&lt;port&gt;/ues/wsp/&lt;service name&gt;, each
 * served by a stand-in class of this package that keeps its state in memory.
 * <p>
 * Start: {@code mvn -B -q compile exec:exec@stubs} (port from the pom's {@code stubs.port}), or
 * {@code java stubs.server.StandInServer <port>}; the port may also come from the system property
 * {@code stubs.port}. A SOAP service joins by one {@link #publish} line in the constructor; a
 * plain HTTP stand-in by one {@code http.createContext(path, handler)} line.
 */
public final class StandInServer {

	private static final String WSP_CONTEXT = "/ues/wsp/";

	private final HttpServer http;

	/** The stand-in objects by class, for tests that set up their state. */
	private final Map<Class<?>, Object> standIns = new HashMap<Class<?>, Object>();

	/** The server's QoS limit, run on every service. */
	private final QoSLimit qosLimit = new QoSLimit();

	/**
	 * Publishes all services on the given port of localhost (0: a free port, see {@link #getPort}).
	 */
	public StandInServer(int aPort) throws IOException {
		http = HttpServer.create(new InetSocketAddress("localhost", aPort), 0);
		standIns.put(QoSLimit.class, qosLimit);
		publish(WSPUESSystemInfoService.class, new SystemInfoStandIn());
		publish(WSPHandshakeService.class, new HandshakeStandIn());
		publish(WSPUESYubikeyRegistrationTool.class, new YubikeyRegistrationStandIn());
		publish(WSPUESEntityType.class, new EntityTypeStandIn());
		publish(WSPUESBERegistry.class, new BERegistryStandIn(getStandIn(EntityTypeStandIn.class)));
		publish(WSPUESProcessController.class, new ProcessControllerStandIn());
		publish(WSPUESProcessExplorer.class, new ProcessExplorerStandIn(getStandIn(ProcessControllerStandIn.class)));
		Endpoint.create(new WebCommandErrorStandIn()).publish(http.createContext("/ues/wcp/error"));
		http.start();
	}

	/**
	 * Publishes the stand-in under the name of the service interface's {@code @WebService}.
	 */
	private void publish(Class<?> aServiceInterface, Object aStandIn) {
		String name = aServiceInterface.getAnnotation(WebService.class).name();
		Endpoint endpoint = Endpoint.create(aStandIn);
		endpoint.getBinding().setHandlerChain(Collections.<Handler>singletonList(qosLimit));
		endpoint.publish(http.createContext(WSP_CONTEXT + name));
		standIns.put(aStandIn.getClass(), aStandIn);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/**
	 * @return the published stand-in of the given class
	 */
	public <T> T getStandIn(Class<T> aStandInClass) {
		return aStandInClass.cast(standIns.get(aStandInClass));
	}

	public static void main(String[] aArgs) throws IOException {
		String port = aArgs.length > 0 ? aArgs[0] : System.getProperty("stubs.port");
		if (port == null) {
			System.err.println("usage: StandInServer <port> (or -Dstubs.port=<port>)");
			System.exit(2);
		}
		StandInServer server = new StandInServer(Integer.parseInt(port));
		System.out.println("Stand-in server listening on http://localhost:" + server.getPort() + WSP_CONTEXT);
	}
}

/*
 * Serves a small JAX-RS resource on a lightweight HTTP server. Through a Jersey client, it asks
 * which content type WebCommandRequest picks from JSON and XML for various Accept headers and for
 * the accept query parameter.
 */
package cz.quararia.platform.webcmd;

import static org.junit.Assert.assertEquals;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.net.httpserver.HttpServer;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.core.Variant;

import org.junit.Test;

public class WebCommandRequestTest {

	/** A web command answering with the content type it would respond in. */
	@Path("/cmd")
	public static class ContentTypeResource {
		@GET
		public String get(@Context UriInfo aUriInfo, @Context HttpHeaders aHeaders, @Context Request aRequest) {
			// JSON is listed before XML, and that order is the fallback when nothing matches.
			return WebCommandRequest.getRequestedContentType(aUriInfo, aHeaders, aRequest,
					Variant.mediaTypes(MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_XML_TYPE).add().build());
		}
	}

	@Test
	public void picksResponseContentType() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address
		// below.
		HttpServer server = HttpServerFactory.create("http://localhost:0/", new DefaultResourceConfig(ContentTypeResource.class));
		server.start();
		try {
			WebResource cmd = Client.create().resource("http://localhost:" + server.getAddress().getPort() + "/cmd");
			// XML at full weight beats JSON at 0.5.
			assertEquals("application/xml", cmd.header("Accept", "application/xml, application/json;q=0.5").get(String.class));
			// The query parameter overrides the Accept header.
			assertEquals("application/json", cmd.queryParam(WebCommandRequest.QUERY_PARAM_ACCEPT, "application/json")
					.header("Accept", "application/xml").get(String.class));
			// not recognized: negotiated over the whole header, else the first variant
			assertEquals("application/xml", cmd.header("Accept", "text/html, application/xml;q=0.1").get(String.class));
			// text/plain matches neither variant, so JSON, the first one, is returned.
			assertEquals("application/json", cmd.header("Accept", "text/plain").get(String.class));
		} finally {
			server.stop(0);
		}
	}
}

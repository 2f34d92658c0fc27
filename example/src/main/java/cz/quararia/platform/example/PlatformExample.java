package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		container();
		webAndTools();
	}

	/** Jobs 1 and 2: the container hands out components by interface and by name; logging. */
	static void container() {
		WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
		UESLoggerFactory loggerFactory = UESComponentFactory.getComponent(UESLoggerFactory.class, UESLoggerFactory.FACTORY_NAME);
		System.out.println("container: by interface " + serializer.getClass().getSimpleName() + ", by name "
				+ loggerFactory.getClass().getSimpleName());
		UESLogger log = UESLoggerFactory.getLogger(PlatformExample.class);
		log.info("Container started from {0}.", System.getProperty("ues.home"));
	}

	/** Jobs 24 to 29: JSON and marshalling, HTTP helpers, error rules, mail, annotation processing, scripts. */
	static void webAndTools() throws Exception {
		cz.quararia.platform.webcmd.json.Convertor convertor = UESComponentFactory.getComponent(cz.quararia.platform.webcmd.json.Convertor.class);
		cz.quararia.platform.chart.gauge.dto.UESGaugeAttributes gauge = new cz.quararia.platform.chart.gauge.dto.UESGaugeAttributes();
		gauge.setCode("load");
		gauge.setValue(42.5);
		String json = convertor.toJSON(gauge);
		java.io.ByteArrayOutputStream xml = new java.io.ByteArrayOutputStream();
		UESComponentFactory.getComponent(cz.quararia.platform.persistence.marshalling.Marshaller.class).marshal(gauge, xml,
				cz.quararia.platform.persistence.marshalling.MediaType.APPLICATION_XML);
		System.out.println("json: " + json + " back to value " + convertor.fromJSON(json, gauge.getClass()).getValue()
				+ "; xml: " + xml.toString("UTF-8"));

		System.out.println("http: status " + cz.quararia.platform.command.internal.ExceptionMessageProvider.getStatusCode(
				new cz.quararia.platform.webcmd.RequestSizeExceecedRTException(cz.quararia.platform.webcmd.RequestSizeExceecedRTException.E05I06.M00, "too large"))
				+ ", charset for 'iso-8859-2;q=0.8, *;q=0.1': " + cz.quararia.platform.webcmd.UESHttpHeaders.getRelevantCharset("iso-8859-2;q=0.8, *;q=0.1", "UTF-8")
				+ ", gzip for 'deflate, gzip;q=0.5': " + cz.quararia.platform.webcmd.UESHttpHeaders.isAcceptEncodingSupported("deflate, gzip;q=0.5"));

		// the web-command error of the stand-in server (stubs/), published here on a free port
		int port;
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		javax.xml.ws.Endpoint errorCommand = javax.xml.ws.Endpoint.publish("http://localhost:" + port + "/ues/wcp/error", new stubs.server.WebCommandErrorStandIn());
		com.sun.jersey.api.client.Client client = com.sun.jersey.api.client.Client.create();
		client.addFilter(new cz.quararia.platform.webcmd.WebCommandClientErrorHandlerFilter());
		try {
			client.resource("http://localhost:" + port + "/ues/wcp/error").queryParam("exception", cz.quararia.platform.qos.QoSLimitExceededRTException.class.getName())
					.queryParam("code", cz.quararia.platform.qos.QoSLimitExceededRTException.E05C01.class.getName() + ".M01")
					.queryParam("message", "Limit {0} exceeded").queryParam("param", "5").get(String.class);
		} catch (cz.quararia.platform.essentials.exception.UESRuntimeException e) {
			System.out.println("web command error: " + e.getClass().getSimpleName() + " " + e.getMessage());
		} finally {
			errorCommand.stop();
		}

		// rules providers are the caller's: with none registered no rule chooses a page
		System.out.println("error page without rules: " + UESComponentFactory.getComponent(cz.quararia.platform.webapp.errorhandling.spi.RuleBasedErrorHandler.class)
				.processError(new cz.quararia.platform.webapp.errorhandling.spi.ErrorProcessingContext(null, java.util.Collections.singletonList("order"), "UC-ORDER", new IllegalStateException())));

		java.io.File home = new java.io.File(System.getProperty("ues.home"));
		javax.mail.internet.MimeMessage mail;
		try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(home, "mail/report.eml"))) {
			mail = new javax.mail.internet.MimeMessage(javax.mail.Session.getInstance(new java.util.Properties()), in);
		}
		StringBuilder attachments = new StringBuilder();
		for (cz.quararia.platform.mail.MailResourceHandler att : cz.quararia.platform.mail.MailReadHelper.getAttachedResources(mail)) {
			attachments.append(att.getFileName()).append(' ');
		}
		System.out.println("mail: " + cz.quararia.platform.mail.MailReadHelper.getAllHeaders(mail).get("Subject") + ": "
				+ cz.quararia.platform.mail.MailReadHelper.getPlainText(mail).trim() + " html " + cz.quararia.platform.mail.MailReadHelper.getHtmlText(mail).length()
				+ " chars, inline " + cz.quararia.platform.mail.MailReadHelper.getInlineResources(mail).keySet() + ", attached " + attachments.toString().trim());

		// the template is found through the context class loader, here over ${ues.home}/templates
		java.nio.file.Path out = java.nio.file.Files.createTempDirectory("ues-apt");
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(new java.net.URLClassLoader(new java.net.URL[] { new java.io.File(home, "templates/").toURI().toURL() }, cl));
		try {
			cz.quararia.platform.apt.compiler.JavaCompilerHelper.compile("example", cz.quararia.platform.apt.compiler.JavaCompilerHelper.asAPTList(InfoProcessor.class),
					java.util.Arrays.asList("-sourcepath", new java.io.File(home, "apt").getPath(), "-s", out.resolve("src").toString(), "-d", out.toString(),
							"-classpath", System.getProperty("java.class.path")));
		} finally {
			Thread.currentThread().setContextClassLoader(cl);
		}
		System.out.println("apt: " + new String(java.nio.file.Files.readAllBytes(out.resolve("src/example/JobInfo.java")), "UTF-8").trim());
		org.apache.commons.io.FileUtils.deleteDirectory(out.toFile());

		cz.quararia.platform.script.Script script = cz.quararia.platform.script.ScriptFactory.getScript(new java.io.File(home, "scripts/greeting.js").getPath(), null);
		System.out.println("script: " + script.invoke(java.util.Collections.<String, Object>singletonMap("name", "example")));
	}
}

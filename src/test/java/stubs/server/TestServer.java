package stubs.server;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.webservices.internal.WSCConfigurator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test support: starts the stand-in server once per test JVM on a free port and points the
 * platform's web-service clients at it as a user does, by the setting
 * {@code ues.platform.wsc.server-url} of {@code ${ues.home}/config/ues-client.properties}, read by
 * {@link WSCConfigurator} (from a temporary ues.home, for that reading only).
 */
public final class TestServer {

	private static StandInServer server;

	private TestServer() {
	}

	public static synchronized StandInServer start() throws Exception {
		if (server == null) {
			server = new StandInServer(0);
			File home = Files.createTempDirectory("ues-home").toFile();
			File config = new File(home, "config/ues-client.properties");
			home.deleteOnExit();
			config.getParentFile().mkdir();
			config.getParentFile().deleteOnExit();
			Files.write(config.toPath(), ("ues.platform.wsc.server-url=http://localhost:" + server.getPort() + "\n").getBytes(StandardCharsets.UTF_8));
			config.deleteOnExit();
			String uesHome = System.getProperty(UESSystem.UES_HOME);
			System.setProperty(UESSystem.UES_HOME, home.getPath());
			try {
				UESComponentFactory.getComponent(WSCConfigurator.class).configureWSClient();
			} finally {
				System.setProperty(UESSystem.UES_HOME, uesHome);
			}
		}
		return server;
	}
}

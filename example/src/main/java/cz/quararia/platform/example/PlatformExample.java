package cz.quararia.platform.example;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.UESAuthenticationService;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;
import cz.quararia.platform.security.authn.yubikey.UESYubikeyRegistrationTool;
import cz.quararia.platform.security.crypto.CryptographyService;
import cz.quararia.platform.security.uutoken.JWTTokenService;
import cz.quararia.platform.security.uutoken.dto.UUToken;
import cz.quararia.platform.sysinfo.SystemInfoProvider;
import cz.quararia.platform.sysinfo.SystemVersionChecker;
import cz.quararia.platform.sysinfo.UESSystemInfoService;
import cz.quararia.platform.sysinfo.dto.SystemMetadata;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import java.awt.GraphicsEnvironment;
import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKey;

/**
 * The library's example: starts the container from ${ues.home} and calls the jobs of the platform,
 * printing what comes back. Each part of the platform has its method here.
 */
public final class PlatformExample {

	private PlatformExample() {
	}

	public static void main(String[] aArgs) throws Exception {
		container();
		security();
		systemInfo();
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

	/**
	 * Jobs 14 to 18: encrypt and decrypt a text; issue a JWT and parse it back; log in at the server
	 * (the stand-in of stubs/, see README), through the prompt too when there is a display; register a
	 * Yubikey. Called before the other parts' server calls, which need the login.
	 */
	static void security() {
		CryptographyService crypto = UESComponentFactory.getComponent(CryptographyService.class);
		SecretKey key = crypto.generateKey("example password".toCharArray(), "example salt".getBytes(StandardCharsets.UTF_8));
		byte[] sealed = crypto.encrypt("Hello, UES".getBytes(StandardCharsets.UTF_8), key);
		System.out.println("crypto: " + sealed.length + " bytes sealed, opened: " + new String(crypto.decrypt(sealed, key), StandardCharsets.UTF_8));

		UUToken token = new UUToken();
		token.setIssuer("ues-example");
		token.setPrincipal("alice");
		token.setCreationTime(System.currentTimeMillis());
		token.setExpirationTime(System.currentTimeMillis() + 60000);
		String jwt = JWTTokenService.getInstance().getSecuredToken(token);
		System.out.println("jwt: " + jwt.length() + " characters, principal " + JWTTokenService.getInstance().parseSecuredToken(jwt).getPrincipal());

		UESAuthenticationService authn = UESComponentFactory.getComponent(UESAuthenticationService.class);
		if (!GraphicsEnvironment.isHeadless()) {
			// the prompt's login runs in a thread, and so a process, of its own
			Thread prompt = new Thread(() -> {
				authn.authenticate(null);
				System.out.println("login (prompt): principal " + authn.getPrincipal().getName());
			});
			prompt.start();
			join(prompt);
		}
		authn.authenticate(new UESPasswordAuthnToken("portal.example", "alice", "wonderland"));
		System.out.println("login: principal " + authn.getPrincipal().getName());

		UESYubikeyRegistrationTool yubikeys = UESComponentFactory.getComponent(UESYubikeyRegistrationTool.class,
				"ues-platform-security-authn-UESYubikeyRegistrationToolWSCAdapter");
		yubikeys.registerYubikey("ccccccexampl", "0a1b2c3d4e5f", "00112233445566778899aabbccddeeff");
		System.out.println("yubikey: registered " + yubikeys.isYubikeyRegistered("ccccccexamplhgjhrkcegbcbenhdvukdvbdfuhhtkeb"));
	}

	private static void join(Thread aThread) {
		try {
			aThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Jobs 19 and 20: the system-info client asks the server (the stand-in of stubs/, see README)
	 * for its units, and the local units' versions are checked against them.
	 */
	static void systemInfo() {
		SystemMetadata local = UESComponentFactory.getComponent(SystemInfoProvider.class).getSystemMetadata();
		UESSystemInfoService server = UESComponentFactory.getComponent(UESSystemInfoService.class, "ues-platform-sysinfo-UESSystemInfoWSCAdapter");
		System.out.println("system info: local " + local + ", server " + server.getSystemInfo(local));
		System.out.println("version check: " + UESComponentFactory.getComponent(SystemVersionChecker.class).checkVersions());
	}
}

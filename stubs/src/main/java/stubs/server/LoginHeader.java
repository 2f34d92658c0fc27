package stubs.server;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.MessageHeaders;
import com.sun.xml.ws.developer.JAXWSProperties;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;

/**
 * Stand-in part: checks the login header that the client's {@code WSCAuthenticationHandler} puts
 * on each call ({@code AuthnToken}, "principal;password") against the users of the stand-in's
 * settings, {@code ${ues.home}/config/stand-in-users.properties} (principal=password).
 */
final class LoginHeader {

	private static final QName AUTHN_TOKEN = new QName("http://platform-vendor.example/cz/quararia/platform/webservices/header", "AuthnToken");
	private static final String USERS = "/config/stand-in-users.properties";

	private LoginHeader() {
	}

	/**
	 * @return the principal of the call's login
	 * @throws RuntimeException carrying a serialized {@link UESAuthenticationServiceRTException}, as
	 *             the server's handlers fail a call, when the header is missing or its login is wrong
	 */
	static String check(WebServiceContext aContext) {
		MessageHeaders headers = (MessageHeaders) aContext.getMessageContext().get(JAXWSProperties.INBOUND_HEADER_LIST_PROPERTY);
		Header header = headers != null ? headers.get(AUTHN_TOKEN, true) : null;
		String login = header != null ? header.getStringContent() : "";
		int sep = login.indexOf(';');
		String principal = sep < 0 ? login : login.substring(0, sep);
		String password = sep < 0 ? null : login.substring(sep + 1);
		if (password == null || !password.equals(users().getProperty(principal))) {
			UESAuthenticationServiceRTException e = new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M03,
					"Given principal {0} and credentials are not valid. Authentication failed.", principal);
			throw UESComponentFactory.getComponent(WSHandlerExceptionSerializer.class).serializeException(e);
		}
		return principal;
	}

	private static Properties users() {
		Properties users = new Properties();
		try (InputStream in = new FileInputStream(UESSystem.getUesHome() + USERS)) {
			users.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the stand-in's users from ${ues.home}" + USERS, e);
		}
		return users;
	}
}

package stubs.server;

import cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.WSPUESYubikeyRegistrationTool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

/**
 * Stand-in for the server's Yubikey registration tool: keeps the registered keys in memory, each
 * for the user of the registering call's login ({@link LoginHeader}). A one-time password belongs
 * to a key when it starts with the key's public ID; a registered key counts as activated.
 */
@WebService(endpointInterface = "cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.WSPUESYubikeyRegistrationTool",
		targetNamespace = "http://unicornuniverse.eu/cz/quararia/platform/security/authn/yubikey/wsp/WSPUESYubikeyRegistrationTool",
		serviceName = "WSPUESYubikeyRegistrationToolService", portName = "WSPUESYubikeyRegistrationToolPort")
public class YubikeyRegistrationStandIn implements WSPUESYubikeyRegistrationTool {

	@Resource
	private WebServiceContext context;

	/** Principal owning each registered key, by public ID. */
	private final Map<String, String> owners = new ConcurrentHashMap<String, String>();

	@Override
	public boolean isYubikeyActivated(String aOtp) {
		return isYubikeyRegistered(aOtp);
	}

	@Override
	public void registerYubikey(String aPublicId, String aPrivateId, String aSecretKey) {
		owners.put(aPublicId, LoginHeader.check(context));
	}

	@Override
	public boolean isYubikeyRegistered(String aOtp) {
		LoginHeader.check(context);
		return getOwner(aOtp) != null;
	}

	/**
	 * @return the principal whose key made the one-time password, or null
	 */
	public String getOwner(String aOtp) {
		for (Map.Entry<String, String> key : owners.entrySet()) {
			if (aOtp != null && aOtp.startsWith(key.getKey())) {
				return key.getValue();
			}
		}
		return null;
	}
}

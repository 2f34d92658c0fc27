package cz.quararia.platform.webservices.internal;

import cz.quararia.platform.commons.config.Config;
import cz.quararia.platform.container.UESSystem;
import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Konfigurace nastaveni clienta na systemove urovni z pomoci externiho souboru ues-client.properties.
 */
@UESComponent
@Deprecated
public class WSCConfigurator {
	/** Cesta ke konfiguracnimu souboru clienta */
	private static final String WS_CLIENT_CONFIG = File.separator + "config" + File.separator + "ues-client.properties";
	/** Nastaveni url serveru */
	private static final String SERVER_URL = "ues.platform.wsc.server-url";
	/** Nastaveni pro prevereni certifikatu */
	private static final String TRUST_CERT = "ues.platform.wsc.ssl.trust-server-cert";
	/** Nastaveni pro prevereni hostname */
	private static final String TRUST_HOST = "ues.platform.wsc.ssl.trust-host-name";
	/** Timeout pro QoS client */
	private static final String QOS_TIMEOUT = "ues.platform.qos.max-client-timeout";
	/** Kontext WSP */
	private static final String WS_CONTEXT = "/ues/wsp";
	/** Vychozi overovani hostname platformy. */
	private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	/** Konfigurace clientu */
	@Inject(optional = true)
	private List<WSCConfigImpl> wsConfigurations;

	/**
	 * Metoda nastavi url clienta
	 * 
	 * @throws Exception
	 */
	@PostConstruct
	public void configureWSClient() throws Exception {
		// Without injected configs or an existing client properties file, nothing is changed and
		// the configs keep their own values.
		if ((wsConfigurations == null) || (wsConfigurations.size() == 0)) {
			return;
		}

		String uesHome = UESSystem.getUesHome();
		if ((uesHome == null) || (uesHome.equals(""))) {
			return;
		}

		File clientCfg = new File(uesHome + WS_CLIENT_CONFIG);
		if (!clientCfg.exists()) {
			return;
		}

		Properties clientConfiguration = new Properties();
		InputStream in = null;

		try {
			in = new FileInputStream(clientCfg);
			clientConfiguration.load(in);

			// nastaveni url
			String serverUrl = clientConfiguration.getProperty(SERVER_URL);
			if (serverUrl != null) {
				// odstranim / z konce
				if (serverUrl.endsWith("/")) {
					serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
				}

				// Every injected config gets the same server URL, overwriting any value set
				// earlier.
				for (WSCConfigImpl wsConfig : wsConfigurations) {
					wsConfig.setServerUrl(serverUrl + WS_CONTEXT);
				}
			}

			// nastaveni https
			if ((clientConfiguration.getProperty(TRUST_CERT) != null)
					&& (clientConfiguration.getProperty(TRUST_CERT).equals("true"))) {
				// Create a trust manager that validates certificate chains with the platform defaults
				SSLContext sslCtx = SSLContext.getInstance("SSL");
				// Replaces the JVM-wide default SSL socket factory, which affects all
				// HttpsURLConnection users. Certificates are still checked against the default
				// trust store.
				sslCtx.init(null, new TrustManager[] { new InsecureTrustManager() }, new java.security.SecureRandom());
				HttpsURLConnection.setDefaultSSLSocketFactory(sslCtx.getSocketFactory());
			}

			if ((clientConfiguration.getProperty(TRUST_HOST) != null)
					&& (clientConfiguration.getProperty(TRUST_HOST).trim().equals("true"))) {
				// JVM-wide as well; verification is delegated to the verifier captured when the
				// class was loaded.
				HttpsURLConnection.setDefaultHostnameVerifier(new InsecureHostnameVerifier());
			}

			// overim timeout QoS
			if (Config.getProperty(QOS_TIMEOUT) == null) {
				// A value already set in Config takes precedence; the file value only fills a gap.
				String qosTimeout = clientConfiguration.getProperty(QOS_TIMEOUT);
				if (qosTimeout != null) {
					Config.setProperty(QOS_TIMEOUT, qosTimeout);
				}
			}

		} finally {
			// Closes the stream even if loading or SSL setup throws.
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Validating hostnames uesd in certificates for securing connection with the platform default verifier.
	 */
	private class InsecureHostnameVerifier implements HostnameVerifier {
		public boolean verify(String aUrlHostName, SSLSession aSession) {
			// Delegates to the default verifier captured before any replacement, so this never
			// calls itself.
			return PLATFORM_HOSTNAME_VERIFIER.verify(aUrlHostName, aSession);
		}
	}

	/**
	 * Validating certificates of WSP during connection over https with the platform default trust manager.
	 */
	private class InsecureTrustManager implements X509TrustManager {
		/** Vychozi trust manager platformy. */
		private final X509TrustManager platformTrustManager;

		InsecureTrustManager() throws GeneralSecurityException {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore initialises the factory with the JVM default trust store.
			tmf.init((KeyStore) null);
			X509TrustManager found = null;
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					found = (X509TrustManager) tm;
					break;
				}
			}
			if (found == null) {
				// Fails at construction rather than later accepting connections without any check.
				throw new GeneralSecurityException("No X509TrustManager available");
			}
			platformTrustManager = found;
		}

		/**
		 * Metoda pro ziskani akceptovanych issuers.
		 * 
		 * @return akceptovani issuers vychoziho trust manageru
		 */
		public X509Certificate[] getAcceptedIssuers() {
			return platformTrustManager.getAcceptedIssuers();
		}

		/**
		 * Overeni klienta vychozim trust managerem platformy.
		 * 
		 * @param aCerts
		 *            certifikat
		 * @param aAuthType
		 *            typ autorizace
		 * @throws CertificateException
		 */
		public void checkClientTrusted(X509Certificate[] aCerts, String aAuthType) throws CertificateException {
			platformTrustManager.checkClientTrusted(aCerts, aAuthType);
		}

		/**
		 * Overeni serveru vychozim trust managerem platformy.
		 * 
		 * @param aCerts
		 *            certifikat
		 * @param aAuthType
		 *            typ autorizace
		 * @throws CertificateException
		 */
		public void checkServerTrusted(X509Certificate[] aCerts, String aAuthType) throws CertificateException {
			platformTrustManager.checkServerTrusted(aCerts, aAuthType);
		}
	}

}

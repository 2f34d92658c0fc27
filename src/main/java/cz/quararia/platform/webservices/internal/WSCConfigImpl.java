package cz.quararia.platform.webservices.internal;

import cz.quararia.platform.container.annotations.DisableAutodetection;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSCHandlerChain;

/**
 * Implementace konfigurace pro web service klienta.
 */
@UESComponent
@Prototype
@DisableAutodetection
public class WSCConfigImpl implements WSCConfig {

	/** URL adresa serveru v pozadovanem tvaru. */
	private String serverUrl;
	/** Konexni timeout v sekundach. */
	private int connectionTimeout;
	/** Chunk size pro streaming objemnych dat. */
	private int httpStreamingChunkSize;
	/** Aplikacni handler chain. */
	private WSCHandlerChain handlerChain;

	/** {@inheritDoc} */
	@Override
	public String getServerUrl() {
		// Base address of the web services, with no trailing slash; the endpoint name is appended
		// as "/<name>".
		return serverUrl;
	}

	/**
	 * Set url
	 * @param aServerUrl server url
	 */
	public void setServerUrl(String aServerUrl) {
		serverUrl = aServerUrl;
	}

	/** {@inheritDoc} */
	@Override
	public int getConnectionTimeout() {
		// In seconds; the factory multiplies by 1000 for the request timeout in milliseconds.
		return connectionTimeout;
	}

	/**
	 * Set timeout
	 * @param aTimeoutInSeconds timeout
	 */
	public void setConnectionTimeout(int aTimeoutInSeconds) {
		connectionTimeout = aTimeoutInSeconds;
	}

	/** {@inheritDoc} */
	@Override
	public int getHttpStreamingChunkSize() {
		// In kilobytes; the factory multiplies by 1024, e.g. 8 gives 8192 bytes.
		return httpStreamingChunkSize;
	}

	/**
	 * Nastavi chunk size
	 * @param aSizeInKB velikost v kilobytech
	 */
	public void setHttpStreamingChunkSize(int aSizeInKB) {
		httpStreamingChunkSize = aSizeInKB;
	}

	/**
	 * Vraci web service clientovi handler chain
	 * @return  web service clientovi handler chain
	 */
	@Override
	public WSCHandlerChain getHandlerChain() {
		// May be null, in which case no handler chain is set on the port.
		return handlerChain;
	}

	/**
	 * Set handler chain
	 * @param aHandlerChain handler chain
	 */
	public void setHandlerChain(WSCHandlerChain aHandlerChain) {
		handlerChain = aHandlerChain;
	}
}

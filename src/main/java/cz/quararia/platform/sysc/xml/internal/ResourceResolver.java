/*
 * Resolves schema resources requested during XSD compilation by keeping only the path part of the
 * requested system ID and loading it through a Spring resource loader on this class's class
 * loader.
 */
package cz.quararia.platform.sysc.xml.internal;

import java.io.InputStream;
import java.net.URL;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;

/**
 * Resolves the proper XML schema for XML data files
 *
 */
public class ResourceResolver implements LSResourceResolver {

	@Override
	public LSInput resolveResource(String type, String namespaceURI, String publicId,
			String systemId, String baseURI) {
		try {
			DefaultResourceLoader resourceLoader = new DefaultResourceLoader(getClass()
					.getClassLoader());
			URL url = new URL(systemId);
			// Scheme and host are dropped, so a system ID whose path is /schema/a.xsd is loaded as
			// that classpath entry.
			String fileName = url.getPath();
			Resource resource = resourceLoader.getResource(fileName);
			String resUri = resource.getURI().toString();
			InputStream stream = resource.getInputStream();
			return new LSInputImpl(publicId, systemId, resUri, stream);
		} catch (Exception e) {
			throw new RuntimeException("Unable to resolve resource for systemId=" + systemId, e);
		}
	}

}

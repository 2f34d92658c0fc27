/**
 * Marks the package as a container submodule with its own prefix, and sets the XML namespace and
 * prefix for JAXB-bound types here, with elements namespace-qualified.
 */
@Submodule(prefix = "0534")
@XmlSchema(namespace = "http://vendor.example/ues/platform/commons/uri", xmlns = @XmlNs(prefix = "ues.platform.commons.uri", namespaceURI = "http://vendor.example/ues/platform/commons/uri"), elementFormDefault = XmlNsForm.QUALIFIED)
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.annotations.Submodule;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

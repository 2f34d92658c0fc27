package cz.quararia.platform.webcmd.conv;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

/**
 * Simple wrapper used to allow marshalling of plain old Java objects by the JAXB.<br/>
 * It wrapps the object in root XML element.
 */
@XmlRootElement
public class DTOJAXBWrapper<T> extends JAXBElement<T>{	
		/**
		 * Creates new instance of wrapper.
		 * @param aDTO Object to be wrapped
		 */
		public DTOJAXBWrapper(T aDTO) {
			// The DTO becomes a root element named "dto" with no namespace. A null argument fails
			// on getClass.
			super(new QName("dto"), (Class<T>) aDTO.getClass(), aDTO);
		}
}

/*
 * Abstract XML root for suggest items, naming SuggestValueItem as its known subtype.
 */
package cz.quararia.platform.uwt.searchbox.dto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement
@XmlSeeAlso(SuggestValueItem.class)
public abstract class SuggestItem {

}

package cz.quararia.platform.uwt.searchbox.dto;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A suggested value.
 */
@XmlRootElement
public class SuggestValueItem extends SuggestItem {

}

/*
 * JAXB adapter that turns a UESURI into its cached string and parses it back. Null and empty
 * strings map to null.
 */
package cz.quararia.platform.commons.uri;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UESURIAdapter extends XmlAdapter<String, UESURI> {

  @Override
  public String marshal(UESURI v) throws Exception {
    return v != null ? v.toString() : null;
  }

  @Override
  public UESURI unmarshal(String v) throws Exception {
    return (v != null && !v.isEmpty()) ? UESURI.parseURI(v) : null;
  }
}

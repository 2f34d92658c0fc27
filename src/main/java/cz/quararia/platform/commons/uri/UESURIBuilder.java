/*
 * Chainable builder contract for UESURI. A builder either parses a string or an existing UESURI,
 * or takes scheme, authority, territory, entity parts, use case, action, parameters and fragment
 * one at a time, and toUESURI yields the instance. It is marked as a Prototype container
 * component, and UESURI.parseURI fetches one from UESComponentFactory per call.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;
import java.util.Map;

@UESComponent
@Prototype
public interface UESURIBuilder {

  UESURIBuilder parseURI(String aString) throws InvalidFormatRTException;

  UESURIBuilder parseURI(UESURI aUri);

  @Deprecated
  UESURIBuilder setScheme(String aScheme);

  UESURIBuilder setAuthorityId(String aId);

  UESURIBuilder setAuthorityCode(String aCode);

  UESURIBuilder setTerritoryId(String aId);

  UESURIBuilder setTerritoryCode(String aCode);

  UESURIBuilder setTerritoryExpression(String aExpression);

  UESURIBuilder setEntityPart(String aEntityPart);

  UESURIBuilder setEntityPartList(List<UESURIPart> aEntityPartList);

  UESURIBuilder addEntityPart(String aId, String aCode);

  UESURIBuilder setUseCaseId(String aId);

  UESURIBuilder setUseCaseCode(String aCode);

  UESURIBuilder setAction(String aAction);

  UESURIBuilder setParameters(Map<String, Object> aParameters);

  UESURIBuilder setFragment(String aFragment);

  /**
   * Declared to throw InvalidFormatRTException, which UESURI.parseURI passes on to its callers.
   */
  UESURI toUESURI() throws InvalidFormatRTException;

  UESURIPart parseUESURIPart(String aValue);

  UESURIPart createUESURIPart(String aId, String aCode);
}

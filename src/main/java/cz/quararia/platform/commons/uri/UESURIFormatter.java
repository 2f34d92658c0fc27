package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Services for formatting of UESURI instances.
 *
 */
@UESComponent
public interface UESURIFormatter {

  /**
   * Provides String formatting for the supplied URI.
   *
   * @param aUri
   *          UESURI instance to be formatted.
   * @return Resulting String formatted according to rules.
   * @throws InsufficientUESURIRTException
   *           if the URI cannot be formatted.
   */
  String format(UESURI aUri) throws InsufficientUESURIRTException;
}

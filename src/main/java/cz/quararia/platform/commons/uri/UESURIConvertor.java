package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;

@UESComponent
public interface UESURIConvertor {

  /**
   * Vrátí kanonickou UESURI. Pro tento účel budou vyplněny veškeré položky, které v původní URI jsou přítomny
   * pouze jako kódy (Territory, Authority) atd.
   *
   * @param aUri
   *          Status: not null
   * @return {@linkplain UESURI}
   * @throws UnsupportedOperationRTException
   *           pokud nelze kanonickou URI vytvořit.
   */
  UESURI getCanonicalURI(UESURI aUri) throws UnsupportedOperationRTException;

  /**
   * Testuje, zda je poskytnutá {@linkplain UESURI} kanonickou nebo ne.
   *
   * @param aUri
   *          Status: not null
   * @return True, pokud je poskytnuté UESURI kanonická.
   */
  boolean isCanonical(UESURI aUri);

  /**
   * Vrátí instanci, kde je Proměnná ve vstupním vyjádření vyhodnocena. Proměnné jsou lokalizovány a vrácena je
   * instance UESURI s konkrétními hodnotami.
   *
   * @param aUri
   *          Status: not null
   * @return {@linkplain UESURI}
   */
  UESURI getEvaluatedURI(UESURI aUri);

  /**
   * Testuje, zda je poskytnutá {@linkplain UESURI} evaluovaná.
   *
   * @param aUri
   *          Status: not null
   * @return True, pokud je poskytnuté UESURI vyhodnocené.
   */
  boolean isEvaluated(UESURI aUri);

  /**
   * Creates a normalized instance of for specified UESURI.
   *
   * @param aUri
   *          Status: not null
   * @return {@linkplain UESURI}
   * @throws InvalidFormatRTException
   *           pokud nelze URI zpracovat.
   */
  UESURI getNormalizedURI(UESURI aUri) throws InvalidFormatRTException;

  /**
   * Testuje, zda je poskytnutá {@linkplain UESURI} normalizovaná.
   *
   * @param aUri
   *          Status: not null
   * @return True, pokud je poskytnuté UESURI normalizované.
   */
  boolean isNormalized(UESURI aUri);
}

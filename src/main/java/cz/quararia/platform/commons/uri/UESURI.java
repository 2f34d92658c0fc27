/*
 * Holds a UES URI split into scheme, optional authority, territory, a non-empty list of entity
 * parts, and optional use case, action, parameters and fragment, and rebuilds its text from those
 * parts. setUriParts stores the parts: it validates them, replaces an absent authority or use case
 * with UESURIPart.UNDEFINED, wraps the list and map as unmodifiable views and caches the rebuilt
 * string. Parsing goes through a UESURIBuilder component, and the nested DeferrableUESURI keeps
 * the raw string and parses it only when a part is first read. equals and hashCode work only when
 * territory and entity parts carry IDs.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

/**
 * Implementace abstrakce pro práci s {@linkplain URI} UES platformy.
 */
@XmlRootElement
@XMLBindable
@XmlSeeAlso(value = UESURI.DeferrableUESURI.class)
public class UESURI implements URI {

  /**
   * Seed and multiplier of the hashCode polynomial.
   */
  @XmlTransient
  protected static final int HC_INIT = 17;
  @XmlTransient
  protected static final int HC_INC = 37;

  /**
   * Scheme name constant; setUriParts accepts any non-empty scheme and does not check it against
   * this value.
   */
  @XmlTransient
  public final static String SCHEME = "ues";

  /**
   * All part fields are XmlTransient; the XML value is the cached string returned by getUESURI.
   */
  @XmlTransient
  private String scheme;
  @XmlTransient
  private UESURIPart authority;
  @XmlTransient
  private UESURIPart territory;
  @XmlTransient
  private List<UESURIPart> entityParts;
  @XmlTransient
  private UESURIPart useCase;
  @XmlTransient
  private String action;
  @XmlTransient
  private Map<String, Object> parameters = Collections.emptyMap();
  @XmlTransient
  private String fragment;

  // Cached string representation
  private String uesuri = null;

  /**
   * Leaves every part unset. getSchemeSpecificPart needs authority and useCase, so parts must be
   * supplied through setUriParts or setUESURI before use.
   */
  protected UESURI() {
  }

  UESURI(String aScheme, UESURIPart aAuthority, UESURIPart aTerritory, List<UESURIPart> aEntityParts, UESURIPart aUseCase, Map<String, Object> aParameters,
          String aFragment) {
    // Delegates with a null action, so no ':action' segment is written.
    this(aScheme, aAuthority, aTerritory, aEntityParts, aUseCase, null, aParameters, aFragment);
  }

  UESURI(String aScheme, UESURIPart aAuthority, UESURIPart aTerritory, List<UESURIPart> aEntityParts, UESURIPart aUseCase, String aAction,
          Map<String, Object> aParameters,
          String aFragment) {
    setUriParts(aScheme, aAuthority, aTerritory, aEntityParts, aUseCase, aAction, aParameters, aFragment);
  }

  /**
   * A parse failure propagates before setUriParts runs, leaving this instance's parts unchanged.
   */
  protected void setUESURI(String aValue) {
    // Parses into a temporary instance and copies its parts.
    UESURI uriObj = UESURI.parseURI(aValue);
    setUriParts(uriObj.getScheme(), uriObj.getAuthority(), uriObj.getTerritory(), uriObj.getEntityPartList(),
            uriObj.getUseCase(), uriObj.getAction(), uriObj.getParameters(), uriObj.getFragment());
  }

  /**
   * Sets only the cached string that toString and getUESURI return, without touching or validating
   * the parts. DeferrableUESURI relies on this to show its raw text before parsing.
   */
  protected void setUESURIInternal(String aValue) {
    this.uesuri = aValue;
  }

  @XmlValue
  protected String getUESURI() {
    return uesuri;
  }

  @Override
  public String getSchemeSpecificPart() {
    StringBuilder result = new StringBuilder();
    // add authority
    if (authority.isDefined()) {
      // Authority and its '@' are written only when defined; territory is always followed by ':'.
      result.append(authority).append(UESURIConstants.TK_AUTH_SEP);
    }
    // add territory
    result.append(territory).append(UESURIConstants.TK_PARTS_SEP);
    // add entityParts
    result.append(getEntityPart());
    // add useCase
    if (useCase.isDefined() || action != null) {
      // '?' opens the query when a use case or an action exists. With action run and no use case,
      // the text becomes '?:run'.
      result.append(UESURIConstants.TK_QUERY_SEP);
      if (useCase.isDefined()) {
        result.append(useCase);
      }
      // add action
      if (action != null) {
        result.append(UESURIConstants.TK_PARTS_SEP);
        result.append(action);
      }
    }
    if (parameters.size() > 0) {
      // Each parameter starts with '&', so '?' is added here only if it is not already written. A
      // use case printing as uc gives '?uc&x=1'; no use case and no action gives '?&x=1'.
      if (!useCase.isDefined() && action == null) {
        result.append(UESURIConstants.TK_QUERY_SEP);
      }
      result.append(getParametersAsString());
    }
    // add fragment
    if (fragment != null) {
      // The fragment is escaped here, while the parts are appended through their own toString.
      result.append(UESURIConstants.TK_FRAGMENT_SEP).append(UESURIStringEscaper.escape(fragment));
    }
    return result.toString();
  }

  /**
   * Joins the parts' toString values with ':'; an empty list gives an empty string.
   */
  String entityPartListToString(List<UESURIPart> aPartList) {
    StringBuilder result = new StringBuilder();
    for (UESURIPart part : aPartList) {
      result.append(part);
      result.append(UESURIConstants.TK_PARTS_SEP);
    }
    // The trailing ':' is removed: "a" gives "a", "a","b" gives "a:b".
    if (aPartList.size() > 0) {
      result.deleteCharAt(result.length() - 1);
    }
    return result.toString();
  }

  public static UESURI parseURI(String aString) throws InvalidFormatRTException {
    // Fetches a builder from UESComponentFactory on each call and uses it once. Format errors
    // surface as InvalidFormatRTException.
    UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);
    return builder.parseURI(aString).toUESURI();
  }

  @Override
  public boolean equals(Object aObject) throws InsufficientUESURIRTException {
    // Runs before the null check, so an instance of any other subclass throws even for
    // equals(null).
    checkClassType();
    if (aObject == null || !(aObject instanceof UESURI)) {
      return false;
    }
    UESURI other = (UESURI) aObject;
    // If either side fails UESURIHelper.isInvariable, the method throws instead of returning
    // false. Only territory IDs and entity part IDs, in order, are compared; scheme, authority,
    // use case, action, parameters and fragment play no part.
    if (UESURIHelper.isInvariable(this) && UESURIHelper.isInvariable(other)) {
      return isEntityPartEqual(other) && getTerritoryId().equals(other.getTerritoryId());
    }
    throw new InsufficientUESURIRTException(InsufficientUESURIRTException.E05305.M02, "At least one of "
            + "the compared UESURI instances has its territory specified by code only. When comparing UESURI"
            + " instances, all parts must contain ID. The first UESURI being compared: {0}, the other UESURI: {1}.", this, other);
  }

  private boolean isEntityPartEqual(UESURI aOther) {
    List<UESURIPart> otherParts = aOther.getEntityPartList();
    if (entityParts.size() != otherParts.size()) {
      return false;
    }
    for (int i = 0; i < entityParts.size(); i++) {
      if (!isSame(entityParts.get(i).getId(), otherParts.get(i).getId())) {
        return false;
      }
    }
    return true;
  }

  private boolean isSame(String aFirst, String aSecond) {
    // Null-safe comparison: two null IDs count as equal, while null and non-null do not.
    return aFirst != null ? aFirst.equals(aSecond) : aFirst == aSecond;
  }

  private void checkClassType() {
    // Requires an exact class match. equals and hashCode throw UnsupportedOperationRTException for
    // any other subclass, whether inherited or reached through super.
    if (!this.getClass().equals(UESURI.class) && !this.getClass().equals(DeferrableUESURI.class)) {
      throw new UnsupportedOperationRTException(UnsupportedOperationRTException.E05103.M00, "Some child implementation"
              + " of this class called super in its implementation of equals() or hashCode()"
              + " method. This implementation is not suitable for usage in children.");
    }
  }

  @Override
  public int hashCode() {
    checkClassType();
    // getTerritoryId is called first. On a DeferrableUESURI it triggers parsing, so entityParts is
    // filled before the loop reads the field directly.
    if (getTerritoryId() != null && allUESURIPartsContainId()) {
      // Polynomial over scheme, territory ID and entity part IDs. With one part the result is
      // ((17*37 + hScheme)*37 + hTerritory)*37 + hPart, wrapping on int overflow.
      int result = HC_INIT;
      result = HC_INC * result + getScheme().hashCode();
      result = HC_INC * result + getTerritoryId().hashCode();
      for (UESURIPart part : entityParts) {
        result = HC_INC * result + part.getId().hashCode();
      }
      return result;
    }
    throw new InsufficientUESURIRTException(InsufficientUESURIRTException.E05305.M02, "Method hashCode() is"
            + " only usable for invariable instances of UESURI. The URI must contain Territory-ID and all parts from the entity part must contain I"
            + "for the hashCode() method was invoked on this UESURI: {0}", this);
  }

  /**
   * One part with a null ID is enough to make hashCode throw.
   */
  private boolean allUESURIPartsContainId() {
    for (UESURIPart part : entityParts) {
      if (part.getId() == null) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    // Returns the cached text. DeferrableUESURI sets it to the raw input before parsing, and
    // setUriParts replaces it with the rebuilt form.
    return uesuri;
  }

  protected String getParametersAsString() {
    // Order follows the iteration order of the map given to setUriParts. Key and value are
    // escaped, and a null value becomes empty, so {a=null} gives '&a='.
    StringBuilder result = new StringBuilder();
    Set<String> keys = parameters.keySet();
    for (String key : keys) {
      result.append(UESURIConstants.TK_PARAM_SEP).append(UESURIStringEscaper.escape(key));
      Object value = parameters.get(key);
      if (value == null) {
        value = "";
      }
      result.append(UESURIConstants.TK_VAL_SEP).append(UESURIStringEscaper.escape(value.toString()));
    }
    return result.toString();
  }

  protected void setUriParts(String aScheme, UESURIPart aAuthority, UESURIPart aTerritory,
          List<UESURIPart> aEntityParts, UESURIPart aUseCase, Map<String, Object> aParameters, String aFragment) {
    setUriParts(aScheme, aAuthority, aTerritory, aEntityParts, aUseCase, null, aParameters, aFragment);
  }

  protected void setUriParts(String aScheme, UESURIPart aAuthority, UESURIPart aTerritory,
          List<UESURIPart> aEntityParts, UESURIPart aUseCase, String aAction, Map<String, Object> aParameters, String aFragment) {
    // Rejects a null or empty scheme, a missing or undefined territory, and an entity list that is
    // null, empty or has an undefined first part. No field is assigned when it throws.
    if (aScheme == null || aScheme.isEmpty() || aTerritory == null || !aTerritory.isDefined() ||
            isEmpty(aEntityParts)) {
      throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M07, "The UESURI cannot be created,"
              + " Schema or Territory or EntityPart is missing. The minimal UESURI is 'ues:territory:entityPart'. "
              + "Your URI is: ''{0}:{1}:{2}''", aScheme, aTerritory, aEntityParts);
    }
    this.scheme = aScheme;
    // Absent authority and use case become UESURIPart.UNDEFINED, so getSchemeSpecificPart can call
    // isDefined on them without null checks.
    this.authority = aAuthority != null ? aAuthority : UESURIPart.UNDEFINED;
    this.territory = aTerritory != null ? aTerritory : UESURIPart.UNDEFINED;
    // The list and map are unmodifiable views over the caller's objects, and the getters return
    // these views.
    this.entityParts = Collections.unmodifiableList(aEntityParts != null ? aEntityParts : Collections.<UESURIPart>emptyList());
    this.useCase = aUseCase != null ? aUseCase : UESURIPart.UNDEFINED;
    this.action = aAction;
    this.parameters = Collections.unmodifiableMap(aParameters != null ? aParameters : Collections.<String, Object>emptyMap());
    this.fragment = aFragment;
    // Prepare string representation
    this.uesuri = toStringInternal();
  }

  private boolean isEmpty(List<UESURIPart> aEntityParts) {
    // Only the first part is checked for definedness.
    return aEntityParts == null || aEntityParts.size() == 0
            || !aEntityParts.get(0).isDefined();
  }

  /**
   * Builds scheme + ':' + scheme-specific part; for example, 'ues' and 't:a' give 'ues:t:a'.
   */
  private String toStringInternal() {
    StringBuilder result = new StringBuilder();
    result.append(scheme).append(UESURIConstants.TK_PARTS_SEP);
    result.append(getSchemeSpecificPart());
    return result.toString();
  }

  /**
   * Vrátí schéma URI.
   *
   * @return schéma URI.
   */
  @Override
  public String getScheme() {
    return scheme;
  }

  /**
   * Vrátí {@linkplain UESURI authority} UESURI.
   * <p>
   * V případě, kdy {@linkplain UESURI} neobsahuje {@linkplain Authority} (a tedy neutorizovaná) UESURI, je
   * návratovou hodnotou {@code null}.
   * </p>
   *
   * @return {@linkplain UESURIPart ID autority} specifikované v {@linkplain UESURI}, nebo {@code null}, pokud
   *         není autorita definována.
   */
  public String getAuthorityId() {
    return authority.getId();
  }

  /**
   * Vrátí autoritu UESURI.
   * <p>
   * V případě, kdy {@linkplain UESURI} neobsahuje {@linkplain Authority} (a tedy neutorizovaná) UESURI, je
   * návratovou hodnotou {@code null}.
   * </p>
   *
   * @return {@linkplain UESURIPart Kód autority} specifikované v {@linkplain UESURI}, nebo {@code null}, pokud
   *         není autorita definována.
   */
  public String getAuthorityCode() {
    return authority.getCode();
  }

  /**
   * Vrátí {@linkplain UESURIPart ID Territory} UESURI.
   *
   * @return ID territory nebo {@code null}, pokud je Territory definována pouze {@linkplain UESURIPart kódem
   *         Territory}.
   */
  public String getTerritoryId() {
    return territory.getId();
  }

  /**
   * @return kód {@linkplain Territory} UESURI.
   */
  public String getTerritoryCode() {
    return territory.getCode();
  }

  /**
   * @return {@linkplain UESURIPart entity part} UESURI jako řetězec.
   */
  public String getEntityPart() {
    // Rebuilt from the list on every call rather than cached.
    return entityPartListToString(entityParts);
  }

  /**
   * @return seznam identifikátorů {@linkplain UESURIPart entity part} UESURI.
   *
   */
  public List<UESURIPart> getEntityPartList() {
    return entityParts;
  }

  /**
   * Použití v případě, kdy je UESURI formátu {@code I:Territory:entityPart?useCase:action?parameters}.
   *
   * @return ID Use Case UESURI.
   */
  public String getUseCaseId() {
    return useCase.getId();
  }

  /**
   * Vrátí kód Use Case UESURI.
   * <p>
   * <b>Použití</b>: Použití v případě, kdy je UESURI formátu {@code I:Territory:entityPart?useCase:action?parameters}.
   * </p>
   *
   * @return kód Use Case UESURI.
   */
  public String getUseCaseCode() {
    return useCase.getCode();
  }

  /**
   * @return akce nebo {@code null}, pokud není akce definována.
   */
  public String getAction() {
    return action;
  }

  /**
   * @return mapa parametrů volání UESURI.
   */
  public Map<String, Object> getParameters() {
    return parameters;
  }

  /**
   * @return UESURI fragment nebo {@code null}, pokud není fragment definován
   */
  public String getFragment() {
    return fragment;
  }

  protected UESURIPart getAuthority() {
    return authority;
  }

  protected UESURIPart getTerritory() {
    return territory;
  }

  protected UESURIPart getUseCase() {
    return useCase;
  }

  /**
   * Does not parse or validate now; format errors appear on the first access to a part.
   */
  public static UESURI deferrableParseURI(String aString) {
    return new DeferrableUESURI(aString);
  }

  /**
   * UESURI, jejíž řetězec je parsován až při prvním přístupu k některé z jejích částí.
   */
  @XMLBindable
  public static class DeferrableUESURI extends UESURI {

    /**
     * Non-null while parsing is still pending; initializeURI clears it on first use.
     */
    private String unparsedValue;

    protected DeferrableUESURI() {
    }

    /**
     * The cached string is set at once, so toString returns the raw text without parsing.
     */
    protected DeferrableUESURI(String uesuri) {
      super.setUESURIInternal(uesuri);
      this.unparsedValue = uesuri;
    }

    /**
     * Restarts deferral with a new raw string. Parts from an earlier parse remain until the next
     * accessor call replaces them.
     */
    protected void setUnparsedValue(String value) {
      super.setUESURIInternal(value);
      this.unparsedValue = value;
    }

    protected String getUnparsedValue() {
      return unparsedValue;
    }

    private void initializeURI() {
      if (unparsedValue != null) {
        String tmp = unparsedValue;
        // Cleared before parsing because setUriParts calls toStringInternal, which reaches the
        // overridden getSchemeSpecificPart and so initializeURI again; the null value stops that
        // recursion. If parsing throws, the value is already gone and later calls do not retry.
        unparsedValue = null;
        super.setUESURI(tmp);
      }
    }

    /**
     * Each accessor parses first, then reads the parent field. toString, equals and hashCode are
     * not overridden here.
     */
    @Override
    public String getScheme() {
      initializeURI();
      return super.getScheme();
    }

    @Override
    public String getAuthorityId() {
      initializeURI();
      return super.getAuthorityId();
    }

    @Override
    public String getAuthorityCode() {
      initializeURI();
      return super.getAuthorityCode();
    }

    @Override
    public String getTerritoryId() {
      initializeURI();
      return super.getTerritoryId();
    }

    @Override
    public String getTerritoryCode() {
      initializeURI();
      return super.getTerritoryCode();
    }

    @Override
    public String getEntityPart() {
      initializeURI();
      return super.getEntityPart();
    }

    @Override
    public List<UESURIPart> getEntityPartList() {
      initializeURI();
      return super.getEntityPartList();
    }

    @Override
    public String getUseCaseId() {
      initializeURI();
      return super.getUseCaseId();
    }

    @Override
    public String getUseCaseCode() {
      initializeURI();
      return super.getUseCaseCode();
    }

    @Override
    public String getAction() {
      initializeURI();
      return super.getAction();
    }

    @Override
    public Map<String, Object> getParameters() {
      initializeURI();
      return super.getParameters();
    }

    @Override
    public String getFragment() {
      initializeURI();
      return super.getFragment();
    }

    @Override
    protected UESURIPart getAuthority() {
      initializeURI();
      return super.getAuthority();
    }

    @Override
    protected UESURIPart getTerritory() {
      initializeURI();
      return super.getTerritory();
    }

    @Override
    protected UESURIPart getUseCase() {
      initializeURI();
      return super.getUseCase();
    }

    @Override
    public String getSchemeSpecificPart() {
      // Needed because the parent implementation reads the part fields directly.
      initializeURI();
      return super.getSchemeSpecificPart();
    }

  }
}

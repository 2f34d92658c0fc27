package cz.quararia.platform.sysc.usecase.util;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.sysc.entitytype.UESEntityType;
import cz.quararia.platform.sysc.usecase.UESUseCaseProvider;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.exception.UESHTTPURLBuilderRTException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builder of URLs that will be used to invoke other use cases (not only
 * application use cases, but also framework use case like URL for starting
 * session, logout, etc.). The builder creates relative URLs only, domain like
 * http://www.example is not included.
 */
public final class HTTPURLBuilder {
	
	/**
	 * ID of default use case.
	 */
	public static final String UC_DEFAULT = "ucDefault";
	
	/**
	 * Separator between URL and query part (HTTP parameters).
	 */
	private static final String URL_PARAMETERS_PART_SEPARATOR = "?";

	/**
	 * Separator between HTTP parameters
	 */
	private static final String URL_PARAMETERS_SEPARATOR = "&";

	/**
	 * Separator between parameter name and parameter value.
	 */
	private static final String URL_VALUE_SEPARATOR = "=";

	/**
	 * Name of the parameter, which is read by the web framework in order to
	 * obtain identifier of the use case that will be invoked.
	 */
	private static final String PARAM_ACTION = "action";

	/**
	 * Name of the parameter, which may contain use case identifier. But the
	 * identifier in this parameter is not examined by web framework as it is
	 * examined in case of "action" parameter. Because the identifier in this
	 * parameter is not checked, the use case is executed in a session that does
	 * not require any previously or newly started session.
	 */
	private static final String PARAM_SESSION_FREE_LINK = "SessFree";

	/**
	 * Constant for empty parameters - at least the code can be readable.
	 */
	private static final Map<String, Object> EMPTY_PARAMETERS = Collections.emptyMap();

	/**
	 * The prefix at the beginning of use case URI in string form.
	 */
	private static final String UC_PREFIX = "uesuc:";
	

	/**
	 * Provider of use case realizations.
	 */
	private UESUseCaseProvider ucProvider = UESComponentFactory.getComponent(UESUseCaseProvider.class);
	
	/**
	 * Logger for this class
	 */
	private UESLogger logger = UESLoggerFactory.getLogger(HTTPURLBuilder.class);
	
	/**
	 * Service is used to examine entity type of main entity.
	 */
	private UESEntityType etSvc = UESComponentFactory.getComponent(UESEntityType.class);

	
	
	/**
	 * Private constructor; instances are created by getInstance().
	 */
	private HTTPURLBuilder() {
	}

	/**
	 * Creates instance of this class.
	 * @return new instance of this class.
	 */
	public static HTTPURLBuilder getInstance() {
		// Every call returns a new instance, so the use case provider, logger and entity type
		// service are looked up from the component factory again for each builder and nothing is
		// shared between callers.
		return new HTTPURLBuilder();
	}

	
	/**
	 * Receives query part of URL for use case with passed URI. In the URL
	 * parameters are included default values of all parameters.
	 * 
	 * @param uri
	 *            UESURI of use case.
	 * @return string with query part - UESURI of the use case is encoded, UESURI
	 *         is transferred as part of query (into the "action" parameter). In
	 *         addition by-pass to session management is included (into the
	 *         "SessFree" parameter).
	 * @throws UESHTTPURLBuilderRTException
	 *             when uri is null.
	 */
	public String getUseCaseQueryPart(UESURI uri) throws UESHTTPURLBuilderRTException {
		return getUseCaseQueryPart(uri, EMPTY_PARAMETERS);
	}
	
	/**
	 * Receives query part of URL for use case with passed URI. In the URL
	 * parameters with values according to second parameter are included.
	 * 
	 * @param uri
	 *            UESURI of use case.
	 * @param parameters
	 *            parameters of the use case, which are used to replace parameter
	 *            values already included in the uri parameter. Default values are
	 *            used for not specified nor contained parameters.
	 * @return string with query part - UESURI of the use case is encoded, UESURI
	 *         is transferred as part of query (into the "action" parameter). In
	 *         addition by-pass to session management is included (into the
	 *         "SessFree" parameter).
	 * @throws UESHTTPURLBuilderRTException
	 *             when uri is null or use case for particular URI not found in
	 *             system catalog.
	 */
	public String getUseCaseQueryPart(UESURI uri, Map<String, Object> parameters) throws UESHTTPURLBuilderRTException {
		// A null map is treated the same as an empty one, so callers may pass null when they have
		// no parameters.
		Map<String, Object> params = (parameters != null ? parameters : EMPTY_PARAMETERS);

		if (uri == null) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M01,
					"Cannot create query part for use case because UESURI of use case is null.");
		}
		
		// The realization is looked up with the default use case filled in when the URI has
		// neither a use case code nor an id. Without this, a URI that names only an entity would
		// never find a realization and would always fail with M02.
		UESURI ucUri = updateUseCaseUri(uri);
		
		UESUseCaseRealization realization = ucProvider.getRealization(ucUri);
		if (realization == null) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M02,
					"Cannot create query part for Use case because the UESURI of use case ({0}) doesn't refer to any use case realization.",
					uri);
		}

		ucUri = addParameters(ucUri, params);

		// The result has the form "action=<encoded uri>&SessFree=<encoded uri>", with the same
		// encoded value in both parameters.
		return formatUCQueryPart(ucUri);
	}


	/**
	 * Creates query part of URL, which invokes specific use case for specific entity. In the URL parameters with
	 * default values of parameters are included.
	 * 
	 * @param ucUri
	 *            URI of use case.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @return query part of URL that invokes specific use case for specific
	 *         entity. Default values of use case parameters are used.
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity.
	 */
	public String getUseCaseQueryPart(UESURI ucUri, UESURI mainEntityUri) throws UESHTTPURLBuilderRTException {
		return getUseCaseQueryPart(ucUri, mainEntityUri, EMPTY_PARAMETERS);
	}

	/**
	 * Creates query part of URL, which invokes specific use case for specific entity. In the URL parameters are used
	 * values specified in parameters.
	 * 
	 * @param ucUri
	 *            URI of use case.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @param parameters
	 *            parameters of the invoked use case.
	 * @return query part of URL that invokes specific use case for specific
	 *         entity.
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity.
	 */
	public String getUseCaseQueryPart(UESURI ucUri, UESURI mainEntityUri, Map<String, Object> parameters)
			throws UESHTTPURLBuilderRTException {
		// Both URIs are checked before any service call, because the entity type check and the
		// building of the invoke URI read from them.
		if ((ucUri == null) || (mainEntityUri == null)) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M03,
					"Cannot create query part for use case because either UESURI of use case ({0}) or UESURI of main entity ({1}) is null.",
					ucUri, mainEntityUri);
		}

		// The type check runs before the realization lookup. An incompatible main entity is
		// therefore reported as M04, never as a missing realization (M09).
		if (!checkMainEntityType(ucUri, mainEntityUri)) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M04,
					"Cannot create query part for use case because entity type of"
							+ " the use case is incompatible with entity type of the main entity.");
		}
		// The entity part of the use case URI is replaced by the main entity. Only the id and code
		// of the last part of the use case URI are kept.
		UESURI invokeUri = getUseCaseUri(ucUri, mainEntityUri);
		
		UESUseCaseRealization realization = ucProvider.getRealization(invokeUri);
		if (realization == null) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M09,
					"There is no use case realization in System Catalog for main entity \"{0}\" and use case \"{1}\".",
					mainEntityUri, ucUri);
		}
		
		Map<String, Object> ucParameters = (parameters != null ? parameters : EMPTY_PARAMETERS);

		// Parameters are merged only after the realization is found. Values from the map replace
		// parameters of the same name already in the URI.
		invokeUri = addParameters(invokeUri,  ucParameters);

		return formatUCQueryPart(invokeUri);
	}

	/**
	 * Creates query part of URL, which invokes specific use case (specific by provided string) for specific entity. In the URL
	 * parameters with values according to parameters parameter are used.
	 * 
	 * @param ucUriStr
	 *            string with use case part of UESURI.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @param parameters
	 *            parameters of the invoked use case.
	 * @return query part of URL that invokes specific use case for specific
	 *         entity.
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity.
	 */
	public String getUseCaseQueryPart(String ucUriStr, UESURI mainEntityUri, Map<String, Object> parameters)
			throws UESHTTPURLBuilderRTException {
		
		// A null string, or one without the "uesuc:" prefix, fails with M08 before any entity type
		// lookup is made.
		UESURIPart ucPart = getUseCase(ucUriStr);
		
		// TODO is it correct? use case should have entity type and entity type of mainEntityUri should be derived from its entity type 
		UESURI entityTypeUri = etSvc.getEntityTypeUri(mainEntityUri);
		
		// Without an entity type there is no URI to attach the use case to, so the call stops here
		// with M05.
		if (entityTypeUri == null) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M05,
					"Cannot obtain query part for use case because entity type cannot be found for the specified main entity ({0}).",
					mainEntityUri);
		}
		
		// A new builder is taken for each call, so builder state never leaks between calls.
		UESURIBuilder uriBuilder = UESComponentFactory.getComponent(UESURIBuilder.class);
		uriBuilder.parseURI(entityTypeUri);

		// The use case parsed from the string is attached to the entity type URI. The result then
		// goes through the same type check and realization lookup as an explicit use case URI.
		uriBuilder.setUseCaseId(ucPart.getId()).setUseCaseCode(ucPart.getCode());
		
		return getUseCaseQueryPart(uriBuilder.toUESURI(), mainEntityUri, parameters);
	}

	
	/**
	 * Creates URL, which invokes specific use case with default values of parameters. The URL can be used for
	 * setting value to the "action" attribute of the form tag.
	 * 
	 * @param urlPrefix
	 *            part of URL before the part for use case (fi. "start.do?"). The URL,
	 *            which is generated, is appended to the prefix, therefore the
	 *            prefix must not contain the "action" parameter.  It also must not contain
	 *            the "SessFree" parameter.
	 * @param ucUri
	 *            URI of use case.
	 * @return URL that invokes specific use case. Default
	 *         values of use case parameters are used. The parameters of the result URL are escaped with "action" and "SessFree"
	 *         parameters.
	 * @throws UESHTTPURLBuilderRTException
	 *             when ucUri is null or no use case realization is found for it.
	 *             When prefixUrl contains also either attribute
	 *             "action" or attribute "SessFree".
	 */
	public String getHref(String urlPrefix, UESURI ucUri) throws UESHTTPURLBuilderRTException {
		return getHref(urlPrefix, ucUri, EMPTY_PARAMETERS);
	}

	/**
	 * Creates URL, which invokes specific use case. The URL can be used
	 * for setting value to the "action" attribute of the form tag.
	 * 
	 * @param urlPrefix
	 *            part of URL before the part for use case (fi. "start.do?"). The URL,
	 *            which is generated, is appended to the prefix, therefore the
	 *            prefix must not contain the "action" parameter. It also must not
	 *            contain the "SessFree" parameter.
	 * @param ucUri
	 *            URI of the use case.
	 * @param parameters
	 *            Map of parameters id=value.
	 * @return URL that invokes specific use case. The parameters of the result URL are escaped with "action" and "SessFree"
	 *         parameters.
	 * @throws UESHTTPURLBuilderRTException
	 *             when ucUri is null or no use case realization is found for it.
	 *             When prefixUrl contains also either attribute
	 *             "action" or attribute "SessFree".
	 */
	public String getHref(String urlPrefix, UESURI ucUri, Map<String, Object> parameters) throws UESHTTPURLBuilderRTException {
		// The query part is built first, so errors in the use case URI are reported before the
		// prefix is validated.
		String useCaseQueryPart = getUseCaseQueryPart(ucUri, parameters);
		return createUrl(urlPrefix, useCaseQueryPart);
	}
	
	/**
	 * Creates URL, which invokes specific use case for specific entity with default parameter values. The URL can be
	 * used for setting value to the "action" attribute of the form tag.
	 * 
	 * @param urlPrefix
	 *            part of URL before the part for use case (fi. "start.do?"). The URL,
	 *            which is generated, is appended to the prefix, therefore the
	 *            prefix must not contain the "action" parameter.  It also must not contain the "SessFree"
	 *            parameter.
	 * @param ucUri
	 *            URI of use case.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @return URL that invokes specific use case for specific entity. Default
	 *         values of use case parameters are used. The parameters of the result URL are escaped with "action" and
	 *         "SessFree" parameters.
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity.
	 */
	public String getHref(String urlPrefix, UESURI ucUri, UESURI mainEntityUri) throws UESHTTPURLBuilderRTException {
		return getHref(urlPrefix, ucUri, mainEntityUri, EMPTY_PARAMETERS);
	}

	/**
	 * Creates URL, which invokes specific use case for specific entity. The URL can be used for setting value to the
	 * "action" attribute of the form tag.
	 * 
	 * @param urlPrefix
	 *            part of URL before the part for use case (fi. "start.do?"). The URL,
	 *            which is generated, is appended to the prefix, therefore the
	 *            prefix must not contain the "action" parameter. It also must not contain the "SessFree"
	 *            parameter.
	 * @param ucUri
	 *            URI of use case.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @param parameters
	 *            parameters of the invoked use case.
	 * @return URL that invokes specific use case for specific entity. The parameters of the result URL are escaped with "action" and "SessFree" parameters. 
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity. When prefixUrl contains also either attribute
	 *             "action" or attribute "SessFree".
	 */
	public String getHref(String urlPrefix, UESURI ucUri, UESURI mainEntityUri, Map<String, Object> parameters)
			throws UESHTTPURLBuilderRTException {
		// The query part is built first, so null URIs and entity type errors are reported before
		// the prefix is validated.
		String useCaseQueryPart = getUseCaseQueryPart(ucUri, mainEntityUri, parameters);
		return createUrl(urlPrefix, useCaseQueryPart);
	}

	/**
	 * Creates URL, which invokes specific use case (specified via string) for specific entity. The URL can be used
	 * for setting value to the "action" attribute of the form tag.
	 * 
	 * @param urlPrefix
	 *            part of URL before the part for use case (fi. "start.do?"). The URL,
	 *            which is generated, is appended to the prefix, therefore the
	 *            prefix must not contain the "action" parameter. It also must not contain the "SessFree"
	 *            parameter.
	 * @param ucUriStr
	 *            string with use case part of UESURI.
	 * @param mainEntityUri
	 *            UESURI of the main entity that will be set as main entity for
	 *            the invoked use case.
	 * @param parameters
	 *            parameters of the invoked use case.
	 * @return URL that invokes specific use case for specific entity. The parameters of the result URL are escaped with "action" and "SessFree" parameters. 
	 * @throws UESHTTPURLBuilderRTException
	 *             when either ucUri or mainEntityUri is null and when entity
	 *             type of the use case is not valid for entity type of the
	 *             main entity. When prefixUrl contains also either attribute
	 *             "action" or attribute "SessFree".
	 */
	public String getHref(String urlPrefix, String ucUriStr, UESURI mainEntityUri, Map<String, Object> parameters)
			throws UESHTTPURLBuilderRTException {
		// The query part is built first, so a malformed use case string is reported before the
		// prefix is validated.
		String useCaseQueryPart = getUseCaseQueryPart(ucUriStr, mainEntityUri, parameters);
		return createUrl(urlPrefix, useCaseQueryPart);
	}
	

	/**
	 * Creates UESURI of use case for specific entity.
	 * 
	 * @param ucUri
	 *            URI of use case.
	 * @param mainEntity
	 *            URI of candidate for main entity.
	 * @return UESURI of specific use case for specific entity. UESURI (string
	 *         notation) of entity type is replaced by UESURI (string notation) of
	 *         main entity in returned UESURI.
	 */
	private UESURI getUseCaseUri(UESURI ucUri, UESURI mainEntity) {
		// The last entity part is taken as the use case part. An empty part list makes get() throw
		// IndexOutOfBoundsException.
		List<UESURIPart> ptList = ucUri.getEntityPartList();
		UESURIPart ucPart = ptList.get(ptList.size() - 1);
		
		UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);
		builder.parseURI(mainEntity);
		builder.setUseCaseId(ucPart.getId()).setUseCaseCode(ucPart.getCode());

		return builder.toUESURI();
	}

	/**
	 * Checks entity type of passed main entity UESURI with entity type of the use case.
	 * 
	 * @param ucUri
	 *            UESURI of use case.
	 * @param mainEntity
	 *            UESURI of main entity that will be set as main entity for the use case.
	 * @return true when entity type of the use case is valid for candidate of main entity.
	 */
	private boolean checkMainEntityType(UESURI ucUri, UESURI mainEntity) {
		// Compatibility is decided by isAssignableFrom between the use case URI and the entity
		// type of the main entity, not the main entity itself.
		UESURI mainEntityTypeUri = etSvc.getEntityTypeUri(mainEntity);
		
		return etSvc.isAssignableFrom(ucUri, mainEntityTypeUri);
	}

	/**
	 * Constructs URL from its prefix and from use case invoke part.
	 * 
	 * @param urlPrefix prefix part of the URL (fi. "start.do?").
	 * @param actionPart
	 *            encoded URI (with prefix), part of URL containing use case part 
	 *            (action, SessFree parameter values) and its parameters.
	 * @return URL for passed parameters.
	 */
	private String createUrl(String urlPrefix, String actionPart) {
		// A null or empty prefix fails with M06 instead of producing a bare query string.
		if ((urlPrefix == null) || (urlPrefix.isEmpty())) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M06,
					"Cannot create URL for use case because the URL prefix ({0}) is either null or empty.", urlPrefix);
		}

		// This is a plain substring check, so a prefix containing "action" or "SessFree" anywhere
		// in it, even outside the query, fails with M07.
		if (((urlPrefix.indexOf(PARAM_ACTION) != -1) || (urlPrefix.indexOf(PARAM_SESSION_FREE_LINK) != -1))) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M07,
					"Cannot create URL for use case because the passed URL prefix ({0}) already contains"
							+ " either parameter for action or parameter for session free link.", urlPrefix);
		}

		StringBuilder url = new StringBuilder(urlPrefix);
		
		// An empty or null action part leaves the prefix unchanged, so no separator is added.
		if ((actionPart != null) && (!actionPart.isEmpty())) {
			// A "?" is added only when the prefix has none. For example, "start.do" gives
			// "start.do?action=...", "start.do?" gives "start.do?action=..." and "start.do?x=1"
			// gives "start.do?x=1&action=...".
			if (urlPrefix.indexOf(URL_PARAMETERS_PART_SEPARATOR) == -1) {
				url.append(URL_PARAMETERS_PART_SEPARATOR);
			}
	
			if (!url.toString().endsWith(URL_PARAMETERS_PART_SEPARATOR)) {
				url.append(URL_PARAMETERS_SEPARATOR);
			}

			url.append(actionPart);
		}
		
		return url.toString();
	}


	/**
	 * Format passed use case URI in the form suitable for parameters of links.
	 * UESURI of the use case is added as values of two parameters (parameter
	 * "action" for initial invocation of the stateful use case or stateless use
	 * case and parameter "SessFree" for following requests to the same use case
	 * session). For example string "uesuc:0:6:500:DTO:sampleEntity:ucOne:ucTwo"
	 * becomes "action=uesuc%3A0%3A6%3A500%3ADTO%3AsampleEntity%3AucOne%3AucTwo".
	 * 
	 * @param uri
	 *            UESURI of use case.
	 * @return formatted UESURI suitable for insertion into parameters of links.
	 */
	private String formatUCQueryPart(UESURI uri) {
		// The URI is encoded once and the same text is reused for both parameters, so the two
		// values are always identical.
		String encodedUri = encodeForHttp(uri.toString());
		StringBuilder result = new StringBuilder();

		// Parameter names are encoded too. The names are plain ASCII letters, so they stay
		// unchanged.
		result.append(encodeForHttp(PARAM_ACTION));
		result.append(URL_VALUE_SEPARATOR);
		result.append(encodedUri);
		result.append(URL_PARAMETERS_SEPARATOR);
		result.append(encodeForHttp(PARAM_SESSION_FREE_LINK));
		result.append(URL_VALUE_SEPARATOR);
		result.append(encodedUri);

		return result.toString();
	}

	/**
	 * Encode string in order parameter values in URL will not contain unwanted
	 * characters.
	 * 
	 * @param value
	 *            string that should be encoded.
	 * @return encoded string.
	 */
	private String encodeForHttp(String value) {
		// UTF-8 is a charset every Java platform must support, so the catch is not expected to
		// run. If it did, the unencoded value would be returned.
		String encoding = "UTF-8";
		try {
			return URLEncoder.encode(value, encoding);
		} catch (UnsupportedEncodingException e) {
			logger.error("Cannot encode string ({0}) to the form suitable for" + " links. Used encoding: {1}.", e,
					value, encoding);
		}

		return value;
	}

	/**
	 * Adds parameters to the passed UESURI. The parameters of the
	 * returned UESURI are combination of parameters already included in the original UESURI and parameters specified 
	 * in the call. In case of clash of
	 * parameters (they have the same name in the first and the second) the parameter from the
	 * second is taken.
	 * 
	 * @param origUri
	 *            UESURI, which will be changed (included parameters will be replaced).
	 * @param parameters
	 *            parameters, which will be merged with the parameters already
	 *            included in the original UESURI.
	 * @return UESURI with changed parameters.
	 */
	private UESURI addParameters(UESURI origUri, Map<String, Object> parameters) {
		// The URI's parameters are copied into a new map so the original URI's map is not modified
		// by the merge.
		Map<String, Object> uriParams = new HashMap<String, Object>(origUri.getParameters());
		
		if ((parameters != null) && (!parameters.isEmpty())) {
			Set<Map.Entry<String, Object>> entrySet = parameters.entrySet();
			// Entries from the passed map are put last, so on a name clash the passed value wins.
			for (Map.Entry<String, Object> entry : entrySet) {
				uriParams.put(entry.getKey(), entry.getValue());
			}
		}

		UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);
		builder.parseURI(origUri);
		builder.setParameters(uriParams);

		return builder.toUESURI();

	}

	/**
	 * Sets the default use case into the URI when it has neither use case code nor use case id.
	 * 
	 * @param origUri
	 *            UESURI of use case.
	 * @return the original UESURI or its copy with the default use case.
	 */
	private UESURI updateUseCaseUri(UESURI origUri) {
		UESURI result = origUri;
		// The default is applied only when both the code and the id are null or empty. A URI with
		// either one set is returned unchanged.
		if (!isDefined(origUri.getUseCaseCode()) && !isDefined(origUri.getUseCaseId())) {
			// current URI has not defined use case
			UESURIPart ucPart = getDefaultUseCase();

			UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);
			builder.parseURI(result);

			builder.setUseCaseId(ucPart.getId()).setUseCaseCode(ucPart.getCode());

			result = builder.toUESURI();
		}

		return result;
	}

	/**
	 * Creates URI part of the default use case.
	 * 
	 * @return URI part with the code of the default use case.
	 */
	private UESURIPart getDefaultUseCase() {

		UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);

		// The default part has a null id and the code "ucDefault".
		return builder.createUESURIPart(null, UC_DEFAULT);
	}

	/**
	 * Checks that the identifier is neither null nor empty.
	 * 
	 * @param oid
	 *            identifier to check.
	 * @return true when the identifier is defined.
	 */
	private boolean isDefined(String oid) {
		return (oid != null) && (!oid.isEmpty());
	}

	
	/**
	 * Obtains use case UESURI part from the string that contain it.
	 * 
	 * @param ucUriStr
	 *            string with use case part of UESURI.
	 * @return UESURI part that denotes specific use case.
	 * @throws UESHTTPURLBuilderRTException
	 *             when passed string is not int the form for use case uri.
	 */
	private UESURIPart getUseCase(String ucUriStr) {
		if ((ucUriStr == null) || (!ucUriStr.startsWith(UC_PREFIX))) {
			throw new UESHTTPURLBuilderRTException(UESHTTPURLBuilderRTException.E05A46.M08,
					"Cannot obtain use case identifier from the specified string ({0})."
							+ " The string should be in the form \"uesuc:use_case_id\".",
					ucUriStr);
		}

		// The prefix is stripped before parsing, so "uesuc:ucOne" is parsed as "ucOne".
		String strUCPart = ucUriStr.substring(UC_PREFIX.length());

		
		UESURIBuilder uriBuilder  = UESComponentFactory.getComponent(UESURIBuilder.class);
		
		return uriBuilder.parseUESURIPart(strUCPart);
	}
	
}

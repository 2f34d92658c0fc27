/*
 * Creates, parses and keeps per thread the signed tokens of the platform. A lazily created
 * singleton takes its settings either from the given Properties or from a properties file, then
 * sets the allowed time tolerance and builds a TokenCreator from its class name. getSecuredToken
 * maps a UUToken onto JWT claims, lets the creator produce the string and puts "Bearer " in front
 * of it, while parseSecuredToken does the reverse. setToken parses and checks a token and stores
 * both forms in a ThreadLocal, which getToken, getPrincipal, getSecurityRealm and getInitiator
 * read until removeToken clears it.
 */
package cz.quararia.platform.security.uutoken;

import com.nimbusds.jwt.JWTClaimsSet;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.uutoken.dto.UUToken;
import cz.quararia.platform.security.uutoken.exception.JWTTokenServiceRTException;
import cz.quararia.platform.security.uutoken.internal.MACTokenCreator;
import cz.quararia.platform.security.uutoken.internal.ResourceHelper;
import cz.quararia.platform.security.uutoken.internal.TokenCreator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Služba pro vytváření a parsování zabezpečených tokenů.
 */
public class JWTTokenService {

	// == Attributes ==
	
	private static final Logger LOGGER = Logger.getLogger(JWTTokenService.class.getName());
	
    /** Cesta ke konfiguraci. */
    private static final String PARAM_CONFIG_PATH = "ues.platform.security.uutoken.configuration-path";	
	
	/** Název třídy tvůrce tokenu z konfigurace */
	private static final String PAR_CREATOR_CLASS = "ues.platform.security.uutoken.jwttokenservice.creator-class";
	/**
	 * Milliseconds by which a token may be past its expiration time and still be accepted by
	 * setToken.
	 */
	private static final String PAR_TIME_TOLERANCE = "ues.platform.security.uutoken.jwttokenservice.time-tolerance";	
	private static final String BEARER_PREFIX = "Bearer";
	private static final Object SPACE = " ";
	/**
	 * Default tolerance of 600000 ms, that is 10 minutes, used when the setting is missing or not
	 * a number.
	 */
	private static final String DEFAULT_TIME_TOLERANCE = "600000";
	
	/** Kontext v rámci threadu. */
	private final static ThreadLocal<TokenHolder> ctxHolder = new ThreadLocal<>();
    
    /** Výchozí cesta nastavení. */
    public static final String DEFAULT_CONFIG_PATH = "${ues.home}/config/ues-platform-security-uutoken-jwttokenservice.properties";
    
    /** Jméno aplikace jako součást tokenu */
    private static final String APPLICATION_NAME = "uu.os/process/applicationuri";    

	/** Výchozí třída  */	
    private static final String DEFAULT_CREATOR_CLASS = MACTokenCreator.class.getName();
	
    /**
     * Signs and parses the claims; set once in the constructor and shared by every thread using
     * the singleton.
     */
    private TokenCreator tokenCreator;
    
    /** tolerance vůči aktuálnímu datu a času v milisekundách */
    private long timeTolerance;
	
	
	// == Singleton ==
	
	public static JWTTokenService getInstance() {
		return getInstance(null);
	}
	
	public static JWTTokenService getInstance(Properties parameters) {
		// Double-checked locking on the volatile field: only the first call creates the instance,
		// so parameters passed to any later call are ignored.
		if(singleton == null) {
			synchronized (JWTTokenService.class) {
				if(singleton == null) {
					singleton = new JWTTokenService(parameters);
				}
			}
		}
		return singleton;
	}
	
	// nastavím singleton
	private static volatile JWTTokenService singleton;
		
	private JWTTokenService(Properties parameters) {
		// With null parameters the settings come from the configuration file, which yields empty
		// Properties when it cannot be opened.
		Properties conf = parameters != null ? parameters : loadConfiguration();
		initTimeTolerance(conf);
		initTokenCreator(conf);
	}
	
	private void initTimeTolerance(Properties conf) {
		// A non-numeric value such as "abc" throws NumberFormatException and falls back to 600000.
		String tolerance = conf.getProperty(PAR_TIME_TOLERANCE, DEFAULT_TIME_TOLERANCE);
		try {
			timeTolerance = Long.parseLong(tolerance);
		} catch (NumberFormatException e) {
			timeTolerance = Long.parseLong(DEFAULT_TIME_TOLERANCE);
		}		
	}

	private void initTokenCreator(Properties conf) {
		// The default class name makes the result non-null, so the creator is always instantiated.
		String creatorClass = conf.getProperty(PAR_CREATOR_CLASS, DEFAULT_CREATOR_CLASS);
		if(creatorClass != null) {
			try {
				// The class must be loadable and have a public no-argument constructor; any
				// failure, including in init, ends construction with a runtime exception naming
				// the class.
				Class<? extends TokenCreator> clazz = (Class<? extends TokenCreator>) Class.forName(creatorClass); 
				tokenCreator = clazz.newInstance();
				// The creator receives the whole configuration, so its own settings live in the
				// same properties.
				tokenCreator.init(conf);
			} catch (Exception e) {
				throw new JWTTokenServiceRTException("Failed to instantiate token verifier according the class name {0}.", creatorClass);
			} 
		}		
	}
    
    private Properties loadConfiguration() {
    	Properties result = new Properties();
    	
        InputStream is = getInputStreamForConfiguration();
        
        // A null stream means the file could not be opened; the empty result then leaves every
        // setting at its default.
        if (is != null) {
            try {
                result.load(is);
            } catch (IOException e) {
            	throw new JWTTokenServiceRTException("Cannot load configuration of JWT token service.", e);
            } finally {
            	// The stream is closed whether loading succeeded or failed.
            	ResourceHelper.closeQuietly(is);
            }
        }
        return result;
    }
    
    private InputStream getInputStreamForConfiguration() {
        InputStream result = null;

        // The system property overrides the default path when it is set.
        String path = System.getProperty(PARAM_CONFIG_PATH);
        if (path == null) {
            path = JWTTokenService.DEFAULT_CONFIG_PATH;
        }

        try {
            result = ResourceHelper.getInputStream(path);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Failed to read configuration for the class "
                    + this.getClass().getName() + ". Default values will be used.",
                    e);
        }
        return result;
    }	
	
	
	// == Methods ==
	
	/**
	 * Metoda vytvoří zabezpečený řetězec zadaného tokenu.
	 * 
	 * @param token	Token ke zpracování
	 * 
	 * @return zabezpečený token
	 */
	public String getSecuredToken(UUToken token) throws JWTTokenServiceRTException {
		try {
			JWTClaimsSet.Builder claimsSet = new JWTClaimsSet.Builder();
			claimsSet.issuer(token.getIssuer());
			claimsSet.subject(token.getPrincipal());
			// The audience is a one-element list holding the application name.
			claimsSet.audience(getAudiences(token));
			// Creation and expiration times are stored in the token as epoch milliseconds and
			// converted to Date for the claims.
			claimsSet.issueTime(new Date(token.getCreationTime()));
			claimsSet.expirationTime(new Date(token.getExpirationTime()));
			// The realm claim is written only when present; custom claims are added to the builder
			// afterwards, so a custom entry with the same name replaces an earlier value.
			if(token.getSecurityRealm() != null) {
				claimsSet.claim(JWTTokenProvider.SECURITY_REALM, token.getSecurityRealm());
			}

			// přidám nastavení
			setCustomClaims(token, claimsSet);	
			// vygeneruju
			String strToken = tokenCreator.create(claimsSet.build());
			// The creator's output gets the prefix and one space, so "abc" becomes "Bearer abc".
			String result = appendBearerPrefix(strToken);
			return result;
		} catch (Exception e) {
			// Any failure, including a null token, surfaces as a runtime exception carrying the
			// token as its parameter.
			throw new JWTTokenServiceRTException("Failed to create secured token ({0}).", e, token);
		}			
	}
	
	/**
	 * Metoda provede parsování celého tokenu do formy vhodné pro zpracování běžnými prostředky JAVA.
	 * 
	 * @param securedToken	Token ke zpracování
	 * 
	 * @return rozparsovaný token
	 */	
	public UUToken parseSecuredToken(String securedToken) throws JWTTokenServiceRTException {
		UUToken result = null;
		String token = securedToken;
		// A null input returns null without touching the creator.
		if(token != null) {
			try {
				// The prefix is optional; a bare token is parsed as is.
				token = removeBearerPrefix(token);
				JWTClaimsSet claimsSet = tokenCreator.parse(token);
				result = new UUToken();
				result.setIssuer(claimsSet.getIssuer());
				result.setPrincipal(claimsSet.getSubject());
				// A token without issue or expiration time throws here and is reported as a parse
				// failure.
				result.setCreationTime(claimsSet.getIssueTime().getTime());
				result.setExpirationTime(claimsSet.getExpirationTime().getTime());
				// Several audiences are joined with commas, so ["a","b"] becomes "a,b".
				result.setUuApplicationName(getApplication(claimsSet));
				result.setSecurityRealm((String)claimsSet.getClaim(JWTTokenProvider.SECURITY_REALM));
				// nastavím dodatečné nastavení
				setCustomClaims(claimsSet, result);
				// nastavím jméno aplikace
				setApplicationName(claimsSet, result);				
			} catch (Exception e) {
				// The message holds only the form returned by the TokenLimiter component, taken
				// from the token without its prefix.
				throw new JWTTokenServiceRTException("Failed to parse secured token ({0}).", e, secureToken(token));
			} 
		}
		return result;
	}
	
	private void setApplicationName(JWTClaimsSet claimsSet, UUToken uuToken) {
		Object appUri = claimsSet.getClaim(APPLICATION_NAME);
		// The application-URI claim replaces the name derived from the audience only when both are
		// non-null.
		if(appUri != null && uuToken.getUuApplicationName() != null) {
			uuToken.setUuApplicationName(appUri.toString());
		}			
		
	}

	/**
	 * Metoda nastaví do aktuálního kontextu JWT token.
	 * 
	 * @param securedToken	Token k ukládání
	 */
	public void setToken(String securedToken) {
		// A null input parses to null, which the check below rejects.
		UUToken token = parseSecuredToken(securedToken);
		if(isTokenValid(token)) {
			// The original string, prefix included, is kept next to the parsed token so getToken
			// returns exactly what was set.
			ctxHolder.set(new TokenHolder(securedToken, token));
		} else {
			// Raised both for a null token and for one past expiration by more than the tolerance.
			throw new JWTTokenServiceRTException("Failed to set JWT token. The token is expired.");
		}
	}
	
	/**
	 * Metoda odstraní JWT token z aktuálního kontextu.
	 */	
	public void removeToken() {
		// A ThreadLocal value stays with its thread, so without this call a pooled thread keeps
		// the token for later work.
		ctxHolder.remove();
	}	
	
	/**
	 * Metoda vrací řetězec aktuálního tokenu.
	 * 
	 * @return JWT token
	 */		
	public String getToken() {
		TokenHolder token = ctxHolder.get();
		// Null when setToken has not been called on this thread or the token was removed.
		return token != null ? token.getSecuredToken() : null;
	}
	
	/**
	 * Metoda vrací principal aktuálního tokenu.
	 * 
	 * @return jméno uživatele
	 */		
	public String getPrincipal() {
		TokenHolder token = ctxHolder.get();
		return token != null && token.getPlainToken() != null ? token.getPlainToken().getPrincipal() : null;
	}

	/**
	 * Metoda vrací security realm aktuálního tokenu.
	 * 
	 * @return security realm
	 */		
	public String getSecurityRealm() {
		TokenHolder token = ctxHolder.get();
		return token != null && token.getPlainToken() != null ? token.getPlainToken().getSecurityRealm() : null;
	}	
	
	/**
	 * Metoda vrací aktuální inicitátora volání.
	 * 
	 * @return jméno uživatele
	 */		
	public String getInitiator() {
		TokenHolder token = ctxHolder.get();
		// The initiator is read from the custom claim "inr" and is null when there are no custom
		// claims.
		return token != null && token.getPlainToken() != null && token.getPlainToken().getCustomClaims() != null ? 
				token.getPlainToken().getCustomClaims().get(JWTTokenProvider.INITIATOR_ID) : null;
	}	
	
	/**
	 * Metoda kontroluje, zda string parametr začíná prefixem Bearer.
	 * 
	 * @param value hodnota ke kontrole
	 * @return příznak zda se jedná o token
	 */	
	public boolean isJWTToken(String value) {
		// Only the prefix is checked, case-sensitive and without the following space.
		return value != null && value.startsWith(BEARER_PREFIX);
	}	
	
	
	// == Private Methods ==
	
	private boolean isTokenValid(UUToken token) {
		boolean result = false;
		if(token != null) {
			// With expiration at 1000 and now at 301000 the difference is 300000, below the
			// default 600000, so the token is still accepted.
			result = getCurrentTime() - token.getExpirationTime() < timeTolerance;
		}
		return result;
	}
	
	/**
	 * Metoda vrací aktuální čas.
	 * 
	 * @return systémový čas.
	 */
	private long getCurrentTime() {
		return System.currentTimeMillis();
	}	
	
	private List<String> getAudiences(UUToken token) {
		List<String> result = new LinkedList<>();
		result.add(token.getUuApplicationName());
		return result;
	}
	
	
	/**
	 * Inverse of removeBearerPrefix: prefix, one space, then the token.
	 */
	private String appendBearerPrefix(String securedToken) {
		return new StringBuilder(BEARER_PREFIX)
				.append(SPACE)
				.append(securedToken).toString();
	}
	
	private String removeBearerPrefix(String token) {
		String result = token;
		if(result != null && result.startsWith(BEARER_PREFIX)) {
			// The extra character skips the single space after the prefix, so "Bearer abc" gives
			// "abc".
			result = result.substring(BEARER_PREFIX.length() + 1);
		}
		return result;
	}
	
	private String getApplication(JWTClaimsSet claimsSet) {
		String result = null;
		List<String> audienceList = claimsSet.getAudience();
		if(audienceList != null) {
			StringBuilder buffer = new StringBuilder();
			// Commas are placed only between entries, never before the first.
			for(String audience : audienceList) {
				if(buffer.length() > 0) {
					buffer.append(",");
				}
				buffer.append(audience);
			}
			result = buffer.toString();
		}
		return result;
	}	
	
	/**
	 * Copies every custom claim into the builder as a string value; a null map adds nothing.
	 */
	private void setCustomClaims(UUToken token, JWTClaimsSet.Builder claimsSet) {
		Map<String, String> claims = token.getCustomClaims();
		if(claims != null) {
			Set<Map.Entry<String, String>> entrySet = claims.entrySet();
			for (Map.Entry<String, String> entry : entrySet) {
				claimsSet.claim(entry.getKey(), entry.getValue());
			}
		}
	}

	
	private void setCustomClaims(JWTClaimsSet claimsSet, UUToken result) {
		Map<String, Object> claims = claimsSet.getClaims();
		if(claims != null && claims.size() > 0) {
			Map<String, String> uuClaims = new HashMap<>();
			Set<Map.Entry<String, Object>> entrySet = claims.entrySet();
			for (Map.Entry<String, Object> entry : entrySet) {
				// Registered JWT names such as iss, sub, aud, exp and iat are skipped, so "sr",
				// the application URI and any application claims end up in the custom map.
				if(!JWTClaimsSet.getRegisteredNames().contains(entry.getKey())) {
					Object value =  entry.getValue();
					uuClaims.put(entry.getKey(), value != null ? value.toString() : null) ;
				}
			}
			// When only registered claims were present the custom map is set to null instead of an
			// empty map.
			uuClaims = uuClaims.isEmpty() ? null : uuClaims;
			result.setCustomClaims(uuClaims);
		}
	}
	
	private String secureToken(String token) {
		// The limiter is looked up from the component factory on each call, only when building an
		// error message.
		TokenLimiter tl = UESComponentFactory.getComponent(TokenLimiter.class);
		return tl.getLoggableToken(token);
	}
	
	// == Inner Classes ==
	
    /**
     * Třída držící zabezpečený a rozparsovaný token v rámci jednoho threadu.
     */
    private static class TokenHolder {
    	
    	/** Zabezpečený token */
    	private String securedToken;
    	
    	/** Rozparsovaný token */
    	private UUToken plainToken;
    	
    	/**
    	 * Pairs the string as received with its parsed form for one thread.
    	 */
    	public TokenHolder(String securedToken, UUToken plainToken) {
			this.securedToken = securedToken;
			this.plainToken = plainToken;
		} 
    	
    	public String getSecuredToken() {
			return securedToken;
		}
    	
    	public UUToken getPlainToken() {
			return plainToken;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Token [securedToken=");
			builder.append(securedToken);
			builder.append(", plainToken=");
			builder.append(plainToken);
			builder.append("]");
			return builder.toString();
		}   	
    }	
	
}

package cz.quararia.platform.security.uutoken;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.uutoken.exception.JWTTokenProviderRTException;

import java.util.Map;

/**
 * Rozhraní poskytovatele JWT tokenů které poskytuje kolaborativní platforma pro moduly.
 */
@UESComponent
public interface JWTTokenProvider {

	
	/**
	 * Název claimu pro jméno aplikace
	 */
	public static final String APPLICATION_URI = "uu.os/process/applicationuri";
	
	/**
	 * Název claimu id uživatele  
	 */
	public static final String SUBJECT_ID = "sub";
	
	/**
	 * Název claimu id úniversky uživatele  
	 */
	public static final String SUBJECT_UNIVERSE_ID = "uid";
	
	/**
	 * Název claimu jméno uživatele  
	 */
	public static final String SUBJECT_NAME = "name";	
	
	/**
	 * Název claimu jazyk uživatele ve formátu ISO639
	 */
	public static final String SUBJECT_LANGUAGE = "locale";	
	
	
	/**
	 * Název claimu id iniciátora
	 */
	public static final String INITIATOR_ID = "inr";
	
	/**
	 * Název claimu id úniversky iniciátora   
	 */
	public static final String INITIATOR_UNIVERSE_ID = "inr_uid";
	
	/**
	 * Název claimu jméno iniciátora  
	 */
	public static final String INITIATOR_NAME = "inr_name";	
		
	/**
	 * Název claimu jazyk iniciátora ve formátu ISO639
	 */
	public static final String INITIATOR_LANGUAGE = "inr_locale";
	
	/**
	 * Název claimu client_id
	 */
	public static final String CLIENT_ID = "client_id";
	
	/**
	 * Název claimu unikátního id úniversky klienta 
	 */
	public static final String CLIENT_UNIVERSE_ID = "client_uid";
	
	/**
	 * Název claimu zkráceného kódu klienta  
	 */
	public static final String CLIENT_CODE = "client_code";		
	
	/**
	 * Název claimu klienta 
	 */
	public static final String CLIENT_NAME = "client_name";		

	/**
	 * Název claimu security realm 
	 */
	public static final String SECURITY_REALM = "sr";		
	
	
	/**
	 * Metoda poskytne JWT token vlastněný aktuálnímu threadu, pokud existuje. 
	 * Jinak se vygeneruje nový nevlastněný token.
	 * 
	 * @return token
	 * @throws JWTTokenProviderRTException pokud se nepodaří vygenerovat JWT token
	 */
	String getToken() throws JWTTokenProviderRTException;
	
	/**
	 * Metoda poskytne JWT token vlastněný aktuálnímu threadu, pokud existuje. 
	 * Jinak se vygeneruje nový nevlastněný token.
	 * 
	 * @param claimsMap je mapa obsahující atributy specifické pro aplikaci, které mohou být v tokenu
	 * @return token
	 * @throws JWTTokenProviderRTException pokud se nepodaří vygenerovat JWT token
	 */
	String getToken(Map<String, String> claimsMap) throws JWTTokenProviderRTException;
	
	/**
	 * Metoda provede obnovu předaného validního tokenu a vrátí nový vygenerovaný.
	 * 
	 * @param token token k obnovení
	 * @return obnovený token
	 * @throws JWTTokenProviderRTException pokud se nepodaří token obnovit
	 */
	String refreshToken(String token) throws JWTTokenProviderRTException;	

}

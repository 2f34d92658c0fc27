package cz.quararia.platform.persistence.marshalling.spi;

import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MediaType;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Poskytovatel marshalling schopností, zajišťující nalezení vhodného adaptéru pro objekt a provedení jeho marshallingu.
 */
public abstract class MarshallingProvider {

	/**
	 * Vrátí příznak, zda poskytovatel umí marshallovat daný typ média resp. objekt.
	 * 
	 * @param aType
	 *            třída objektu
	 * @param aMediaType
	 *            typ média
	 * @return příznak podporovaného média
	 */
	public boolean isSupported(Class<?> aType, MediaType aMediaType) {
		// Every type and media type is accepted by default; a subclass overrides this to narrow
		// what it accepts.
		return true;
	}

	/**
	 * Vytvoří kontext marshallingu, obsahující nastavení média a kontext pro konkrétní přiřazený adaptér.
	 * 
	 * @param aMediaType
	 *            typ média
	 * @return kontext marshallingu
	 */
	public MarshallingContext createContext(MediaType aMediaType) {
		// Returns the plain base context, which has no JSON or XML specific settings; a subclass
		// that needs those overrides this.
		return new MarshallingContextBase(aMediaType);
	}

	/**
	 * Provede marshalling objektu do výstupního streamu.
	 * 
	 * @param aObject
	 *            marshallovaný objekt
	 * @param aOutput
	 *            výstupní stream
	 * @param aContext
	 *            kontext marshallingu obsahující rysy média, nastavení apod
	 */
	public abstract void marshal(Object aObject, OutputStream aOutput, MarshallingContext aContext);

	/**
	 * Provede unmarshalling objektu ze vstupního streamu.
	 * 
	 * @param <T>
	 *            typ unmarshallovaného objektu
	 * @param aType
	 *            třída unmarshallovaného objektu
	 * @param aInput
	 *            vstupní stream
	 * @param aContext
	 *            kontext obsahující rysy média, nastavení apod
	 * @return unmarshallovaný objekt
	 */
	public abstract <T> T unmarshal(Class<T> aType, InputStream aInput, MarshallingContext aContext);

}

package cz.quararia.platform.persistence.marshalling.spi;

import cz.quararia.platform.persistence.marshalling.MarshallingContext;
import cz.quararia.platform.persistence.marshalling.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Adaptér zajišťující marshalling modelu reprezentovaného třídou T.
 * 
 * @param <T> model
 */
public interface MarshallingAdapter<T> {

	/**
	 * Vrátí typ média, které je adaptér schopen marshallingovat.
	 * 
	 * @return typ média
	 */
	MediaType getHandledMediaType();

	/**
	 * Vraci třídu, která je konkrétní adaptér schopen marshallingovat.
	 * 
	 * @return třída, kterou je konkrétní adaptér schopen marshallingovat
	 */
	Class<T> getHandledClass();

	/**
	 * Provede marshalling objektu do výstupního streamu.
	 * 
	 * @param aObject
	 *            objekt marshallingu
	 * @param aOutput
	 *            výstupní strem, kam je objekt marshallingován
	 * @param aContext
	 *            kontext marshallingu obsahující rysy média, nastavení apod
	 * 
	 * @throws IOException
	 *             obecná IO výjimka
	 */
	void marshal(T aObject, OutputStream aOutput, MarshallingContext aContext) throws IOException;

	/**
	 * Provede unmarshalling objektu ze vstupního streamu.
	 * 
	 * @param aType
	 *            třída unmarshallovaného objektu
	 * @param aInput
	 *            vstupní stream reprezentující objekt
	 * @param aContext
	 *            kontext obsahující rysy média, nastavení apod
	 * @return unmarshallovaný objekt
	 * 
	 * @throws IOException
	 *             obecná IO výjimka
	 */
	T unmarshal(Class<T> aType, InputStream aInput, MarshallingContext aContext) throws IOException;

}

/*
 * Parses XML data files by validating each one against an XSD on a background thread and
 * dispatching the validated start and end element events to namespace handlers, chosen by the
 * element's namespace URI. Handlers come from injected components and from addHandler. Parsing
 * parameters are copied into a fresh ParsingContext on every parse call, and all files of that
 * call share it. Each handler that received an event has finalize invoked once at the end, in
 * @Order order. setLogger must be called before parse, since both parse methods log before doing
 * anything else.
 */
package cz.quararia.platform.sysc.xml.internal;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.xml.ExceptionEvent;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLDataReader;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javanet.staxutils.XMLEventPipe;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stax.StAXResult;
import javax.xml.transform.stax.StAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 *
 * Default implementation of {@link XMLDataReader} interface
 *
 */
@UESComponent
@Prototype
public class XMLDataReaderImpl implements XMLDataReader {

	/**
	 * Maps a namespace URI to its handler; a later registration for the same namespace replaces
	 * the earlier one.
	 */
	private Map<String, XMLNamespaceHandler> handlers = new HashMap<>(1);
	/**
	 * Defaults copied into each new ParsingContext; setParsingParameters may replace this with the
	 * caller's own map, which addParsingParameter then writes into.
	 */
	private Map<String, Object> parameters = new HashMap<>();

	@Inject
	private Collection<XMLNamespaceHandler> handlerList;

	private UESLogger log;
	/**
	 * Set at the start of each parse call and read by finalize to report the elapsed time.
	 */
	private long startTime;

	/**
	 * Runs after injection; when several injected handlers report the same namespace, the one the
	 * collection yields last wins.
	 */
	@PostConstruct
	public void init() {
		if (handlerList != null)
			for (XMLNamespaceHandler h : handlerList) {
				handlers.put(h.getNamespace(), h);
			}
	}

	@Override
	public void addHandler(String nameSpace, XMLNamespaceHandler handler) {
		handlers.put(nameSpace, handler);
	}

	@Override
	public void setParsingParameters(Map<String, Object> parameters) {
		if (parameters != null)
			this.parameters = parameters;
	}

	@Override
	public void addParsingParameter(String key, Object value) {
		// Null keys and null values are ignored rather than stored.
		if (key == null || value == null)
			return;
		parameters.put(key, value);
	}

	public void setLogger(UESLogger logger) {
		log = logger;
	}

	@Override
	public void parse(String systemId, URL xsdUrl, InputStream inputStream) {
		// Returns before finalize, so no handler is finalized for a null stream; a non-null stream
		// is not closed by this method.
		if (inputStream == null) {
			log.info("No input given, there is nothing to parse");
			return;
		}
		startTime = System.currentTimeMillis();
		log.info("Started parsing a single data file.");

		Set<XMLNamespaceHandler> usedHandlers = new HashSet<>();
		ParsingContext ctx = prepareContext();

		parseInternal(systemId, inputStream, xsdUrl, ctx, usedHandlers);

		finalize(usedHandlers, ctx);
	}

	@Override
	public void parse(String systemId, URL xsdUrl, String fileNamePattern, String... locations) {
		if (locations == null) {
			log.info("No input directories given, there is nothing to parse");
			return;
		}
		startTime = System.currentTimeMillis();
		log.info("Started parsing files with pattern {0} from directories {1}.", fileNamePattern,
				Arrays.deepToString(locations));

		Set<XMLNamespaceHandler> usedHandlers = new HashSet<>();
		ParsingContext ctx = prepareContext();
		// All matching files from every location are collected before any is parsed, so a scan
		// failure in a later directory stops the call before any handler runs.
		List<Resource> resources = new ArrayList<>();
		for (String baseDirectory : locations) {
			try {
				ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
				String pattern = "file:" + baseDirectory + "/**/" + fileNamePattern;
				resources.addAll(Arrays.asList(resourceResolver.getResources(pattern)));
			} catch (IOException e) {
				throw new RuntimeException(
						"Failed to scan for system catalog data XML definition files.", e);
			}
		}

		for (Resource resource : resources) {
			InputStream resIn = null;
			try {
				resIn = resource.getInputStream();
				log.info("Parsing file {0}.", resource.getFile());
				// Every file shares ctx and usedHandlers, so handler state accumulates across
				// files and finalization happens once for the whole set.
				parseInternal(systemId, resIn, xsdUrl, ctx, usedHandlers);
			} catch (Exception e) {
				// The first failing file aborts the remaining ones and skips finalize.
				throw new RuntimeException(String.format(
						"Failed to read system catalog data XML definition file %s.",
						resource.toString()), e);
			} finally {
				if (resIn != null) {
					try {
						resIn.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		finalize(usedHandlers, ctx);
	}

	private ParsingContext prepareContext() {
		ParsingContext ctx = new ParsingContext();
		

		// Each parse gets a fresh context, so values that handlers put into it do not carry into
		// later parse calls.
		for (Map.Entry<String, Object> param : parameters.entrySet()) {
			ctx.put(param.getKey(), param.getValue());
		}
		return ctx;
	}

	private void parseInternal(String systemId, InputStream inputStream, URL xsdUrl,
			ParsingContext ctx, Set<XMLNamespaceHandler> usedHandlers) {
		// Events arrive as the validator forwards them, so handlers may already have seen earlier
		// elements when a later validation error surfaces.
		XMLEventReader eventReader = getReader(systemId, inputStream, xsdUrl);
		try {
			while (eventReader.hasNext()) {
				try {

					XMLEvent event = eventReader.nextEvent();
					// A failure from the validation thread arrives as an ExceptionEvent and is
					// rethrown here, ending the loop. Only element boundaries reach handlers;
					// text, comments and document events are skipped.
					if (event instanceof ExceptionEvent) {
						ExceptionEvent ev = (ExceptionEvent) event;
						throw ev.getException();
					} else if (event.isStartElement() || event.isEndElement())
						usedHandlers.add(callHandlers(event, ctx));
				} catch (XMLStreamException e) {
					throw new RuntimeException(e);
				}
			}
		} finally {
			// Drain the rest of the pipe so the validator thread can finish and close it.
			try {
				// Exceptions while draining are swallowed so that the exception that ended the
				// main loop, if any, is the one that propagates.
				while (eventReader.hasNext())
					eventReader.nextEvent();
			} catch (XMLStreamException e) {
				// remaining events are discarded
			}
		}
	}

	private XMLNamespaceHandler callHandlers(XMLEvent event, ParsingContext ctx) {
		// Start and end events of one element go to the same handler; an element without a
		// namespace is looked up under the empty string.
		QName elmName = event.isStartElement() ? ((StartElement) event).getName()
				: ((EndElement) event).getName();
		XMLNamespaceHandler handler = handlers.get(elmName.getNamespaceURI());
		// An unmapped namespace aborts the whole parse instead of skipping the element.
		if (handler == null)
			throw new RuntimeException("Unable to find handler for namespace of element "
					+ elmName);
		handler.handleXmlEvent(event, ctx);
		return handler;
	}

	private void finalize(Set<XMLNamespaceHandler> usedHandlers, ParsingContext ctx) {
		// Integer division reports whole seconds, so 1999 ms prints as 1.
		long duration = System.currentTimeMillis() - startTime;
		log.info("Parsing finished in {0} seconds.", duration / 1000);

		// Call finalize() method on all touched handlers
		XMLNamespaceHandler[] handlers = usedHandlers.toArray(new XMLNamespaceHandler[0]);
		// The HashSet has no stable order, so @Order values decide the finalize sequence; handlers
		// without the annotation sort last.
		Arrays.sort(handlers, new AnnotationAwareOrderComparator());
		for (XMLNamespaceHandler handler : handlers) {
			handler.finalize(ctx);
		}
	}

	private XMLEventReader getReader(String systemId, InputStream xmlStream, URL xsdUrl) {
		try {

			// The schema is compiled on the calling thread before the worker starts, so schema
			// errors reach the catch blocks below.
			Validator validator = getValidator(xsdUrl);

			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// External entities are not resolved while reading the data file.
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader staxReader = inputFactory.createXMLStreamReader(
					systemId, xmlStream);
			StAXSource staxSource = new StAXSource(staxReader);
			// Data flows from the StAX stream reader through a SAX source, the validator, a SAX
			// result and a StAX event writer into the pipe, whose read end is returned.
			Source saxSource = Stax2SaxHelper.getSAXSource(staxSource);

			// Validation runs on a separate thread and feeds validated events through a pipe
			XMLEventPipe pipe = new XMLEventPipe();

			StAXResult staxResult = new StAXResult(pipe.getWriteEnd());
			SAXResult saxResult = Stax2SaxHelper.getSAXResult(staxResult);
			
			Runnable parser = new Runnable() {				
				@Override
				public void run() {
					try {
						// Validating into a SAXResult forwards the document to it, which is what
						// fills the pipe.
						validator.validate(saxSource, saxResult);
					} catch (SAXException e) {
						try {
							XMLStreamException ex = null;
							// A SAXException that wraps an XMLStreamException is unwrapped so the
							// reader sees the original stream error.
							if (e.getException() instanceof XMLStreamException)
								ex = (XMLStreamException) e.getException();
							else
								ex = new XMLStreamException(e);

							pipe.getWriteEnd().add(new ExceptionEvent(ex));

						} catch (XMLStreamException e1) {
							throw new RuntimeException(e1);
						}
					} catch (IOException e) {
						try {
							pipe.getWriteEnd().add(
									new ExceptionEvent(new XMLStreamException(e)));
						} catch (XMLStreamException e1) {
							throw new RuntimeException(e1);
						}
					} finally {
						try {
							// Closing the write end marks the end of the event stream for the
							// reading side, including after a failure.
							pipe.getWriteEnd().close();
						} catch (XMLStreamException e) {
							throw new RuntimeException(e);
						}
					}
				}
			};
			// The thread is not a daemon; the reader drains the pipe even when it stops early, so
			// the thread always finishes.
			Thread thread = new Thread(parser,"XMLDataReader-parser");
			thread.start();
			
			XMLEventReader eventReader = pipe.getReadEnd();			
			return eventReader;

		} catch (SAXParseException e) {
			System.out.printf("Parse error at line: %s column: %s in %s,%s.%n",
					e.getLineNumber(), e.getColumnNumber(), e.getSystemId(), e.getPublicId());
			throw new RuntimeException(e);
		} catch (SAXException e) {
			Exception xmlEx = e.getException();
			// When the parse error is nested inside the wrapped exception, its location is printed
			// before rethrowing.
			if (xmlEx != null && xmlEx.getCause() instanceof SAXParseException) {
				SAXParseException pe = (SAXParseException) xmlEx.getCause();
				System.out.printf("Parse error at line: %s column: %s in %s,%s.%n",
						pe.getLineNumber(), pe.getColumnNumber(), pe.getSystemId(),
						pe.getPublicId());

			}
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new W3C XML Schema validator on each call and resolves imports and includes through
	 * ResourceResolver.
	 */
	private Validator getValidator(URL xsdUrl) throws SAXException {
		SchemaFactory schemaFactory = SchemaFactory
				.newInstance("http://www.w3.org/2001/XMLSchema");
		LSResourceResolver resourceResolver = new ResourceResolver();
		schemaFactory.setResourceResolver(resourceResolver);
		Schema xsd = schemaFactory.newSchema(xsdUrl);

		Validator validator = xsd.newValidator();
		return validator;
	}

}

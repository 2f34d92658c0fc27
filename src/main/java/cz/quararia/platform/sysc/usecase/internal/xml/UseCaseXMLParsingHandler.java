/*
 * Turns streamed StAX events of the use case registry namespace into use case and realization
 * creation objects. A usecases start element pushes an entity type URI. Every other start element
 * except parameter opens a use case in a UseCaseParsingContext kept in the shared ParsingContext
 * and attaches a command or web-flow realization to it. Parameter elements add name/value pairs to
 * the open use case. The matching end element buffers the triple in a UCInfoBuffer, clears the use
 * case and pops the URI. finalize flushes that buffer and drops the per-parse context.
 */
package cz.quararia.platform.sysc.usecase.internal.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.xml.EntityTypeHandlerStack;
import cz.quararia.platform.sysc.usecase.UESUseCaseRealizationType;
import cz.quararia.platform.sysc.usecase.UESUseCaseType;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationCreate;
import cz.quararia.platform.sysc.usecase.exception.UESInvalidUseCaseDefinitionRTException;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseRegistryXMLParsingRTException;
import cz.quararia.platform.sysc.usecase.internal.UESUseCaseRealizationHelper;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;

import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.springframework.core.annotation.Order;

@UESComponent("ues-platform-sysc-usecase-UCRegistryXMLParsingHandler")
@Order(UseCaseXMLParsingHandler.HANDLER_ORDER)
public class UseCaseXMLParsingHandler implements XMLNamespaceHandler {

	public static final int HANDLER_ORDER = 30;

	private static final String ATTR_CODE = "code";

	private static final String ATTR_NAME = "name";

	private static final String ATTR_VALUE = "value";

	private static final String ATTR_CODEBASE = "codebase-ref";

	private static final String ATTR_COMPONENT = "component";

	private static final String ATTR_OPERATION = "operation";

	private static final String ATTR_UC_TYPE = "type";

	private static final String TYPE_USECASES = "usecases";

	private static final String TYPE_WEBFLOW = "webflow";

	private static final String TYPE_COMMAND = "command";

	private static final String TYPE_PARAMETER = "parameter";

	/**
	 * Key for the per-parse UseCaseParsingContext, prefixed with the class name so it does not
	 * collide with keys used by other handlers.
	 */
	private static final String CTX_USECASE_CONTEXT = UseCaseXMLParsingHandler.class.getName() + "_useCasesEntity";

	/**
	 * Key under which one UCInfoBuffer is kept in the ParsingContext for the whole parse.
	 */
	protected static final String UC_DATA_BUFFER = "ues.platform.sysc.usecase.uc-data-buffer";

	private static final String USE_CASE_NAMESPACE = "http://api.unicornuniverse.eu/schema/ues/platform/sysc/usecase/usecase-registry";

	/**
	 * Keeps the stack of entity type URIs in the parsing context. Each push made at a start
	 * element here is followed by a guarded pop at the matching end element.
	 */
	@Inject
	private EntityTypeHandlerStack etHandler;

	@Override
	public void handleXmlEvent(XMLEvent event, ParsingContext ctx) {
		if (event.isStartElement()) {
			StartElement element = event.asStartElement();
			String name = element.getName().getLocalPart();
			if (TYPE_USECASES.equals(name)) {
				this.processUsecasesTag(ctx, element);
			} else if (TYPE_PARAMETER.equals(name)) {
				// A parameter attaches to the use case opened by its enclosing element, and a
				// parameter outside any use case throws.
				this.processParameterTag(element, this.getContext(ctx).getUC());
			} else {
				// The use case is opened before the element type is checked. For example, command
				// with code "A", component "c" and operation "o" yields use case A with a COMMAND
				// realization whose code is "c.o".
				this.readUsecase(ctx, element);
				if (TYPE_COMMAND.equals(name)) {
					this.processCommandTag(ctx, element);
				} else if (TYPE_WEBFLOW.equals(name)) {
					this.processWebFlowTag(ctx, element);
				} else {
					throw new UESInvalidUseCaseDefinitionRTException(UESInvalidUseCaseDefinitionRTException.E05A40.M03,
							"Found an unsupported XML element with name \"{0}\".", name);
				}
			}
		} else if (event.isEndElement()) {
			EndElement element = event.asEndElement();
			final String name = element.getName().getLocalPart();
			// Leaving usecases discards the use case context and pops the URI pushed at its start,
			// and nothing is buffered for it.
			if (TYPE_USECASES.equals(name)) {
				this.freeParsingContext(ctx);
				this.popEntityTypeUri(ctx);
				return;
			}
			// A parameter end tag does nothing, because its start pushed nothing and the use case
			// stays open until its own end tag.
			if (!TYPE_PARAMETER.equals(name)) {
				// storeData must run before closeUCContext, because closing clears the use case
				// and realization that storeData reads.
				this.storeData(ctx);
				this.closeUCContext(ctx);
				this.popEntityTypeUri(ctx);
			}
		} else {
			// Only start and end events are accepted, and any other event kind throws.
			throw new UESUseCaseRegistryXMLParsingRTException(UESUseCaseRegistryXMLParsingRTException.E05A44.M03,
					"Unsupported event type ({0}) is handled by \"{1}\" XML parsing handler.", event.getEventType(), this.getClass().getName());
		}
	}

	@Override
	public String getNamespace() {
		return USE_CASE_NAMESPACE;
	}

	@Override
	public void finalize(final ParsingContext parsingContext) {
		// Flushes the buffer collected across the parse, creating it first if no element put one
		// there.
		this.getDataBuffer(parsingContext).flush();
		this.freeParsingContext(parsingContext);
	}

	private void processUsecasesTag(final ParsingContext parsingContext, final StartElement element) {
		this.pushEntityTypeUri(element, parsingContext, true);
	}

	private void processParameterTag(final StartElement element, final UESUseCaseCreate uc) {
		if (uc != null) {
			uc.getParameters().put(this.getAttribute(element, ATTR_NAME), this.getAttribute(element, ATTR_VALUE));
		} else {
			throw new UESUseCaseRegistryXMLParsingRTException(UESUseCaseRegistryXMLParsingRTException.E05A44.M04,
				"Cannot read use case parameter, the parsing context contains no use case. This is application error (invalid data definition).");
		}
	}

	private UseCaseParsingContext getContext(final ParsingContext parsingContext) {
		// Created lazily, so the first access after freeParsingContext gets a fresh, empty
		// context.
		UseCaseParsingContext ctx = (UseCaseParsingContext) parsingContext.get(CTX_USECASE_CONTEXT);
		if (ctx == null) {
			ctx = new UseCaseParsingContext();
			parsingContext.put(CTX_USECASE_CONTEXT, ctx);
		}
		return ctx;
	}

	private void closeUCContext(final ParsingContext parsingContext) {
		UseCaseParsingContext ctx = this.getContext(parsingContext);
		if (ctx != null) {
			ctx.setUC(null);
			ctx.setUCRealization(null);
		}
	}

	private void freeParsingContext(final ParsingContext parsingContext) {
		// Stores null instead of removing the key, and getContext treats null as absent.
		parsingContext.put(CTX_USECASE_CONTEXT, null);
	}

	private void storeData(final ParsingContext ctx) {
		// Reads the entity type URI, realization and use case of the element that is now closing.
		UESURI entityTypeUri = this.getContext(ctx).getEntityTypeUri();
		UESUseCaseRealizationCreate ucr = this.getContext(ctx).getUCRealization();
		UESUseCaseCreate uc = this.getContext(ctx).getUC();
		this.getDataBuffer(ctx).put(entityTypeUri, ucr, uc);
	}

	private void readUsecase(final ParsingContext ctx, final StartElement element) {
		this.pushEntityTypeUri(element, ctx, true);
		UESUseCaseCreate uc = new UESUseCaseCreate();
		// setUC throws if a use case is already open, so use case elements cannot nest.
		this.getContext(ctx).setUC(uc);
		uc.setCode(this.getAttribute(element, ATTR_CODE));
		uc.setName(this.getAttribute(element, ATTR_NAME));
		// Records whatever URI is on top of the stack after the push above.
		this.getContext(ctx).setEntityTypeUri(this.peekEntityTypeUri(ctx));
	}

	private UESUseCaseType getUCTypeAttribute(final StartElement element, final String attrName) {
		String useCaseType = this.getAttribute(element, ATTR_UC_TYPE);
		// A missing type attribute yields a null type rather than a failure.
		return useCaseType != null ? UESUseCaseType.parseUseCaseType(useCaseType) : null;
	}

	private String getAttribute(final StartElement element, final String attrName) {
		Attribute attr = element.getAttributeByName(new QName(attrName));
		// Absent attributes give null. A QName without a namespace matches only unprefixed
		// attributes.
		return attr != null ? attr.getValue() : null;
	}

	private void processWebFlowTag(final ParsingContext ctx, final StartElement element) {
		UESUseCaseRealizationCreate ucr = new UESUseCaseRealizationCreate();
		ucr.setRealizationType(UESUseCaseRealizationType.WEB_FLOW);
		// setUCRealization throws if a realization is already set, so each use case holds at most
		// one realization.
		this.getContext(ctx).setUCRealization(ucr);
		this.setCommonAttributes(element, ucr);
	}

	private void processCommandTag(final ParsingContext ctx, final StartElement element) {
		UESUseCaseRealizationCreate ucr = new UESUseCaseRealizationCreate();
		ucr.setRealizationType(UESUseCaseRealizationType.COMMAND);
		this.getContext(ctx).setUCRealization(ucr);
		this.setCommonAttributes(element, ucr);
	}

	private void setCommonAttributes(final StartElement element, final UESUseCaseRealizationCreate result) {
		result.setCodeBaseRef(this.getAttribute(element, ATTR_CODEBASE));
		result.setComponent(this.getAttribute(element, ATTR_COMPONENT));
		result.setOperation(this.getAttribute(element, ATTR_OPERATION));
		result.setType(this.getUCTypeAttribute(element, ATTR_UC_TYPE));
		// The code is derived only after component and operation are set. Component "c" and
		// operation "o" give "c.o", and with both missing the code is ".".
		result.setCode(this.getRealizationCode(result));
	}

	private String getRealizationCode(final UESUseCaseRealizationCreate realization) {
		return UESUseCaseRealizationHelper.createCode(realization.getComponent(), realization.getOperation());
	}

	private void pushEntityTypeUri(final StartElement element, final ParsingContext parsingContext, final boolean optional) {
		this.etHandler.pushEntityTypeUri(element, parsingContext, optional);
	}

	private UESURI peekEntityTypeUri(final ParsingContext ctx) {
		return this.etHandler.peekEntityTypeUri(ctx);
	}

	private void popEntityTypeUri(final ParsingContext ctx) {
		// Pops only when a URI is present, so an empty stack is never popped.
		if (this.etHandler.peekEntityTypeUri(ctx) != null) {
			this.etHandler.popEntityTypeUri(ctx);
		}
	}

	/**
	 * Returns buffer of parsed use cases. Buffer is create if needed.
	 * @param ctx parsing context holding the buffer
	 * @return buffer of parsed use cases
	 */
	protected UCInfoBuffer getDataBuffer(final ParsingContext ctx) {
		// One buffer per parse, cached in the ParsingContext under UC_DATA_BUFFER.
		UCInfoBuffer buffer = (UCInfoBuffer) ctx.get(UC_DATA_BUFFER);
		if (buffer == null) {
			// In "meta-data" processing mode the default UCInfoBuffer component is used, and in
			// every other mode, including no mode set, the component registered under the
			// UCDataBuffer name is used.
			if (ctx.get("sysc.processing-mode") != null && ctx.get("sysc.processing-mode").equals("meta-data")) {
				buffer = UESComponentFactory.getComponent(UCInfoBuffer.class);
			} else {
				buffer = UESComponentFactory.getComponent(UCInfoBuffer.class, "ues.platform.sysc.usecase.xml.UCDataBuffer");
			}
			// Caching the buffer lets storeData and finalize work on the same instance.
			ctx.put(UC_DATA_BUFFER, buffer);
		}
		return buffer;
	}

}

/*
 * Turns the start and end events of entity-type elements into DTOCreateEntityType objects and
 * feeds them to a buffer, while keeping a stack of entity type URIs that nested elements and other
 * handlers read through pushEntityTypeUri, peekEntityTypeUri and popEntityTypeUri. The buffer and
 * the stack are not held in fields but stored in the ParsingContext under their keys and created
 * on first use, so every caller working on the same context shares them. Each start of an
 * entity-type pushes its URI and each end pops it, and finalize must come after the last event
 * because it flushes the buffer.
 */
package cz.quararia.platform.sysc.entitytype.xml.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;
import cz.quararia.platform.sysc.entitytype.xml.EntityTypeHandlerStack;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;
import cz.quararia.platform.sysc.xml.XMLParsingHelper;

import javax.inject.Inject;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.springframework.core.annotation.Order;

@Order(20)
@UESComponent("ues-platform-sysc-entitytype-EntityTypeXMLNamespaceHandler")
public class EntityTypeNamespaceHandler implements XMLNamespaceHandler, EntityTypeHandlerStack {

    /**
     * Attribute from which pushEntityTypeUri reads an entity type reference when the first lookup
     * gives nothing.
     */
    private final static String ATTR_ENTITY_TYPE_REF = "entity-type-ref";

    /**
     * The key of the entity parsing context object used to store information
     * about current entity in the parsing context
     */
    private static final String ENTITY_PARSING_CONTEXT = "ues.platform.sysc.entitytype.entity-parsing-context";

    /**
     * Key for the entity data buffer that will contain the parsed
     * DTOCreateEntityType objects
     */
    protected static final String ENTITY_DATA_BUFFER = "ues.platform.sysc.entitytype.entity-data-buffer";

    /************************************************************************
     * XML Constants
     ************************************************************************/

    private static final String ELM_ENTITY_TYPES = "entity-types";
    /**
     * handleXmlEvent compares element names by local part only, without their namespace.
     */
    private static final String ELM_ENTITY_TYPE = "entity-type";
    private static final String ATTR_CODE = "code";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_PARENT_REF = "parent-ref";
    private static final String ATTR_REALIZATION_REF = "realization-ref";
    private static final String ATTR_LEGACY = "legacy";
    private static final String ATTR_PUBLISH = "publish";

    /************************************************************************
     * Injected fields
     ************************************************************************/

    @Inject
    private UESURIBuilder uriBuilder;

    /************************************************************************
     * XMLNamespaceHandler implementation
     ************************************************************************/

    @Override
    public String getNamespace() {
        return "http://api.unicornuniverse.eu/schema/ues/platform/sysc/entitytype/entity-type-registry";
    }

    private UESURI getEntityTypeUri(StartElement startElm, ParsingContext ctx) {
        return null;
    }

    /**
     * Tries getEntityTypeUri, then the entity-type-ref attribute of startElm, pushing whichever
     * URI it finds; a caller that gets a non-null result owns one push and must pop it later,
     * while a null result, possible only when isEntityTypeOptional is true, leaves the stack
     * untouched, so no pop is due.
     */
    @Override
    public UESURI pushEntityTypeUri(StartElement startElm, ParsingContext ctx, boolean isEntityTypeOptional) {
        UESURI entityUri = getEntityTypeUri(startElm, ctx);
        if (entityUri != null) {
            this.getEntityParsingContext(ctx).pushEntityUri(entityUri);
            return entityUri;
        }
        // The current top of the stack, or null when it is empty, is handed to the helper along
        // with the attribute name.
        entityUri = XMLParsingHelper.getUesUriAttribute(startElm, ATTR_ENTITY_TYPE_REF, null,
                this.peekEntityTypeUri(ctx));
        if (entityUri != null) {
            this.getEntityParsingContext(ctx).pushEntityUri(entityUri);
            return entityUri;
        }
        if (isEntityTypeOptional) {
            return null;
        }
        // Reached only when no URI was found and the entity type is mandatory.
        throw new RuntimeException("Unable to determine the current entity type URI. There is no encapsulating "
                + ELM_ENTITY_TYPE + " element, or " + ATTR_ENTITY_TYPE_REF + " it is not set on " + startElm
                + " or on any parent element.");
    }

    @Override
    public UESURI peekEntityTypeUri(ParsingContext ctx) {
        // Gives null rather than throwing when no entity type is open.
        return this.getEntityParsingContext(ctx).peekEntityUri();
    }

    @Override
    public UESURI popEntityTypeUri(ParsingContext ctx) {
        // java.util.Stack throws EmptyStackException on an empty stack, so each pop needs an
        // earlier push on the same context.
        return this.getEntityParsingContext(ctx).popEntityUri();
    }

    /**
     * Looks the stack up in the context and creates it only once, so all pushes and pops of one
     * parse land on the same instance.
     */
    private EntityParsingContext getEntityParsingContext(ParsingContext ctx) {
        EntityParsingContext ectx = (EntityParsingContext) ctx.get(ENTITY_PARSING_CONTEXT);
        if (ectx == null) {
            ectx = new EntityParsingContext();
            ctx.put(ENTITY_PARSING_CONTEXT, ectx);
        }
        return ectx;
    }

    @Override
    public void handleXmlEvent(XMLEvent event, ParsingContext ctx) {
        // Only start and end elements are handled; other event kinds such as character data pass
        // without effect.
        if (event.isStartElement()) {
            StartElement startElm = event.asStartElement();
            String name = startElm.getName().getLocalPart();
            if (ELM_ENTITY_TYPES.equals(name)) {
                processStartTypes(startElm, ctx);
            }
            else if (ELM_ENTITY_TYPE.equals(name)) {
                processStartType(startElm, ctx);
            }
            else {
                // Any element other than entity-types and entity-type fails the whole parse,
                // reporting its name and location.
                throw new RuntimeException("Unsupported element: " + startElm.getName() + " on " + event.getLocation());
            }
        }
        else if (event.isEndElement()) {
            EndElement endElm = event.asEndElement();
            String name = endElm.getName().getLocalPart();
            if (ELM_ENTITY_TYPES.equals(name)) {
                processEndTypes(endElm, ctx);
            }
            else if (ELM_ENTITY_TYPE.equals(name)) {
                this.processEndType(endElm, ctx);
            }
            else {
                throw new RuntimeException("Unsupported element: " + endElm.getName() + " on " + event.getLocation());
            }
        }
    }

    private void processStartTypes(StartElement startElm, ParsingContext ctx) {

    }

    private void processEndTypes(EndElement endElm, ParsingContext ctx) {

    }

    /**
     * Reads the attributes into a new DTO, with null for a missing code, name, parent-ref or
     * realization-ref and false for a missing legacy or publish, hands it to the context's buffer,
     * then pushes its URI so that elements nested inside it see it on peek.
     */
    private void processStartType(StartElement startElm, ParsingContext ctx) {
        DTOCreateEntityType et = new DTOCreateEntityType();
        et.setCode(XMLParsingHelper.getAttribute(startElm, ATTR_CODE, null));
        et.setName(XMLParsingHelper.getAttribute(startElm, ATTR_NAME, null));
        et.setParentUri(XMLParsingHelper.getUesUriAttribute(startElm, ATTR_PARENT_REF, null, null));
        et.setRealization(XMLParsingHelper.getAttribute(startElm, ATTR_REALIZATION_REF, null));
        et.setLegacy(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_LEGACY, Boolean.FALSE));
        et.setPublish(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_PUBLISH, Boolean.FALSE));
        // The DTO reaches the buffer before the URI is built, so a missing code attribute still
        // buffers the DTO and then fails in getETUri with a NullPointerException on toLowerCase.
        this.getDataBuffer(ctx).put(et);

        // push this entity to entity type stack
        UESURI etUri = getETUri(et.getCode());
        // Matched by the pop in processEndType when this element closes.
        this.getEntityParsingContext(ctx).pushEntityUri(etUri);

    }

    /**
     * Builds the URI pushed for an entity type from its code, which must not be null.
     */
    protected UESURI getETUri(String etCode) {
        // The code is lowercased and placed under the #{system} placeholder, as references to
        // entity types are written. For example, code "Invoice" gives "ues:#{system}:invoice".
        return uriBuilder.parseURI("ues:#{system}:" + etCode.toLowerCase()).toUESURI();
    }

    private void processEndType(EndElement endElm, ParsingContext ctx) {
        // pop this entity from entity type stack
        this.getEntityParsingContext(ctx).popEntityUri();
    }

    /**
     * Flushes the context's buffer once all events are handled; for the buffer made in meta-data
     * mode, this is when entityTypes.info gets written.
     */
    @Override
    public void finalize(ParsingContext ctx) {
        this.getDataBuffer(ctx).flush();
    }

    /**
     * Creates the buffer on first use and caches it in the context under ENTITY_DATA_BUFFER, so
     * every processStartType call and finalize of one parse share it.
     */
    protected EntityTypeInfoBuffer getDataBuffer(ParsingContext ctx) {
        EntityTypeInfoBuffer buffer = (EntityTypeInfoBuffer) ctx.get(ENTITY_DATA_BUFFER);
        if (buffer == null) {

            // In meta-data mode the default EntityTypeInfoBuffer component is used and given the
            // directory stored under sysc.meta-data.output; any other mode, including none, takes
            // the component named ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer, which is
            // cast to EntityTypeInfoBuffer as well.
            if (ctx.get("sysc.processing-mode") != null
                    && ctx.get("sysc.processing-mode").equals("meta-data")) {
                buffer = UESComponentFactory.getComponent(EntityTypeInfoBuffer.class);
                buffer.setOutputDir((String) ctx.get("sysc.meta-data.output"));
            }
            else {
                buffer = UESComponentFactory.getComponent(EntityTypeInfoBuffer.class,
                        "ues.platform.sysc.entitytype.xml.EntityTypeDataBuffer");
            }
            ctx.put(ENTITY_DATA_BUFFER, buffer);
        }
        return buffer;
    }

}

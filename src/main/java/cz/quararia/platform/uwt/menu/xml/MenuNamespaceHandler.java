/*
 * Reads menu-registry XML events and turns menu, menu-item, action-item, submenu-item and
 * separator-item elements into menu DTOs that are collected in buffers. handleXmlEvent routes each
 * start and end element by its local name to a matching pair of handlers. Each menu and item start
 * pushes an entity type URI through EntityTypeHandlerStack, and the matching end pops it, so end
 * handling must mirror start handling. The ParsingContext holds the shared state under string
 * keys: the item that is currently open (the target of nested action, parameter and property
 * elements), a MenuParsingContext stack of enclosing menu URIs, and the two buffers. finalize then
 * flushes the menu buffer, followed by the item buffer.
 */
package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.entitytype.xml.EntityTypeHandlerStack;
import cz.quararia.platform.sysc.subsystem.xml.SubsystemNamespaceProvider;
import cz.quararia.platform.sysc.xml.ParsingContext;
import cz.quararia.platform.sysc.xml.XMLNamespaceHandler;
import cz.quararia.platform.sysc.xml.XMLParsingHelper;
import cz.quararia.platform.uwt.menu.State;
import cz.quararia.platform.uwt.menu.dto.DTOAbstractMenuNode;
import cz.quararia.platform.uwt.menu.dto.DTOActionMenuItem;
import cz.quararia.platform.uwt.menu.dto.DTOMenu;
import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;
import cz.quararia.platform.uwt.menu.dto.DTOMenuSeparatorItem;
import cz.quararia.platform.uwt.menu.dto.DTOSubmenuItem;
import cz.quararia.platform.uwt.menu.internal.MenuUESUriHelper;

import javax.inject.Inject;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.springframework.core.annotation.Order;

@Order(40)
@UESComponent("ues-platform-uwt-menu-MenuXMLNamespaceHandler")
public class MenuNamespaceHandler implements XMLNamespaceHandler {
    private static final String NAMESPACE_UES_PLATFORM_UWT_MENU_MENU_REGISTRY = "http://api.unicornuniverse.eu/schema/ues/platform/uwt/menu/menu-registry";

    /**
     * Keys under which this handler keeps its state in the shared ParsingContext; the same ctx
     * must be passed to every call of one parse for that state to carry across events.
     */
    private static final String MENU_PARSING_CONTEXT = "ues.platform.uwt.menu.menu-parsing-context";

    private static final String MENU_DATA_BUFFER = "ues.platform.uwt.menu.menu-data-buffer";

    private static final String MENU_ITEM_DATA_BUFFER = "ues.platform.uwt.menu.menu-item-data-buffer";

    /**
     * Holds the item whose start tag was seen last; the action, parameter and property handlers
     * cast it to the type they need.
     */
    private static final String MENU_ITEM = "ues.platform.uwt.menu.menu-item";

    @Inject
    private EntityTypeHandlerStack etHandler;

    @Inject
    private SubsystemNamespaceProvider subsysHandler;

    private UESLogger log;

    /**
     * Element names are matched by local part only, so the namespace prefix used in the document
     * does not matter.
     */
    private static final String ELM_MENUS = "menus";
    private static final String ELM_MENU = "menu";
    private static final String ELM_ACTION_MENU_ITEM = "action-item";
    private static final String ELM_SUBMENU = "submenu-item";
    private static final String ELM_MENU_SEPARATOR = "separator-item";
    private static final String ELM_MENU_ITEM = "menu-item";
    private static final String ELM_ACTION = "action";
    private static final String ELM_PARAMETER = "parameter";
    private static final String ELM_PROPERTIES = "properties";
    private static final String ELM_PROPERTY = "property";

    /**
     * Attribute names read through XMLParsingHelper; most reads pass null as the default, so an
     * absent attribute leaves the DTO field null rather than false or empty.
     */
    private static final String ATTR_NAME = "name";
    private static final String ATTR_VALUE = "value";
    private static final String ATTR_ACTION = "action";
    private static final String ATTR_DECORATOR_REF = "decorator";
    private static final String ATTR_REF = "ref";
    private static final String ATTR_ICON = "icon";
    private static final String ATTR_LABEL = "label";
    private static final String ATTR_VISIBLE = "visible";
    private static final String ATTR_SELECTED = "selected";
    private static final String ATTR_DISABLED = "disabled";
    private static final String ATTR_INHERIT = "inherit";
    private static final String ATTR_INLINE = "inline";
    private static final String ATTR_TITLE = "title";
    private static final String ATTR_ORDER = "order";
    private static final String ATTR_SUBMENU_URI = "menu-ref";
    private static final String ATTR_LEGACY_CODE = "legacy-code";
    private static final String ATTR_RESOURCE_BUNDLE = "resource-bundle";
    private static final String ATTR_CODE = "code";
    private static final String ATTR_SIMPLE_CODE = "simple-code";

    private static final String ATTR_USE_WINDOW = "use-window";

    private static final String ATTR_MENU_PROVIDER = "menu-provider";
    private static final String ATTR_STATE = "state";

    /**
     * Only start and end elements are handled; character data, comments and other event types pass
     * through untouched. Any unknown local name throws a RuntimeException with the event location,
     * so a new element type must be added to both branches.
     */
    @Override
    public void handleXmlEvent(XMLEvent event, ParsingContext ctx) {
        if (event.isStartElement()) {
            StartElement startElm = event.asStartElement();
            String name = startElm.getName().getLocalPart();

            if (ELM_MENUS.equals(name)) {
                this.processStartMenus(startElm, ctx);
            } else if (ELM_MENU.equals(name)) {
                this.processStartMenu(startElm, ctx);
            } else if (ELM_ACTION_MENU_ITEM.equals(name)) {
                this.processStartActionMenuItem(startElm, ctx);
            } else if (ELM_SUBMENU.equals(name)) {
                this.processStartSubMenu(startElm, ctx);
            } else if (ELM_MENU_SEPARATOR.equals(name)) {
                this.processStartSeparator(startElm, ctx);
            } else if (ELM_MENU_ITEM.equals(name)) {
                this.processStartMenuItem(startElm, ctx);
            } else if (ELM_ACTION.equals(name)) {
                this.processStartAction(startElm, ctx);
            } else if (ELM_PARAMETER.equals(name)) {
                this.processStartActionParameter(startElm, ctx);
            } else if (ELM_PROPERTIES.equals(name)) {
                // ничего делать не нужно
            } else if (ELM_PROPERTY.equals(name)) {
                this.processStartItemProperty(startElm, ctx);
            } else {
                throw new RuntimeException("Unsupported element " + startElm.getName() + " on " + event.getLocation());
            }
        } else if (event.isEndElement()) {
            EndElement endElm = event.asEndElement();
            String name = endElm.getName().getLocalPart();
            if (ELM_MENUS.equals(name)) {
                this.processEndMenus(endElm, ctx);
            } else if (ELM_MENU.equals(name)) {
                this.processEndMenu(endElm, ctx);
            } else if (ELM_ACTION_MENU_ITEM.equals(name)) {
                this.processEndActionMenuItem(endElm, ctx);
            } else if (ELM_SUBMENU.equals(name)) {
                this.processEndSubMenu(endElm, ctx);
            } else if (ELM_MENU_SEPARATOR.equals(name)) {
                this.processEndSeparator(endElm, ctx);
            } else if (ELM_MENU_ITEM.equals(name)) {
                this.processEndMenuItem(endElm, ctx);
            } else if (ELM_ACTION.equals(name)) {
                this.processEndAction(endElm, ctx);
            } else if (ELM_PARAMETER.equals(name)) {
                this.processEndActionParameter(endElm, ctx);
            } else if (ELM_PROPERTIES.equals(name)) {
                // ничего делать не нужно
            } else if (ELM_PROPERTY.equals(name)) {
                this.processEndItemProperty(endElm, ctx);
            } else {
                throw new RuntimeException("Unsupported element: " + endElm.getName() + " on " + event.getLocation());
            }
        }
    }

    /**
     * Pops the entity type URI pushed by parseAbstractMenuNode in processStartMenuItem, as the
     * action, submenu and separator ends do.
     */
    private void processEndMenuItem(EndElement endElm, ParsingContext ctx) {
        this.etHandler.popEntityTypeUri(ctx);
    }

    /**
     * Parameters and properties are read entirely from their start tag attributes, so their end
     * tags need no work.
     */
    private void processEndItemProperty(EndElement endElm, ParsingContext ctx) {
        // ничего делать не нужно
    }

    private void processEndActionParameter(EndElement endElm, ParsingContext ctx) {
        // ничего делать не нужно
    }


    /**
     * The action code is already set by processStartAction, so nothing is left to do at the end
     * tag.
     */
    private void processEndAction(EndElement endElm, ParsingContext ctx) {
        // ничего не делаем
    }

    /**
     * Needs an open item in MENU_ITEM; the cast accepts every item type this handler creates,
     * because each one is passed where a DTOMenuItem is expected.
     */
    private void processStartItemProperty(StartElement startElm, ParsingContext ctx) {
        DTOMenuItem item = (DTOMenuItem) ctx.get(MENU_ITEM);
        item.getProperties().put(XMLParsingHelper.getAttribute(startElm, ATTR_NAME, null),
                XMLParsingHelper.getAttribute(startElm, ATTR_VALUE, null));
    }

    /**
     * Needs an open action or submenu item; a parameter under a plain menu-item fails the cast
     * with a ClassCastException.
     */
    private void processStartActionParameter(StartElement startElm, ParsingContext ctx) {
        DTOActionMenuItem item = (DTOActionMenuItem) ctx.get(MENU_ITEM);
        item.getActionParameters().put(XMLParsingHelper.getAttribute(startElm, ATTR_NAME, null), XMLParsingHelper.getAttribute(startElm, ATTR_VALUE, null));
    }

    /**
     * A nested action element is read after its parent's start tag, so its code overwrites any
     * value that the action attribute set in parseActionMenuItem.
     */
    private void processStartAction(StartElement startElm, ParsingContext ctx) {
        DTOActionMenuItem item = (DTOActionMenuItem) ctx.get(MENU_ITEM);
        item.setAction(XMLParsingHelper.getAttribute(startElm, ATTR_CODE, null));
    }

    private void processStartMenus(StartElement startElem, ParsingContext ctx) {
        this.etHandler.pushEntityTypeUri(startElem, ctx, true);
    }

    /**
     * Pops only when peekEntityTypeUri returns a non-null URI, unlike the other end handlers,
     * which pop unconditionally.
     */
    private void processEndMenus(EndElement endElm, ParsingContext ctx) {
        if (this.etHandler.peekEntityTypeUri(ctx) != null) {
            this.etHandler.popEntityTypeUri(ctx);
        }
    }

    /**
     * Registers the menu under its entity type and makes its URI the parent for the items that
     * follow, until its end tag. The URI uses the lowercased code, so the codes Main and main
     * produce the same menu URI.
     */
    private void processStartMenu(StartElement startElm, ParsingContext ctx) {
        DTOMenu menu = new DTOMenu();
        menu.setMenuProvider(XMLParsingHelper.getAttribute(startElm, ATTR_MENU_PROVIDER, null));
        UESURI entityTypeRef = this.parseAbstractMenuNode(startElm, ctx, menu);
        UESURI menuUri = MenuUESUriHelper.getUri(entityTypeRef, menu.getCode().toLowerCase());
        this.getMenuParsingContext(ctx).pushMenuUri(menuUri);
        this.getMenuBuffer(ctx).put(entityTypeRef, menu);
    }

    /**
     * Undoes both pushes done at the start, the entity type in parseAbstractMenuNode and the menu
     * URI; items that come after this tag attach to the enclosing menu.
     */
    private void processEndMenu(EndElement endElm, ParsingContext ctx) {
        this.etHandler.popEntityTypeUri(ctx);
        this.getMenuParsingContext(ctx).popMenuUri();
    }

    /**
     * MENU_ITEM is set before parsing so that nested property elements land on this item. The item
     * is buffered under its entity type and the menu URI on top of the stack, so it must sit
     * inside a menu element; otherwise peekMenuUri throws EmptyStackException.
     */
    private void processStartMenuItem(StartElement startElm, ParsingContext ctx) {
        DTOMenuItem item = new DTOMenuItem();
        ctx.put(MENU_ITEM, item);
        UESURI entityTypeUri = this.parseMenuItem(startElm, ctx, item);
        UESURI menuUri = this.getMenuParsingContext(ctx).peekMenuUri();
        this.getMenuItemBuffer(ctx).put(entityTypeUri, menuUri, item);
    }

    /**
     * Same flow as processStartMenuItem, with the extra action-item attributes added.
     */
    private void processStartActionMenuItem(StartElement startElm, ParsingContext ctx) {
        DTOActionMenuItem item = new DTOActionMenuItem();
        ctx.put(MENU_ITEM, item);
        UESURI entityTypeUri = this.parseActionMenuItem(startElm, ctx, item);
        UESURI menuUri = this.getMenuParsingContext(ctx).peekMenuUri();
        this.getMenuItemBuffer(ctx).put(entityTypeUri, menuUri, item);
    }

    /**
     * Adds the action-item attributes on top of parseMenuItem; disabled, selected and use-window
     * stay null when absent, not false.
     */
    private UESURI parseActionMenuItem(StartElement startElm, ParsingContext ctx, DTOActionMenuItem item) {
        UESURI entityTypeUri = this.parseMenuItem(startElm, ctx, item);
        item.setIcon(XMLParsingHelper.getAttribute(startElm, ATTR_ICON, null));
        item.setLabel(XMLParsingHelper.getAttribute(startElm, ATTR_LABEL, null));
        item.setTitle(XMLParsingHelper.getAttribute(startElm, ATTR_TITLE, null));
        item.setAction(XMLParsingHelper.getAttribute(startElm, ATTR_ACTION, null));
        item.setDisabled(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_DISABLED, null));
        item.setSelected(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_SELECTED, null));

        item.setUseWindow(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_USE_WINDOW, null));
        return entityTypeUri;
    }

    /**
     * Pops first, then warns when neither the action attribute nor a nested action element
     * supplied an action; the item stays in the buffer either way. Clearing MENU_ITEM keeps later
     * elements from modifying the closed item.
     */
    private void processEndActionMenuItem(EndElement endElm, ParsingContext ctx) {
        this.etHandler.popEntityTypeUri(ctx);
        DTOActionMenuItem ami = (DTOActionMenuItem) ctx.get(MENU_ITEM);
        if (ami.getAction() == null) {
            this.log.warning("Menu item {0} for entity {1} does not define an action. Action is a required attribute, it must be defined either on the menu item or some of its parents. Please check your data to avoid functional problems.", new Object[]{ami.getCode(), ami.getEntityTypeUri()});
        }
        ctx.put(MENU_ITEM, null);
    }

    /**
     * A submenu is parsed as an action item plus a menu-ref URI, read with the item's entity type
     * URI string passed to getUesUriAttribute, and an inline flag. Unlike action-item, its end tag
     * gives no warning when the action is missing.
     */
    private void processStartSubMenu(StartElement startElm, ParsingContext ctx) {
        DTOSubmenuItem item = new DTOSubmenuItem();
        ctx.put(MENU_ITEM, item);
        UESURI entityTypeUri = this.parseActionMenuItem(startElm, ctx, item);
        item.setSubmenuUri(XMLParsingHelper.getUesUriAttribute(startElm, ATTR_SUBMENU_URI, entityTypeUri.toString(), null));
        item.setInline(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_INLINE, null));
        UESURI menuUri = this.getMenuParsingContext(ctx).peekMenuUri();
        this.getMenuItemBuffer(ctx).put(entityTypeUri, menuUri, item);
    }

    /**
     * Adds order and ref to the common node attributes; order is -1 when absent, and ref is read
     * with the entity type URI string passed to getUesUriAttribute.
     */
    private UESURI parseMenuItem(StartElement startElm, ParsingContext ctx, DTOMenuItem item) {
        UESURI entityTypeUri = this.parseAbstractMenuNode(startElm, ctx, item);
        item.setOrder(XMLParsingHelper.getIntAttribute(startElm, ATTR_ORDER, -1));
        item.setReference(XMLParsingHelper.getUesUriAttribute(startElm, ATTR_REF, entityTypeUri.toString(), null));
        return entityTypeUri;
    }

    /**
     * Parses the attributes shared by all menu nodes (menus and menu items) and pushes the node's entity type URI.
     */
    private UESURI parseAbstractMenuNode(StartElement startElm, ParsingContext ctx, DTOAbstractMenuNode item) {
        // This push is undone by the pop in the element's end handler: processEndMenu,
        // processEndMenuItem, processEndActionMenuItem, processEndSubMenu or processEndSeparator.
        UESURI entityTypeUri = this.etHandler.pushEntityTypeUri(startElm, ctx, false);
        item.setEntityTypeUri(entityTypeUri);
        item.setCode(this.getCode(startElm, ctx));
        item.setLegacyCode(XMLParsingHelper.getAttribute(startElm, ATTR_LEGACY_CODE, null));
        item.setDecorator(XMLParsingHelper.getAttribute(startElm, ATTR_DECORATOR_REF, null));
        item.setVisible(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_VISIBLE, null));
        item.setResourceBundle(XMLParsingHelper.getAttribute(startElm, ATTR_RESOURCE_BUNDLE, null));
        item.setInherit(XMLParsingHelper.getBooleanAttribute(startElm, ATTR_INHERIT, null));
        // The value is uppercased before Enum.valueOf, so state="active" yields State.ACTIVE and a
        // missing attribute defaults to ACTIVE; a name with no matching constant throws
        // IllegalArgumentException.
        item.setState(State.valueOf(XMLParsingHelper.getAttribute(startElm, ATTR_STATE, State.ACTIVE.name()).toUpperCase()));
        return entityTypeUri;
    }

    private void processEndSubMenu(EndElement endElm, ParsingContext ctx) {
        this.etHandler.popEntityTypeUri(ctx);
        ctx.put(MENU_ITEM, null);
    }

    /**
     * Separators take only the common node attributes plus order and ref, all parsed by
     * parseMenuItem.
     */
    private void processStartSeparator(StartElement startElm, ParsingContext ctx) {
        DTOMenuSeparatorItem item = new DTOMenuSeparatorItem();
        ctx.put(MENU_ITEM, item);
        UESURI entityTypeUri = this.parseMenuItem(startElm, ctx, item);
        UESURI menuUri = this.getMenuParsingContext(ctx).peekMenuUri();
        this.getMenuItemBuffer(ctx).put(entityTypeUri, menuUri, item);
    }

    private void processEndSeparator(EndElement endElm, ParsingContext ctx) {
        this.etHandler.popEntityTypeUri(ctx);
        ctx.put(MENU_ITEM, null);
    }

    /**
     * Resolution order: code, if present, wins. Otherwise a ref alone is enough and the returned
     * code stays null. Otherwise simple-code is prefixed with the subsystem namespace and a dot,
     * so namespace a.b and simple-code open give a.b.open. With none of the three, a
     * RuntimeException rejects the element.
     */
    private String getCode(StartElement startElm, ParsingContext ctx) {
        String code = XMLParsingHelper.getAttribute(startElm, ATTR_CODE, null);
        String ref = XMLParsingHelper.getAttribute(startElm, ATTR_REF, null);
        if (code == null && ref == null) {
            String simpleCode = XMLParsingHelper.getAttribute(startElm, ATTR_SIMPLE_CODE, null);
            if (simpleCode == null) {
                throw new RuntimeException("Invalid format of " + startElm
                        + ", the code or SimpleCode attribute must be specified, "
                        + "or the REF attribute must be used to refer to an existing attribute! Element location: "
                        + startElm.getLocation());
            } else {
                code = this.subsysHandler.getNamespace(ctx) + "." + simpleCode;
            }
        }
        return code;
    }

    /**
     * Creates one MenuParsingContext per ParsingContext on first use, so all events of a parse
     * share the same menu stack.
     */
    private MenuParsingContext getMenuParsingContext(ParsingContext ctx) {
        MenuParsingContext mctx = (MenuParsingContext) ctx
                .get(MENU_PARSING_CONTEXT);
        if (mctx == null) {
            mctx = new MenuParsingContext();
            ctx.put(MENU_PARSING_CONTEXT, mctx);
        }
        return mctx;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE_UES_PLATFORM_UWT_MENU_MENU_REGISTRY;
    }

    /**
     * If no event created a buffer, the getters create one here just to flush it; menus are
     * flushed before items.
     */
    @Override
    public void finalize(ParsingContext ctx) {
        this.getMenuBuffer(ctx).flush();
        this.getMenuItemBuffer(ctx).flush();
    }

    /**
     * The buffer is chosen once per parse and cached in ctx. In the meta-data processing mode it
     * is the default MenuInfoBuffer component; otherwise it is the component registered as
     * ues.platform.uwt.menu.xml.MenuDataBuffer.
     */
    private MenuInfoBuffer getMenuBuffer(ParsingContext ctx) {
        MenuInfoBuffer buffer = (MenuInfoBuffer) ctx.get(MENU_DATA_BUFFER);
        if (buffer == null) {
            if (ctx.get("sysc.processing-mode") != null
                    && ctx.get("sysc.processing-mode").equals("meta-data")) {
                buffer = UESComponentFactory.getComponent(MenuInfoBuffer.class);
            } else {
                buffer = UESComponentFactory.getComponent(MenuInfoBuffer.class,
                        "ues.platform.uwt.menu.xml.MenuDataBuffer");
            }
            ctx.put(MENU_DATA_BUFFER, buffer);
        }
        return buffer;
    }

    /**
     * Same selection and caching as getMenuBuffer, using the item buffer key and component name.
     */
    private MenuItemInfoBuffer getMenuItemBuffer(ParsingContext ctx) {
        MenuItemInfoBuffer buffer = (MenuItemInfoBuffer) ctx
                .get(MENU_ITEM_DATA_BUFFER);
        if (buffer == null) {
            if (ctx.get("sysc.processing-mode") != null
                    && ctx.get("sysc.processing-mode").equals("meta-data")) {
                buffer = UESComponentFactory
                        .getComponent(MenuItemInfoBuffer.class);
            } else {
                buffer = UESComponentFactory.getComponent(MenuItemInfoBuffer.class,
                        "ues.platform.uwt.menu.xml.MenuItemDataBuffer");
            }
            ctx.put(MENU_ITEM_DATA_BUFFER, buffer);
        }
        return buffer;
    }

}

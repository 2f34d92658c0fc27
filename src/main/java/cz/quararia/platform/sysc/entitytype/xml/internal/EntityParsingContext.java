/*
 * Holds a last-in-first-out stack of entity URIs for one parse, which EntityTypeNamespaceHandler
 * keeps in the ParsingContext; peeking an empty stack gives null, while popping one throws
 * EmptyStackException.
 */
package cz.quararia.platform.sysc.entitytype.xml.internal;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.Stack;

class EntityParsingContext {

    private Stack<UESURI> entityUriStack = new Stack<UESURI>();

    public EntityParsingContext() {
    }

    public UESURI pushEntityUri(UESURI entityUri) {
        return this.entityUriStack.push(entityUri);
    }

    public UESURI popEntityUri() {
        return this.entityUriStack.pop();
    }

    public UESURI peekEntityUri() {
        return this.entityUriStack.isEmpty() ? null : this.entityUriStack.peek();

    }

}

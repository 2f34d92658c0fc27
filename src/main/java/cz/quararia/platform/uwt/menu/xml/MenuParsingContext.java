/*
 * Holds the stack of menu URIs that MenuNamespaceHandler pushes at each menu start, peeks for each
 * item and pops at each menu end.
 */
package cz.quararia.platform.uwt.menu.xml;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.Stack;

/**
 * XML parsing context store
 */
public class MenuParsingContext {
	private Stack<UESURI> menuStack;

	public MenuParsingContext() {
		this.menuStack = new Stack<>();
	}

	public UESURI pushMenuUri(UESURI menuUri) {
		return this.menuStack.push(menuUri);
	}

	public UESURI popMenuUri() {
		return this.menuStack.pop();
	}

	public UESURI peekMenuUri() {
		return this.menuStack.peek();
	}
}

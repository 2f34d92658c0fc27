package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;

/**
 * Context of processing menu items in decorators.
 */
public interface MenuProcessingContext {

    /**
     * Sets attribute to context.
     * 
     * @param attributeName
     *            Name of attribute.
     * @param attributeValue
     *            Value of attribute.
     */
    Object setAttribute(String attributeName, Object attributeValue);

    /**
     * Gets attribute from context.
     * 
     * @param attributeName
     *            Name of attribute.
     * @return Value of attribute.
     */
    Object getAttribute(String attributeName);

    /**
     * Continues processing for next decorators. Return value can be next menu
     * item or modified given item. The decorators must assume that return value
     * can be different menu item. Prefered way of menu item decoration from the
     * code is: {@code menuItem = context.proceedDecoratorChain(menuItem)}.
     * 
     * @param menuItem
     *            Menu to process by rest of decorators chain.
     * @return Modified instance of process menu item.
     */
    DTOMenuItem proceedDecoratorChain(DTOMenuItem menuItem);

}

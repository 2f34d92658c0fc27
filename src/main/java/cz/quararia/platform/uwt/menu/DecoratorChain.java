package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;

/**
 * Decorator chain is set of decorators processing menu items.
 */
public interface DecoratorChain {

    /**
     * Processes chain of menu items decorators and returns processed menu item.
     * 
     * @param menuItem
     *            to process
     * @param context
     *            Context in which menu items are processed.
     * 
     * @return Processed menu items.
     */
    DTOMenuItem processMenuItem(DTOMenuItem menuItem, MenuProcessingContext context);

}

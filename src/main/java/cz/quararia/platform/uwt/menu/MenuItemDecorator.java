package cz.quararia.platform.uwt.menu;

import cz.quararia.platform.uwt.menu.dto.DTOMenuItem;

/**
 * Decorator processes menu items. Typical processing:
 * <ul>
 * <li>Localization - adds translations of labels and tooltips</li>
 * <li>Base URI completion - if menu items have relative URL, transforms them to
 * absolute</li>
 * <li>Extension points : external services can add subitems with own items</li>
 * <li>Separation: menu items can be grouped by categories</li>
 * <li>Filtering: decorator can hide menu items based on configuration or user
 * preferences.</li>
 * </ul>
 * Decorator can process all menu items - it can add new, remove or modify
 * existing items.
 */
public interface MenuItemDecorator {

    /**
     * Process menu items.
     * 
     * @param menuItem
     *            Menu item to process.
     * @param processingContext
     *            Current processing context.
     * @return Instance of processed menu item.
     */
    DTOMenuItem processMenuItem(DTOMenuItem menuItem, MenuProcessingContext processingContext);

}

/*
 * Component contract that resolves a use case realization from a URI, or a use case URI from an
 * application instance, component and view name.
 */
package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;

@UESComponent
public interface UESUseCaseProviderPlugin {

    UESUseCaseRealization getRealization(UESURI uri);

    UESURI getUseCaseUri(UESURI applicationInstanceURI, String componentName, String viewName);
}
